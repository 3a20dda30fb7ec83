/*
 * Feeds a ViewPager with gift-wall cards, each showing a gift image, the sender's and receiver's
 * avatars and nicknames, and an amount. With more than one gift, the pager reports
 * Integer.MAX_VALUE pages and maps every page back into the list with position modulo the list
 * size, so swiping appears endless. Taps on a card go to the GiftWallClickListener set through
 * setOnClickListener. The whole card, the room area and each avatar report separately, and every
 * callback except the card tap carries the list index rather than the raw page position.
 */
package com.elnetro.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.elnetro.R;
import com.elnetro.domain.SSGiftWallModel;
import com.elnetro.service.cos.COSClient;
import com.elnetro.utils.ImageLoader;
import com.elnetro.widget.RoundImageView;

import java.util.List;

public class GiftWallPagerAdapter extends PagerAdapter {

    private final Context context;
    /**
     * Held by reference, so the size read at bind time and at click time reflects any later change
     * to the caller's list.
     */
    private final List<SSGiftWallModel> giftList;
    private final ScaleAnimation scaleAnimation;
    private GiftWallClickListener clickListener = null;

    public GiftWallPagerAdapter(List<SSGiftWallModel> ssGiftWallModels, Context context) {
        this.giftList = ssGiftWallModels;
        this.context = context;
        scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f,
                1.1f, Animation.RELATIVE_TO_SELF, (float) 0.5,
                Animation.RELATIVE_TO_SELF, (float) 0.5);
        scaleAnimation.setDuration(3000);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setInterpolator(new LinearInterpolator());
        scaleAnimation.setRepeatMode(Animation.REVERSE);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View view = (View) object;
        container.removeView(view);
    }

    // A single item is shown once; otherwise the pages loop endlessly
    @Override
    public int getCount() {
        if (giftList.size() == 1) {
            return 1;
        }
        // An empty list also lands here, producing blank pages whose fields are never filled and
        // whose room and avatar taps are ignored.
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // Pages are identified by the view itself, which is the object instantiateItem returns.
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = View.inflate(context, R.layout.item_tab_gift_wall, null);
        RoundImageView roundImageView = view.findViewById(R.id.riv_bg);
        ImageView sendImageView = view.findViewById(R.id.sendAvator);
        TextView sendName = view.findViewById(R.id.sendName);
        ImageView receiverImageView = view.findViewById(R.id.receiverAvator);
        TextView receiverName = view.findViewById(R.id.receiverName);
        TextView numberText = view.findViewById(R.id.tv_number);
        ImageView giftImageView = view.findViewById(R.id.iv_gift);
        LinearLayout sendegg = view.findViewById(R.id.ll_room_bg);
        ConstraintLayout wallLayout = view.findViewById(R.id.wallLayout);
        if (giftList.size() > 0) {
            // Maps the virtual page to a real index; for example, with 3 gifts, page 7 shows gift
            // 7 % 3 = 1.
            SSGiftWallModel ssGiftWallModel = giftList.get(position % giftList.size());
            // gift
            ImageLoader.getInstance().loadWithError(context, ssGiftWallModel.getGiftUrl(), 0, giftImageView);
            // sender
            String sendImagePath = COSClient.pullSizeImagePath(context, ssGiftWallModel.getSsIdProfilePath(), 55, 50);
            // Both avatars load as circles from the path returned by COSClient.pullSizeImagePath,
            // with the default head drawable as placeholder.
            ImageLoader.getInstance().loadCircleWithPlaceholder(context, sendImagePath, R.drawable.default_head_bg, sendImageView);
            // receiver
            String receiverImagePath = COSClient.pullSizeImagePath(context, ssGiftWallModel.getToSsIdProfilePath(), 55, 50);
            ImageLoader.getInstance().loadCircleWithPlaceholder(context, receiverImagePath, R.drawable.default_head_bg, receiverImageView);
            // sendName
            sendName.setText(ssGiftWallModel.getSsIdNickname());
            // receiverName
            receiverName.setText(ssGiftWallModel.getToSsIdNickname());
            // numberText
            numberText.setText(ssGiftWallModel.getSsIdMoney());
        }
        wallLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    // The card tap carries no index and fires even when the list is empty.
                    clickListener.onWallClick();
                }
            }
        });
        sendegg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each indexed callback checks for an empty list first, because the modulo would
                // otherwise divide by zero. The index is computed at tap time from the current
                // list size.
                if (giftList.isEmpty()) return;
                if (clickListener != null) {
                    clickListener.onRoomClick(position % giftList.size());
                }
            }
        });
        sendImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (giftList.isEmpty()) return;
                if (clickListener != null) {
                    // true marks the sender avatar; the receiver handler passes false.
                    clickListener.onAvatarClick(true, position % giftList.size());
                }
            }
        });
        receiverImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (giftList.isEmpty()) return;
                if (clickListener != null) {
                    clickListener.onAvatarClick(false, position % giftList.size());
                }
            }
        });
        // Inserted at index 0 of the container and returned as the page key used by
        // isViewFromObject and destroyItem.
        container.addView(view, 0);
        return view;
    }

    public void setOnClickListener(GiftWallClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface GiftWallClickListener {
        void onRoomClick(int position);

        void onAvatarClick(boolean isSender, int position);

        void onWallClick();
    }
}
