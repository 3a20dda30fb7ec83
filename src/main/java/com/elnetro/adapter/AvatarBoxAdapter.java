/*
 * Shows purchasable headwear items in a RecyclerView with single selection and a VIP lock label.
 * The selected row index lives in selectedPosition: a click on a row moves it and then refreshes
 * the old and new rows with a Boolean payload. The three-argument bind sees that payload and only
 * toggles the corner icon, so the headwear image is not reloaded. A full bind shows name and
 * price, and uses the user fetched in the constructor to decide whether the item is locked behind
 * a higher VIP level. It loads either the static or the preview headwear image depending on
 * classify.
 */
package com.elnetro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.domain.ShoppingCommodityDomain;
import com.elnetro.domain.UserDomain;
import com.elnetro.widget.UserHeadWearView;

import java.util.List;

// 头像框adapter
public class AvatarBoxAdapter extends RecyclerView.Adapter<AvatarBoxAdapter.AvatarBoxViewHolder> {
    private final Context context;
    private final List<ShoppingCommodityDomain> commodityList;
    /**
     * -1 means no row is selected yet; the first click refreshes index -1 with the false payload
     * before the real row is marked.
     */
    private int selectedPosition = -1;// 选中的坐标

    // 选择头像框的监听
    private ChooseItemListener chooseItemListener;
    private PreviewClickListener previewListener;
    private final UserDomain currentUser;
    private MountsPlayListener mountsPlayListener;

    public AvatarBoxAdapter(Context context, List<ShoppingCommodityDomain> commodityList) {
        this.context = context;
        this.commodityList = commodityList;
        // The user object is fetched once here and read by every later bind for the VIP
        // comparison.
        currentUser = Sheng.getInstance().getCurrentUser();
    }

    @NonNull
    @Override
    public AvatarBoxViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_avator_box, parent, false);

        return new AvatarBoxViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AvatarBoxViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind; a non-empty one can only come from the click
        // handlers' notifyItemChanged calls below.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // Only the first payload is read and cast to Boolean: true marks the newly selected
            // row, false clears the previously selected one.
            boolean isChecked = (boolean) payloads.get(0);
            if (isChecked) {
                holder.cornerIcon.setVisibility(View.VISIBLE);
            } else {
                holder.cornerIcon.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull AvatarBoxViewHolder holder, int position) {
        ShoppingCommodityDomain commodity = commodityList.get(position);// 相应数据
        holder.nameText.setText(commodity.getCommodityName());// 设置名称

        if (commodity.getOriginalShellPrice() > 0 && commodity.getOriginalShellPrice() > commodity.getShellPrice()) {
            holder.curPriceText.setText(String.valueOf(commodity.getShellPrice()));
        } else {
            holder.curPriceText.setText(String.valueOf(commodity.getShellPrice()));
        }

        // The full bind also restores the corner icon from selectedPosition, so a recycled holder
        // does not keep another row's marker.
        if (selectedPosition == position) {
            holder.cornerIcon.setVisibility(View.VISIBLE);
        } else {
            holder.cornerIcon.setVisibility(View.INVISIBLE);
        }

        long vip = commodity.getVip();
        long vipIsValid = currentUser.getVipIsValid();
        long currentVip = currentUser.getVip();
        // Items with vip 0 or 1 are never locked. Example: item vip 3 and user vip 2 with
        // vipIsValid 1 gives 2 < 3, so the row is locked. User vip 5 with vipIsValid 0 is locked
        // too. A locked row hides bkImage and shows the VIP name followed by " 开售".
        if (vip > 1 && (vipIsValid != 1 || currentVip < vip)) {
            holder.bkImage.setVisibility(View.GONE);
            holder.diyPriceText.setText((commodity.getVipName() + " 开售"));
        } else {
            holder.bkImage.setVisibility(View.VISIBLE);
            holder.diyPriceText.setText("");
        }

        // 设置预览图
        String previewImage = commodity.getPreviewUrl();
        int classify = commodity.getClassify();
        // Only classify 1 and 2 set the image, preview text and play button; any other value
        // leaves these views as the recycled holder had them.
        switch (classify) {
            case 1:// 静态头饰
                holder.avatarView.loadHeadwear(commodity.getStaticUrl(), 100, 100);
                holder.previewText.setVisibility(View.GONE);// 预览不显示
                holder.playButton.setVisibility(View.GONE);
                break;

            // 动态头饰
            case 2:
                holder.avatarView.loadHeadwear(previewImage, 100, 100);
                holder.previewText.setVisibility(View.GONE);// 预览不显示
                holder.playButton.setVisibility(View.VISIBLE);
                // The listener is reassigned on each bind, so it reports this bind's commodity and
                // adapter position.
                holder.playButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mountsPlayListener != null) {
                            mountsPlayListener.onItemClick(commodity, position);
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as zero rows.
        return commodityList == null ? 0 : commodityList.size();
    }

    public void setChooseItemListener(ChooseItemListener listener) {
        this.chooseItemListener = listener;
    }

    public void setMountsPlayListener(MountsPlayListener mountsPlayListener) {
        this.mountsPlayListener = mountsPlayListener;
    }

    // 外部实现点击监听
    public interface ChooseItemListener {
        void onItemClick(ShoppingCommodityDomain commodity, int position);
    }

    public interface MountsPlayListener {
        void onItemClick(ShoppingCommodityDomain commodity, int position);
    }

    /**
     * Declared as an inner class so its click handlers can read and update selectedPosition and
     * call the adapter's notifyItemChanged.
     */
    class AvatarBoxViewHolder extends RecyclerView.ViewHolder {
        LinearLayout itemLayout;// 包裹的主View
        ImageView bkImage;
        UserHeadWearView avatarView;// 头饰预览视图
        RelativeLayout bottomLayout;// 底部根布局
        TextView nameText;// 名称
        TextView diyPriceText;
        FrameLayout topFrame;
        TextView curPriceText; // 现价
        TextView previewText;// 预览
        Button playButton;
        ImageView cornerIcon;//角标

        public AvatarBoxViewHolder(@NonNull View view) {
            super(view);
            itemLayout = view.findViewById(R.id.ll_avatar_box_item_item);
            topFrame = view.findViewById(R.id.fl_avatar_box_item_top);
            avatarView = view.findViewById(R.id.iv_avatar_box_item_box);
            bottomLayout = view.findViewById(R.id.ll_avatar_box_item_bottom);
            nameText = view.findViewById(R.id.tv_avatar_box_item_box_name);
            diyPriceText = view.findViewById(R.id.tv_avatar_box_item_diy_price);
            playButton = view.findViewById(R.id.iv_store_mounts_play);
            bkImage = view.findViewById(R.id.iv_bk);
            curPriceText = view.findViewById(R.id.tv_cur);
            previewText = view.findViewById(R.id.tv_preview);
            cornerIcon = view.findViewById(R.id.shop_store_corner_ico);

            previewText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the row click, this handler reselects even if the row is already
                    // selected. The preview listener is called only when the position lies inside
                    // the list.
                    int position = getLayoutPosition();// 点击的坐标
                    notifyItemChanged(selectedPosition, false);
                    selectedPosition = position;
                    notifyItemChanged(selectedPosition, true);
                    if (previewListener != null && selectedPosition >= 0 && position < getItemCount()) {
                        previewListener.onItemClick(commodityList.get(position), position);
                    }
                }
            });
            // 点击事件
            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getLayoutPosition();// 点击的坐标
                    // Clicking the row that is already selected does nothing, so no refresh and no
                    // repeated callback happen.
                    if (position == selectedPosition) {
                        return;
                    }
                    // 先刷新之前选中的item
                    notifyItemChanged(selectedPosition, false);

                    selectedPosition = position;
                    // 再刷新已选中item
                    notifyItemChanged(selectedPosition, true);

                    // 回调选择监听
                    if (chooseItemListener != null && commodityList != null && position >= 0 && position < commodityList.size()) {
                        chooseItemListener.onItemClick(commodityList.get(position), position);
                    }
                }
            });
        }
    }

    public void setPreviewListener(PreviewClickListener previewListener) {
        this.previewListener = previewListener;
    }

    public interface PreviewClickListener {
        void onItemClick(ShoppingCommodityDomain commodity, int position);
    }
}
