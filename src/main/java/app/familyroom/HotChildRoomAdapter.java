/*
 * Binds chat-room records into the rows of a hot-room RecyclerView list. BaseHolderRecyclerAdapter
 * calls onCreateViewHolder to inflate a row, and HotRoomViewHolder looks up that row's views once.
 * It then calls onBindViewHolder for each record to fill in text and load images through
 * ImageLoader. Holders are recycled, so nearly every optional badge is set either visible or gone
 * depending on whether its source value is present, and a row does not keep a badge from an
 * earlier record. Tapping a row enters that room through RoomJoinManager.
 */
package app.familyroom;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapter.BaseHolderRecyclerAdapter;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.RoomJoinManager;
import com.elnetro.utils.StringUtils2;
import com.elnetro.widget.CircleImageView;

public class HotChildRoomAdapter extends BaseHolderRecyclerAdapter<ChatRoomInfoDomain, HotChildRoomAdapter.HotRoomViewHolder> {

    private RoomListListenerHost.OnItemClickListener itemClickListener;
    /**
     * Starts at 0, the mode tested at the end of onBindViewHolder; no code in this class assigns
     * it another value.
     */
    private int displayMode = 0;
    /**
     * Pixel edge of the square cover request, converted once from 90 dp in the constructor so that
     * binding does no unit conversion per row.
     */
    private final int iconSize;

    public HotChildRoomAdapter(Context context) {
        super(context);
        iconSize = DensityUtils.dpToPx(context, 90);
    }

    @Override
    protected HotRoomViewHolder onCreateViewHolder(int position, ViewGroup parent) {
        // Inflated with attachToRoot false so that RecyclerView, not the parent, adds the row; the
        // cast requires the layout's root to be a ViewGroup.
        ViewGroup rootView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_hot_child_new_ext_room, parent, false);
        return new HotRoomViewHolder(rootView);
    }

    @Override
    protected void onBindViewHolder(HotRoomViewHolder holder, ChatRoomInfoDomain data, int position) {

        // A null record leaves the recycled row exactly as its previous bind left it.
        if (data != null) {
            if (data.isMyRoomCheck()){
                holder.myRoomLabel.setVisibility(View.VISIBLE);
            }else {
                holder.myRoomLabel.setVisibility(View.GONE);
            }
            // Asks for the cover at iconSize by iconSize pixels, the 90 dp square computed in the
            // constructor.
            ImageLoader.getInstance().loadCosPixelsSized(context, iconSize, iconSize, data.getRoomImage(), holder.coverImage);
            holder.title.setText(data.getRoomTitle());//房间标题
            if (StringUtils2.isNotEmpty(data.getRoomTagUrl3())) {
                holder.label.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadObject(context,data.getRoomTagUrl3(), holder.label);
            } else {
                holder.label.setVisibility(View.GONE);
                ImageLoader.getInstance().loadObject(context,data.getRoomTagUrl3(), holder.label);
            }
            // Visibility depends only on the left-to-right URL, even though a right-to-left layout
            // loads the alternate URL from getAuthenticationIconA in its place.
            if (StringUtils2.isNotEmpty(data.getAuthenticationIcon())) {
                holder.authIcon.setVisibility(View.VISIBLE);

                if (Sheng.getInstance().isRtlLayout()) {
                    ImageLoader.getInstance().loadObject(context,data.getAuthenticationIconA() , holder.authIcon);
                } else  {
                    ImageLoader.getInstance().loadObject(context, data.getAuthenticationIcon(), holder.authIcon);
                }
            } else {
                holder.authIcon.setVisibility(View.GONE);
            }
            // A non-empty announcement takes the name slot and hides the host avatar; otherwise
            // the host avatar is loaded and shown beside a name.
            if (StringUtils2.isNotEmpty(data.getRoomAffiche())) {
                holder.hostAvatar.setVisibility(View.GONE);
                holder.roomName.setText(data.getRoomAffiche());
            } else {
                ImageLoader.getInstance().loadHeadCos(context, 24, data.getHostSex(), holder.hostAvatar, data.getProfilePath());
                holder.hostAvatar.setVisibility(View.VISIBLE);
                // The name falls back from the owner nickname to the record's nickname, and then
                // to an empty string, so a reused row never shows the previous room's name.
                if (!TextUtils.isEmpty(data.getHouseOwnerNickName())) {
                    holder.roomName.setText(data.getHouseOwnerNickName());
                } else if (StringUtils2.isNotEmpty(data.getNickname())) {
                    holder.roomName.setText(data.getNickname());
                } else {
                    holder.roomName.setText("");
                }
            }
            // Concatenating with an empty string passes the count as text.
            holder.heat.setText(data.getOnlineNum() + "");
            // Only null hides the flag, so an empty string still makes it visible and is handed to
            // the loader.
            if (data.getCountryFlag() != null) {
                holder.countryFlag.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadCosImage(context, 24, 15, data.getCountryFlag(), holder.countryFlag);
            } else {
                holder.countryFlag.setVisibility(View.GONE);
            }
            // Resets the noble icon first so the single if below only has to handle the visible
            // case on a recycled row.
            holder.nobleIcon.setVisibility(View.GONE);
            if (StringUtils2.isNotEmpty(data.getNewnobleicoUrl())) {
                holder.nobleIcon.setVisibility(View.VISIBLE);

                ImageLoader.getInstance().loadObject(context, data.getNewnobleicoUrl(), holder.nobleIcon);
            }
            if (StringUtils2.isNotEmpty(data.getPkUrl())) {
                holder.pkIcon.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadObject(context, data.getPkUrl(), holder.pkIcon);
            } else {
                holder.pkIcon.setVisibility(View.GONE);
            }
            // Replaces the previous row's listener on every bind and captures this record, so a
            // tap always opens the room now shown, with its crId passed as a string.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RoomJoinManager.enterRoomWithoutFlag(context, data.getCrId() + "");
                }
            });

            // Old icons are removed before new ones are added because the holder is reused;
            // without this, each rebind would append another set. The else branch only hides the
            // container, and its children are cleared the next time it is filled.
            if (data.getRoomRocketRecord() != null && data.getRoomRocketRecord().size() > 0) {
                holder.rocketStage.removeAllViews();
                holder.rocketStage.setVisibility(View.VISIBLE);
                for (String str : data.getRoomRocketRecord()) {
                    ImageView imageView = new ImageView(context);
                    // Each rocket record becomes one 17×15 dp icon with a 2 dp end margin, so
                    // three records give three icons in list order. The end margin follows layout
                    // direction in right-to-left layouts.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtils.dpToPx(context, 17), DensityUtils.dpToPx(context, 15));
                    layoutParams.setMarginEnd(DensityUtils.dpToPx(context, 2));
                    imageView.setLayoutParams(layoutParams);
                    ImageLoader.getInstance().loadWithError(context, str, 0, imageView);
                    holder.rocketStage.addView(imageView);
                }
            } else {
                holder.rocketStage.setVisibility(View.GONE);
            }

            if (data.isCanGetHb()) {
                holder.redPackageIcon.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadResourceSized(context, R.drawable.room_list_icon, 0, holder.redPackageIcon);
            } else {
                holder.redPackageIcon.setVisibility(View.GONE);
            }

            if (StringUtils2.isNotEmpty(data.getRoomMedal())){
                holder.medalIcon.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadCosImage(context,DensityUtils.dpToPx(context,21),DensityUtils.dpToPx(context,21),data.getRoomMedal(),holder.medalIcon);
            }else {
                holder.medalIcon.setVisibility(View.GONE);
            }

            // In the default mode a PK avatar hides the tag label
            if (displayMode == 0 && StringUtils2.isNotEmpty(data.getPkUseProfilePath())) {
                // Runs after the tag branch above so that it overrides the VISIBLE set there;
                // moving it earlier would let that branch show the label again.
                holder.label.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected Object getEmptyViewLayout() {
        // Supplies the small empty-state layout id, typed as Object as the base class declares.
        return R.layout.adapter_empty_view_small;
    }

    /**
     * Looks up each child view once per inflated row so that binding needs no further findViewById
     * calls.
     */
    public class HotRoomViewHolder extends RecyclerView.ViewHolder {
        private final ImageView coverImage;
        private final ImageView redPackageIcon;
        private final ImageView countryFlag;
        private final CircleImageView hostAvatar;
        private final TextView title;
        private final TextView roomName;
        private final TextView heat;

        private final ImageView label;
        private final TextView myRoomLabel;
        private final ImageView authIcon;
        private final ImageView nobleIcon;
        private final LinearLayout rocketStage;
        private final ImageView pkIcon;
        private final ImageView medalIcon;

        public HotRoomViewHolder(View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.coverIV);
            redPackageIcon = itemView.findViewById(R.id.redPackageRain);
            countryFlag = itemView.findViewById(R.id.countryIV);
            hostAvatar = itemView.findViewById(R.id.hostAvatarCIV);
            roomName = itemView.findViewById(R.id.roomNameTV);
            title = itemView.findViewById(R.id.titleTV);
            heat = itemView.findViewById(R.id.heatTV);
            label = itemView.findViewById(R.id.labelIV);
            myRoomLabel = itemView.findViewById(R.id.my_room);
            authIcon = itemView.findViewById(R.id.authIcon);
            nobleIcon = itemView.findViewById(R.id.nobelIcon);
            rocketStage = itemView.findViewById(R.id.rocketStageLl);
            pkIcon = itemView.findViewById(R.id.pk_icon);
            medalIcon = itemView.findViewById(R.id.roomMedalIV);
        }
    }

    /**
     * Only stores the listener; the row click in onBindViewHolder calls RoomJoinManager itself.
     */
    public void setItemClick(RoomListListenerHost.OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }
}
