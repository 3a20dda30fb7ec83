/*
 * Shows a horizontally paged carousel of hot-honor cards fetched from the recommend service, one
 * card per returned bean. initView sets up the pager so the neighbouring cards peek in at the
 * sides at reduced height. setupViews then requests the list and installs a view-list adapter once
 * it arrives. Each card is an ItemView whose look is chosen by the bean's type, and tapping its
 * avatar opens that user's profile.
 */
package com.elnetro.activity.tabfragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.elnetro.R;
import com.elnetro.activity.tabfragment.lazy_fragment.LazyNewFragment;
import com.elnetro.adapter.ViewListPagerAdapter;
import com.elnetro.service.IRecommendService;
import com.elnetro.service.impl.RecommendServiceImpl;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.GradientDrawableBuilder;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.widget.CircleImageView;

import callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;

public class GloryFragment extends LazyNewFragment {

    private ViewPager viewPager;

    @Override
    protected void parseArguments(Bundle data) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_glory;
    }

    @Override
    protected void initView(View view) {
        viewPager = view.findViewById(R.id.rvp_hot);

        viewPager.setOffscreenPageLimit(2);

        // 非当前页纵向缩小显示
        viewPager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(final View page, float position) {
                // The scale grows linearly from 0.66 at one page away to 1.0 at the centre; for
                // example position -0.5 gives 0.5 * 0.34 + 0.66 = 0.83. Pages one page away or
                // further stay at 0.66.
                if (position >= 1 || position <= -1) {
                    page.setScaleY(0.66f);
                } else if (position < 0) {
                    page.setScaleY((position + 1) * 0.33999997f + 0.66f);
                } else {
                    page.setScaleY((1 - position) * 0.33999997f + 0.66f);
                }
            }
        });

        // The same 37.5dp inset on both sides, with clipToPadding off, lets the previous and next
        // cards be drawn in the padding instead of being clipped.
        int elevation = DensityUtils.dpToPx(activity, 37.5f);
        viewPager.setPadding(elevation, 0, elevation, 0);
        viewPager.setClipToPadding(false);
    }

    @Override
    protected void setupViews() {
        RecommendServiceImpl.getInstance().getHotHonors(new ResultCallback<List<IRecommendService.HotHonorBean>>() {
            @Override
            public void onSuccess(List<IRecommendService.HotHonorBean> list) {
                // The callback may arrive after the screen is gone, so a null list or a finishing
                // or destroyed host returns here and leaves the pager without an adapter.
                if (list == null || activity == null || activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                List<View> views = new ArrayList<>(list.size());
                for (IRecommendService.HotHonorBean bean : list) {
                    ItemView v = new ItemView(activity, bean);
                    views.add(v);
                }
                viewPager.setAdapter(new ViewListPagerAdapter(views));
                // With two or more cards this opens on the second one, so a card shows on each
                // side; an empty list gives index 0.
                viewPager.setCurrentItem(Math.min(1, list.size()));
            }

            // Failures are ignored, so the pager stays empty.
            @Override
            public void onError(Exception e) {
            }
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * This is a non-static inner class, so it can call the fragment's getString for the honor
     * titles.
     */
    class ItemView extends LinearLayout {

        private final String supporterDesc = "Contributors who consume the most coins every day";
        private final String charmDesc = "Charm Star users who get the most gifts in the room every day";
        private final String winnerDesc = "The super winner gets the most coin users every day";

        public ItemView(Context context, IRecommendService.HotHonorBean bean) {
            super(context);

            // The card is 300 by 400dp, and the 7.5dp padding on each side leaves a 15dp gap
            // between neighbouring cards.
            LayoutParams lp = new LayoutParams(DensityUtils.dpToPx(context, 300), DensityUtils.dpToPx(context, 400));
            int r = DensityUtils.dpToPx(context, 7.5f);

            setLayoutParams(lp);
            setPadding(r, 0, r, 0);
            // The inflated layout becomes this view's child, so the findViewById calls below
            // search inside it.
            addView(LayoutInflater.from(context).inflate(R.layout.dialog_hot_honors, null));

            LinearLayout rootLayout= findViewById(R.id.rootLL);
            CircleImageView avatarView = findViewById(R.id.civ);
            TextView nicknameView = findViewById(R.id.tv_nickname);
            ImageView crownView = findViewById(R.id.crownIV);
            TextView typeView = findViewById(R.id.honorTypeTV);
            TextView desView = findViewById(R.id.desTV);

            new GradientDrawableBuilder()
                    .setSolidColor(0x55FFFFFF)
                    .setCornerRadius(DensityUtils.dpToPx(context, 15))
                    .applyTo(desView);

            // The background and crown are cleared first, so a bean whose type is not 1, 2 or 3
            // shows neither; its title and description keep what the layout defines.
            rootLayout.setBackground(null);
            crownView.setImageDrawable(null);
            ImageLoader.getInstance().loadCosHead(context, 100, avatarView,
                    bean.getProfilePath());
            nicknameView.setText(bean.getNickname());

            // Each known type sets a matching background, avatar border colour, title, crown icon
            // and description.
            switch (bean.getType()) {
                case 1:
                    rootLayout.setBackgroundResource(R.drawable.bg_glory_athletics);
                    avatarView.setBorderColor(0xFF3596FF);
                    typeView.setText(getString(R.string.support_star));
                    crownView.setImageResource(R.drawable.icon_hot_honor_crown);
                    desView.setText(supporterDesc);
                    break;
                case 2: // 魅力
                    rootLayout.setBackgroundResource(R.drawable.bg_dialog_hot_honors);
                    avatarView.setBorderColor(0xFFFF52C8);
                    typeView.setText(getString(R.string.charm_star));
                    crownView.setImageResource(R.drawable.icon_hot_charm_crown);
                    desView.setText(charmDesc);
                    break;
                case 3: // 赛场
                    rootLayout.setBackgroundResource(R.drawable.bg_glory_honor);
                    avatarView.setBorderColor(0xFFFFDA64);
                    typeView.setText(getString(R.string.compete_Star));
                    crownView.setImageResource(R.drawable.icon_hot_athletics_crown);
                    desView.setText(winnerDesc);
                    break;
            }

            avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyUtils.openUserProfile(context, bean.getSsId());
                }
            });
        }

    }

}
