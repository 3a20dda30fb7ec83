/*
 * Binds each background image URL to one banner page and keeps the owner's page counter in step.
 * bindView adds a centred, full-size, center-cropped RoundImageView to the page container. It
 * loads the image sized by the screen width in dp and gives the container a TagItemClickListener
 * holding that page's position. onPageSelected writes the counter into owner.photosNumView.
 */
package com.elnetro.activity;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cxd.banner.BannerBinder;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.widget.RoundImageView;

import java.util.List;

class PersonBackgroundBanner implements BannerBinder<RelativeLayout, String> {
    final PPUserZoneActivity owner;
    final List<String> backgrounds;

    PersonBackgroundBanner(PPUserZoneActivity owner, List<String> backgrounds) {
        this.owner = owner;
        this.backgrounds = backgrounds;
    }

    @Override
    public void bindView(RelativeLayout container, String imagePath, int position) {
        RoundImageView imageView = new RoundImageView(owner.currentActivity, 2);
        // The -1 sizes are MATCH_PARENT and rule 13 is RelativeLayout.CENTER_IN_PARENT, so the
        // image fills the page and sits centred in it.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
        params.addRule(13);
        imageView.setLayoutParams(params);
        imageView.setRadius(DensityUtils.dpToPx(owner.currentActivity, 0.0f));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        container.addView(imageView);
        int screenWidth = MyUtils.getScreenWidthDp(owner.currentActivity);
        ImageLoader.getInstance().loadCosImage(owner.currentActivity, screenWidth, 376, imagePath, imageView);
        container.setOnClickListener(new TagItemClickListener(this, position));
    }

    @Override
    public void onPageSelected(int pos) {
        StringBuilder sb = new StringBuilder();
        // The position is reduced modulo the list size and made 1-based, so with 3 backgrounds
        // position 4 shows "2/3"; the list must be non-empty for the modulo.
        sb.append(pos % backgrounds.size() + 1);
        sb.append("/");
        sb.append(backgrounds.size());
        owner.photosNumView.setText(sb.toString());
    }
}
