/*
 * Binds room entries to cards in a RecyclerView list, filling each card with the host avatar, room
 * image, title, owner name, online count, flag, lock, red-packet, medal and signboard images. The
 * base adapter calls onCreateViewHolder to inflate a card and cache its child views in
 * RoomViewHolder, then bindItem for each position. Because holders are reused, bindItem sets the
 * visibility of every optional view on each pass so nothing from a previous room stays on screen.
 * Tapping a card enters that room and, when the adapter was built with sourceType 1, first
 * finishes the hosting Activity. createEmptyView supplies the view shown when there are no rooms.
 */
package app.familyroom;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.RoomJoinManager;
import com.elnetro.utils.StringUtils2;
import com.elnetro.widget.CircleImageView;
import com.elnetro.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

import adapter.BaseHolderRecyclerAdapter;

public class FamilyRoomAdapter extends BaseHolderRecyclerAdapter<ChatRoomInfoDomain, FamilyRoomAdapter.RoomViewHolder> {
    private final int itemWidth = (MyUtils.getScreenWidthPx(context) - DensityUtils.dpToPx(context, 45)) / 2;
    /**
     * Click behaviour switch: 1 closes the hosting Activity before entering a room; any other
     * value only enters the room.
     */
    private final int sourceType;

    /**
     * Uses sourceType 0, so taps only open the room.
     */
    public FamilyRoomAdapter(Context context) {
        this(context,0);
    }

    public FamilyRoomAdapter(Context context, int sourceType) {
        super(context);
        this.sourceType = sourceType;
    }
    @Override
    protected void bindItem(RoomViewHolder holder, ChatRoomInfoDomain item, int position) {
        // A null entry hides the whole card body and drops the old click listener, so a reused
        // holder cannot open the previous room.
        if (item != null) {
            holder.realLayout.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadHeadCos(context, 20, item.getHostSex(), holder.hostAvatar, item.getProfilePath());
            // The room image is requested at 85dp by 85dp in pixels.
            ImageLoader.getInstance().loadCosPixelsSized(context, DensityUtils.dpToPx(context, 85),DensityUtils.dpToPx(context, 85), item.getRoomImage(), holder.roomAvatar);
            holder.titleText.setText(item.getRoomTitle());

            // The icon is cleared when VIP is not valid, otherwise a reused holder would keep the
            // previous room's icon.
            if (item.getVipIsValid() == 1L) {
                ImageLoader.getInstance().loadObject(context, item.getVipIcoUrl2(), holder.vipImage);
            } else {
                holder.vipImage.setImageBitmap(null);
            }
            // 游戏类型
            if (item.getFlightChessStatus() == 1 || item.getFlightChessStatus() == 2) {
                //如果飞行棋状态为开启
                holder.ludoImage.setVisibility(View.VISIBLE);
                holder.wheelImage.setVisibility(View.GONE);
                holder.labelImage.setVisibility(View.GONE);
                holder.pkFrame.setVisibility(View.GONE);
            } else if (item.getGameParse() == 1 || item.getGameParse() == 2) {
                //如果转盘状态为开启
                holder.ludoImage.setVisibility(View.GONE);
                holder.wheelImage.setVisibility(View.VISIBLE);
                holder.labelImage.setVisibility(View.GONE);
                holder.pkFrame.setVisibility(View.GONE);
            } else {
                if (StringUtils2.isNotEmpty(item.getPkUseProfilePath())) {
                    holder.pkFrame.setVisibility(View.VISIBLE);
                    holder.ludoImage.setVisibility(View.GONE);
                    holder.wheelImage.setVisibility(View.GONE);
                    holder.labelImage.setVisibility(View.GONE);

                    ImageLoader.getInstance().loadObject(context,item.getPkUseProfilePath(), holder.pkUserImage);
                    ImageLoader.getInstance().loadObject(context,item.getPkUseProfilePath2(), holder.pkUser2Image);

                    // The extra PK room marker appears only for PK type 2.
                    if (item.getPkType() == 2) {
                        holder.pkRoomImage.setVisibility(View.VISIBLE);
                    } else {
                        holder.pkRoomImage.setVisibility(View.GONE);
                    }
                } else {
                    holder.ludoImage.setVisibility(View.GONE);
                    holder.wheelImage.setVisibility(View.GONE);
                    holder.labelImage.setVisibility(View.VISIBLE);
                    holder.pkFrame.setVisibility(View.GONE);
                    ImageLoader.getInstance().loadObject(context, item.getRoomTagUrl3(), holder.labelImage);
                }
            }
            //房主昵称
            if (!TextUtils.isEmpty(item.getHouseOwnerNickName())) {
                holder.roomNameText.setText(item.getHouseOwnerNickName());
            } else {
                // The text is reset to empty so a reused holder does not keep the previous owner's
                // name.
                holder.roomNameText.setText("");
            }
            //热度
            holder.heatText.setText(item.getOnlineNum() + "");
            //国旗
           if (item.getCountryFlag() != null) {
                holder.countryImage.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadCosImage(context, 28, 20, item.getCountryFlag(), holder.countryImage);
            } else {
                holder.countryImage.setVisibility(View.GONE);
            }

            // item监听
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cast to Activity is guarded by instanceof, so a non-Activity context
                    // skips finishing and still enters the room.
                    if(sourceType == 1 && context!=null && context instanceof Activity){
                        ((Activity)context).finish();
                    }
                    // The room id is turned into a String for the join call.
                    RoomJoinManager.enterRoomWithoutFlag(context, item.getCrId() + "");
                }
            });
            if (item.getIsPrivateRoom() == 1) {
                holder.lockImage.setVisibility(View.VISIBLE);
            } else {
                holder.lockImage.setVisibility(View.GONE);
            }

            // 招牌信息
            holder.signboardLayout.removeAllViews();
            List<String> signboardList = new ArrayList<>();
            int width;
            // A Raha mark replaces all other marks with a single 100dp-wide image. Otherwise up to
            // four 30dp-wide images are added in the order 5, 2, 4, then the base mark. For
            // example, marks 5 and base set to 1 give two 30dp images in that order.
            if (item.getRoomMarkRaha() == 1) {
                width = DensityUtils.dpToPx(context, 100);
                signboardList.add(item.getRoomMarkUrlRaha());
            } else {
                width = DensityUtils.dpToPx(context, 30);
                if (item.getRoomMark5() == 1) {
                    signboardList.add(item.getRoomMarkUrl5());
                }
                if (item.getRoomMark2() == 1) {
                    signboardList.add(item.getRoomMarkUrl2());
                }
                if (item.getRoomMark4() == 1) {
                    signboardList.add(item.getRoomMarkUrl4());
                }
                if (item.getRoomMark() == 1) {
                    signboardList.add(item.getRoomMarkUrl());
                }
            }
            // The container is hidden when no mark flag is set, so it takes no space.
            if(signboardList.size()==0){
                holder.signboardLayout.setVisibility(View.GONE);
            }else{
                holder.signboardLayout.setVisibility(View.VISIBLE);
                for (int i = 0; i < signboardList.size(); i++) {
                    String s = signboardList.get(i);
                    // Null or empty URLs are skipped without adding a view.
                    if(s == null || s.equals("")){
                        continue;
                    }
                    ImageView imageView = new ImageView(context);
                    // Each image is width wide and fills the container height, with a 5dp end
                    // margin separating neighbours.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
                    layoutParams.setMarginEnd(DensityUtils.dpToPx(context, 5));
                    imageView.setLayoutParams(layoutParams);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // The image is requested at the same width as its view and 30dp tall.
                    ImageLoader.getInstance().loadCosImage(context, width, DensityUtils.dpToPx(context, 30), s, imageView);
                    holder.signboardLayout.addView(imageView);
                }
            }

            // The red-packet icon is shown only when a red packet can be claimed in the room.
            if (item.isCanGetHb()) {
                holder.redPacketImage.setVisibility(View.VISIBLE);
            } else {
                holder.redPacketImage.setVisibility(View.GONE);
            }

            // The medal is requested at 50dp square and hidden when its path is null or empty.
            if (StringUtils2.isNotEmpty(item.getRoomMedal())) {
                holder.medalImage.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadCosImage(context, DensityUtils.dpToPx(context, 50), DensityUtils.dpToPx(context, 50), item.getRoomMedal(), holder.medalImage);
            } else {
                holder.medalImage.setVisibility(View.GONE);
            }
        } else {
            holder.realLayout.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    protected RoomViewHolder onCreateViewHolder(int viewType, ViewGroup parent) {
        // Inflated without a parent, so the layout_* attributes on the layout's root are not
        // applied by the inflater; RecyclerView supplies default layout params when the view is
        // attached.
        View view = LayoutInflater.from(context).inflate(R.layout.item_family_room,null);
        return new RoomViewHolder(view);
    }

    @Override
    protected Object createEmptyView() {
        // The empty view is the full screen width and 500dp tall.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(MyUtils.getScreenWidthPx(context), DensityUtils.dpToPx(context, 500));
        View emptyView = LayoutInflater.from(context).inflate(R.layout.adapter_empty_view_small_family_room, null,false);
        emptyView.setLayoutParams(layoutParams);
        // A 15dp shift whose sign follows the layout direction: positive in RTL, negative
        // otherwise, so it moves the same way relative to the reading direction.
        if (Sheng.getInstance().isRtlLayout()) {
            emptyView.setTranslationX(DensityUtils.dpToPx(context, 15));
        }else {
            emptyView.setTranslationX(-DensityUtils.dpToPx(context, 15));
        }
        return emptyView;
    }

    /**
     * Looks up every child view of one card once, so bindItem can update them without repeated
     * findViewById calls.
     */
    public class RoomViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout realLayout;
        private final RoundImageView roomAvatar;
        private final TextView titleText;
        private final TextView heatText;
        private final TextView roomNameText;
        private final ImageView labelImage, lockImage, countryImage;
        private final CircleImageView hostAvatar;
        private final ImageView wheelImage, ludoImage;
        private final LinearLayout signboardLayout;
        private final ImageView redPacketImage, medalImage;
        private final FrameLayout pkFrame;
        private final RoundImageView pkUserImage,pkUser2Image;
        private final ImageView pkRoomImage;
        private final ImageView vipImage;

        public RoomViewHolder(View itemView) {
            super(itemView);
            // The card body that bindItem shows for a real item and hides for a null one.
            realLayout  = (LinearLayout)itemView.findViewById(R.id.realLL);
            roomAvatar = (RoundImageView) itemView.findViewById(R.id.roomIconIV);
            titleText = (TextView) itemView.findViewById(R.id.titleTV);
            heatText = (TextView) itemView.findViewById(R.id.heatTV);
            roomNameText = (TextView) itemView.findViewById(R.id.roomNameTV);
            labelImage =  itemView.findViewById(R.id.labelIV);
            lockImage = itemView.findViewById(R.id.lockIV);
            countryImage = itemView.findViewById(R.id.countryIV);
            hostAvatar = (CircleImageView) itemView.findViewById(R.id.avatarCIV);
            wheelImage = itemView.findViewById(R.id.wheelIV);
            ludoImage = itemView.findViewById(R.id.ludoIV);
            // The container whose children bindItem rebuilds on each bind.
            signboardLayout =  itemView.findViewById(R.id.signboardLL);
            redPacketImage =  itemView.findViewById(R.id.redPacketIV);
            medalImage =  itemView.findViewById(R.id.roomMedalIV);
            // The PK frame holding both PK avatars and the PK room marker, toggled as one unit.
            pkFrame =  itemView.findViewById(R.id.pkFL);
            pkUserImage =  itemView.findViewById(R.id.pkUserIV);
            pkUser2Image =  itemView.findViewById(R.id.pkUser2IV);
            pkRoomImage =  itemView.findViewById(R.id.pkRoomIV);
            vipImage = itemView.findViewById(R.id.vipIconIV);
        }
    }
}
