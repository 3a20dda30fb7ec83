/*
 * Opens an image preview over the banner's backgrounds at this page's position when the page is
 * tapped, passing the owner's userSsId to showForUser.
 */
package com.elnetro.activity;

import android.view.View;

class TagItemClickListener implements View.OnClickListener {
    final PersonBackgroundBanner banner;
    final int position;

    TagItemClickListener(PersonBackgroundBanner bannerView, int position) {
        this.banner = bannerView;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        new TagListAdapter(this, banner.owner.currentActivity, banner.backgrounds, position).showForUser(banner.owner.userSsId);
    }
}
