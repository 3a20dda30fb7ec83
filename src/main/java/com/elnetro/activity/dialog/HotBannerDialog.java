/*
 * Centered dialog that shows a carousel of BannerDomain images with a close area below it. The
 * size is computed once in the constructor: the width is 87% of the screen and the height is that
 * width plus 55dp. applyConfig gives this size to the window, and bindContent gives the same size
 * to the root and a square of side bannerWidth to the banner area. setupBanner builds the carousel
 * only when the list is non-empty. show() starts the carousel and dismiss() stops it, both
 * checking for null because banner stays null when there are no banners.
 */
package com.elnetro.activity.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.dialog.BaseDialog;

import com.cxd.banner.Banner;
import com.cxd.banner.BannerBinder;
import com.cxd.banner.BannerOptions;
import com.elnetro.R;
import com.elnetro.domain.BannerDomain;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.widget.Round4RelativeLayout;
import com.elnetro.widget.RoundImageView;

import java.util.List;

public class HotBannerDialog extends BaseDialog {

    /**
     * May be null or empty; setupBanner checks both cases before using it.
     */
    private final List<BannerDomain> banners;

    private LinearLayout rootLayout;
    private Round4RelativeLayout bannerContainer;
    private RelativeLayout closeLayout;

    private Banner banner;
    private final int bannerWidth;
    private final int bannerHeight;

    public HotBannerDialog(Activity ctx, List<BannerDomain> banners) {
        super(ctx);
        // Worked example: a 1080px-wide screen gives 1080 * 0.87 = 939.6, cast down to 939. At
        // density 3 the height is then 939 + 165 = 1104.
        bannerWidth = (int) (MyUtils.getScreenWidthPx(ctx) * 0.87F);
        bannerHeight = bannerWidth + DensityUtils.dpToPx(ctx, 55);
        this.banners = banners;
    }

    @Override
    protected Object createContentView() {
        return R.layout.dialog_hot_activity_banner;
    }

    @Override
    protected void applyConfig(DialogConfig config) {
        config.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        config.width = bannerWidth;
        config.height = bannerHeight;
        config.cancelable = true;
    }

    @Override
    public void dismiss() {
        super.dismiss();

        if (banner != null) {
            banner.stop();
        }
    }

    @Override
    protected void bindContent(View view) {
        rootLayout = (LinearLayout) view.findViewById(R.id.rootLL);
        bannerContainer = view.findViewById(R.id.bannerRRL);
        closeLayout = view.findViewById(R.id.closeRL);

        // The root gets the same width and height that applyConfig gave the window.
        FrameLayout.LayoutParams rootParams = new FrameLayout.LayoutParams(bannerWidth, bannerHeight);
        rootLayout.setLayoutParams(rootParams);

        // A square of bannerWidth by bannerWidth, which leaves the extra 55dp below it for the
        // close row.
        LinearLayout.LayoutParams bannerParams = new LinearLayout.LayoutParams(bannerWidth, bannerWidth);
        bannerContainer.setLayoutParams(bannerParams);

        setupBanner();

        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void setupBanner() {
        // With a null or empty list nothing is built, so banner stays null and show() and
        // dismiss() skip it.
        if (banners != null && banners.size() > 0) {
            bannerContainer.removeAllViews();
            BannerOptions options = new BannerOptions.Builder()
                    .setIndicatorCount(banners.size())
                    .setIndicatorRadius(DensityUtils.dpToPx(context, 9))
                    .setSelectedColor(Color.parseColor("#FFC55D"))
                    .setUnselectedColor(Color.parseColor("#D8D8D8"))
                    .setIndicatorStroke(DensityUtils.dpToPx(context, 4))
                    .setIndicatorMargin(DensityUtils.dpToPx(context, 5))
                    .build();

            // The cast to Activity depends on context being the Activity that was passed to the
            // constructor.
            banner = new Banner.Builder()
                    .setActivity((Activity) context)
                    .setData(banners)
                    .setDelay(2000)
                    .setDuration(800)
                    .setIndicatorGravity(Banner.INDICATOR_CENTER)
                    .setTransformer(Banner.ANIMATION_DEFAULT)
                    .setLoop(true)
                    .setIndicatorOptions(options)
                    .setAutoPlay(false)
                    .setBinder(new BannerBinder<RelativeLayout, BannerDomain>() {
                        @Override
                        public void bindView(RelativeLayout rll, BannerDomain banner, int position) {
                            RoundImageView imageView = new RoundImageView(context, 2);
                            RelativeLayout.LayoutParams svlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                            imageView.setLayoutParams(svlp);
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            rll.addView(imageView);
                            // The image is loaded at bannerWidth by bannerWidth, the same size as
                            // the square container.
                            ImageLoader.getInstance().loadCosSized(context, bannerWidth, bannerWidth, banner.getImgUrl2(), imageView);
                            // Each page gets its own click listener, built from that page's
                            // BannerDomain.
                            rll.setOnClickListener(MyUtils.createBannerClickListener(context, banner));
                        }

                        @Override
                        public void onPageSelected(int position) {

                        }
                    })
                    .build();
            bannerContainer.removeAllViews();
            bannerContainer.addView(banner);
            banner.start();
        }
    }

    @Override
    public void show() {
        // The dialog is shown only while the Activity is not finishing, because adding a window to
        // a finishing Activity fails. The carousel is started again after the window is up.
        if (context != null && !((Activity)context).isFinishing()) {
            super.show();
            if (banner != null) {
                banner.start();
            }
        }
    }
}
