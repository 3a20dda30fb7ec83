/*
 * Fills the owner activity's profile header from a loaded UserDomain. The first successful result,
 * while owner.userDomain is still null, also builds the two-page ViewPager and its tab bar; later
 * results skip that and only refresh views. The result is then stored in owner.userDomain, each
 * header section is shown, hidden or filled from its fields, and the owner's album and praise
 * loads are started. Both outcomes dismiss the waiting dialog first, and a success changes nothing
 * when the activity is gone or finishing, or the result is null.
 */
package com.elnetro.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.tabfragment.UserZoneInfoFragment;
import com.elnetro.activity.tabfragment.UserZoneMomentFragment;
import com.elnetro.adapter.FragmentListAdapter;
import com.elnetro.domain.LabelListDomain;
import com.elnetro.domain.UserDomain;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.DialogHelper;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.StringUtils2;
import com.elnetro.widget.TextGradientHelper;
import com.elnetro.widget.tab.CustomLineTabView;

import callback.ResultCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Callback triggered when user data loads.
class UserZoneLoadCallback implements ResultCallback<UserDomain> {

    // outer activity instance
    final PPUserZoneActivity owner;
    final long userId;

    UserZoneLoadCallback(PPUserZoneActivity activity, long userId) {
        this.owner = activity;
        this.userId = userId;
    }

    // Called when user data is received. Populates the header views.
    @Override
    @SuppressLint("NewApi")
    public void onSuccess(UserDomain userDomain) {
        // Hide the loading dialog
        DialogHelper.cancelWaitingDialog();
        // Checked after the dialog is dismissed, so the spinner goes away even when the result is
        // dropped; returning here leaves owner.userDomain and every view as they were.
        if (this.owner.currentActivity == null || this.owner.currentActivity.isFinishing()
                || userDomain == null) {
            return;
        }
        // On first successful load, set up the ViewPager tabs
        if (this.owner.userDomain == null) {
            // Emptied so that the tab bar added at the end of this block goes into a cleared
            // frame.
            this.owner.contentFrame.removeAllViews();
            List<Fragment> list = new ArrayList<>();
            list.add(UserZoneInfoFragment.newInstance(userDomain));
            list.add(UserZoneMomentFragment.newInstance(userDomain.getSsId()));
            List<String> names = new ArrayList<>();
            names.add(this.owner.getString(R.string.peplive_main_page_personal_pape));
            names.add(this.owner.getString(R.string.peplive_main_page_moment));
            // Titles and fragments are reversed together so title i still labels fragment i; both
            // pairs become moment-first.
            if (com.elnetro.Sheng.getInstance().isRtlLayout()) {
                Collections.reverse(names);
                Collections.reverse(list);
            }
            FragmentListAdapter adapter = new FragmentListAdapter(
                    this.owner.getSupportFragmentManager(), list);
            this.owner.viewPager.setAdapter(adapter);
            // A limit of 3 is above the two pages, so neither fragment is torn down while the
            // other is shown.
            this.owner.viewPager.setOffscreenPageLimit(3);
            // Build the custom tab bar with title strings
            CustomLineTabView tabView = new CustomLineTabView.TabOptions()
                    .setContext(this.owner.currentActivity)
                    .setViewPager(this.owner.viewPager)
                    .setTitles(names)
                    .setScrollOffset(names.size())
                    .setTabPadding(DensityUtils.dpToPx(this.owner.currentActivity, 26.5f))
                    .setIndicatorHeight(DensityUtils.dpToPx(this.owner.currentActivity, 0.0f))
                    .setIndicatorWidth(DensityUtils.dpToPx(this.owner.currentActivity, 0.0f))
                    .setIndicatorMarginTop(DensityUtils.dpToPx(this.owner.currentActivity, 0.0f))
                    .setSelectedTextColor(-1)
                    .setNormalTextColor(-5921371)
                    .setSelectedTextSize(18)
                    .setNormalTextSize(14)
                    .setBold(true)
                    .build();
            // The built tab bar has indicator height, width and top margin of 0 dp and marks the
            // selected tab by text colour and a size of 18 against 14; TabSelectCallback gets this
            // callback and the tab view and is registered to run once the tab view has finished
            // drawing.
            tabView.setViewFinishedDrawListener(new TabSelectCallback(this, tabView));
            // The cast expects the built tab view to carry FrameLayout.LayoutParams, which
            // contentFrame then receives in addView.
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) tabView.getLayoutParams();
            // Gravity.START
            lp.gravity = 8388611;
            this.owner.contentFrame.addView(tabView, lp);
        }
        // Assigned only after the null check above, because that null is what marks the first
        // load; from here owner.userDomain and the parameter are the same object.
        this.owner.userDomain = userDomain;
        // Load profile image
        String bgPath = this.owner.userDomain.getProfilePath();
        if (StringUtils2.isNotEmpty(bgPath)) {
            // The profile image goes to NoopImageListener rather than straight into a view, with
            // the default circle head drawable passed along.
            ImageLoader.getInstance().loadBitmapWithCallback(
                    this.owner.currentActivity, bgPath,
                    R.drawable.circle_head_default,
                    new NoopImageListener(this));
        }
        // Only the user's own profile refreshes the signature kept for the logged-in user.
        if (this.owner.isSelfProfile()) {
            com.elnetro.Sheng.getInstance().getCurrentUser().setInfo(
                    this.owner.userDomain.getInfo());
        }
        // --- Country flag ---
        if (StringUtils2.isEmpty(userDomain.getCountryFlag())) {
            // With no flag URL the view is hidden; otherwise it is loaded with the default circle
            // head drawable as the error image.
            this.owner.countryFlagView.setVisibility(View.GONE);
        } else {
            this.owner.countryFlagView.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadWithError(
                    this.owner.currentActivity, userDomain.getCountryFlag(),
                    R.drawable.circle_head_default,
                    this.owner.countryFlagView);
        }
        // --- Avatar ---
        this.owner.headParentLayout.setVisibility(View.VISIBLE);
        // The avatar uses getProfilePathPriority, a different getter from the getProfilePath
        // loaded above.
        ImageLoader.getInstance().loadWithPlaceholder(
                this.owner.currentActivity, 80,
                this.owner.avatarImageView,
                userDomain.getProfilePathPriority());
        // --- Head frame widget ---
        this.owner.headWearView.loadHeadwear(userDomain.getHeaddressUrl(), 107, 107);
        MyUtils.dpToPxGlobal(15.0f);
        // --- Car ---
        if (StringUtils2.isNotEmpty(userDomain.getCarUrl())) {
            this.owner.showUserCar(userDomain);
        }
        // --- Nickname + VIP label ---
        this.owner.levelTextView.setText(userDomain.getNickname());
        // The nickname goes into levelTextView, whose text colour is then set from the recharge
        // VIP value, with white as the colour argument.
        TextGradientHelper.applyLevelColor(userDomain.getRechargeVip(),
                this.owner.levelTextView, Color.parseColor("#FFFFFF"));
        this.owner.ageGenderView.setAgeAndGender(userDomain.getAge(),
                userDomain.getSex());
        // --- Display-ID, username ---
        if (userDomain.getIsGoodNum() == 1) {
            // Exactly one of the two ID layouts is visible: with isGoodNum 1 the username shows
            // with a prefix, so username 8888 becomes "ID :8888"; otherwise it shows bare in
            // infoLabelView.
            this.owner.infoRelativeLayout.setVisibility(View.GONE);
            this.owner.userNameLayout.setVisibility(View.VISIBLE);
            this.owner.nicknameView.setText("ID :" + userDomain.getUsername());
        } else {
            this.owner.infoRelativeLayout.setVisibility(View.VISIBLE);
            this.owner.userNameLayout.setVisibility(View.GONE);
            this.owner.infoLabelView.setText(userDomain.getUsername());
        }
        // --- Voice signature ---
        if (StringUtils2.isNotEmpty(userDomain.getAudioInfo())) {
            this.owner.voiceSignLayout.setVisibility(View.VISIBLE);
            // Two apostrophes follow the duration, so a duration of 12 is shown as 12''.
            this.owner.signVoiceDurationView.setText(
                    userDomain.getAudioDuration() + "''");
        } else {
            this.owner.voiceSignLayout.setVisibility(View.GONE);
        }
        // --- Frozen / blur ---
        if (this.owner.userDomain.getFrozen() == 1) {
            // The frozen and blur layouts are shown or hidden together, and the delayed
            // InvalidateRunnable is posted only in the frozen case.
            this.owner.frozenLayout.setVisibility(View.VISIBLE);
            this.owner.blurLayout.setVisibility(View.VISIBLE);
            // Run a delayed task after 1 second
            this.owner.blurLayout.postDelayed(new InvalidateRunnable(this), 1000L);
        } else {
            this.owner.blurLayout.setVisibility(View.GONE);
            this.owner.frozenLayout.setVisibility(View.GONE);
        }
        // --- VIP extra icon ---
        if (userDomain.getVipIsValid() == 1L && userDomain.getVipIcoUrl2() != null) {
            // The VIP icon needs both a vipIsValid of exactly 1 and a non-null second icon URL; an
            // empty URL still passes this test.
            this.owner.extraIconView.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadCosImage(
                    this.owner.currentActivity, 55, 18,
                    userDomain.getVipIcoUrl2(), this.owner.extraIconView);
        } else {
            this.owner.extraIconView.setVisibility(View.GONE);
        }
        // --- Nobility badge ---
        if (StringUtils2.isNotEmpty(userDomain.getNewnobleicoUrl())) {
            // The nobility and SVIP badges follow the same load-or-hide pattern; SVIP is tested as
            // any value above 0, not as equal to 1.
            this.owner.headerIcon.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadWithError(
                    this.owner.currentActivity, userDomain.getNewnobleicoUrl(),
                    0, this.owner.headerIcon);
        } else {
            this.owner.headerIcon.setVisibility(View.GONE);
        }
        // --- SVIP badge ---
        if (userDomain.getsVip() > 0) {
            this.owner.nameBadgeIcon.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadWithError(
                    this.owner.currentActivity, userDomain.getsVipUrl(),
                    0, this.owner.nameBadgeIcon);
        } else {
            this.owner.nameBadgeIcon.setVisibility(View.GONE);
        }
        // --- User wear badge icons ---
        if (userDomain.getUserWearBadgeList().size() > 0) {
            // getUserWearBadgeList is read without a null check, so it must return a list; the
            // container is cleared before refilling so a repeated load shows each badge once, each
            // 19 dp square with a 3 dp end margin.
            this.owner.infoContainerLayout.setVisibility(View.VISIBLE);
            this.owner.infoContainerLayout.removeAllViews();
            for (String badgeUrl : userDomain.getUserWearBadgeList()) {
                ImageView badgeIcon = new ImageView(this.owner.currentActivity);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        DensityUtils.dpToPx(this.owner.currentActivity, 19.0f),
                        DensityUtils.dpToPx(this.owner.currentActivity, 19.0f));
                lp.setMarginEnd(DensityUtils.dpToPx(this.owner.currentActivity, 3.0f));
                badgeIcon.setLayoutParams(lp);
                ImageLoader.getInstance().loadWithError(
                        this.owner.currentActivity, badgeUrl, 0, badgeIcon);
                this.owner.infoContainerLayout.addView(badgeIcon);
            }
        } else {
            this.owner.infoContainerLayout.setVisibility(View.GONE);
        }
        // --- Family badge ---
        if (userDomain.getFamilyId() != 0 && !TextUtils.isEmpty(userDomain.getFamilyIcon())) {
            // The family icon needs a non-zero family id and a non-empty icon URL, and is drawn
            // into genderIcon.
            this.owner.genderIcon.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadCosImage(
                    this.owner.currentActivity, 65, 18,
                    userDomain.getFamilyIcon(), this.owner.genderIcon);
        } else {
            this.owner.genderIcon.setVisibility(View.GONE);
        }
        // --- Hide icon row when all sub-elements are gone ---
        boolean allHidden = this.owner.nicknameView.getVisibility() == View.GONE
                && this.owner.extraIconView.getVisibility() == View.GONE
                && this.owner.genderIcon.getVisibility() == View.GONE
                && this.owner.infoRelativeLayout.getVisibility() == View.GONE;
        // The row holding extraIconView is hidden only when all four views are GONE; since
        // infoRelativeLayout is made VISIBLE whenever isGoodNum isn't 1, only isGoodNum 1 users
        // can have it hidden. Its visibility is left alone when the parent is not a View.
        ViewParent iconRow = this.owner.extraIconView.getParent();
        if (iconRow instanceof View) {
            ((View) iconRow).setVisibility(allHidden ? View.GONE : View.VISIBLE);
        }
        // --- Stats ---
        this.owner.roomsCountView.setText(this.owner.formatCount(userDomain.getJoinRooms()));
        this.owner.fansCountView.setText(this.owner.formatCount(userDomain.getFansNum()));
        this.owner.followsCountView.setText(this.owner.formatCount(userDomain.getFollowNum()));
        this.owner.visitorsCountView.setText(userDomain.getVisitNumDay());
        // --- Background images ---
        if (this.owner.userDomain.getPersonBackGrouds() != null
                && this.owner.userDomain.getPersonBackGrouds().size() > 0
                && StringUtils2.isNotEmpty(
                        this.owner.userDomain.getPersonBackGrouds().get(0))) {
            // Background images are replaced only when the list is non-null and non-empty and its
            // first entry is non-empty; otherwise the images already set stay.
            this.owner.fallEffectView.setImages(
                    this.owner.userDomain.getPersonBackGrouds());
        }
        // --- Signature ---
        if (StringUtils2.isEmpty(userDomain.getInfo())) {
            // An empty signature hides the whole signature layout rather than showing blank text.
            this.owner.userInfoLayout.setVisibility(View.GONE);
        } else {
            this.owner.userInfoLayout.setVisibility(View.VISIBLE);
            this.owner.signatureView.setText(userDomain.getInfo());
        }
        // --- Authentication badge ---
        if (userDomain.getIsCert() != 1) {
            // Only an isCert of exactly 1 shows the certification icon, loaded at 22 by 22, with
            // its description text.
            this.owner.authenticationLayout.setVisibility(View.GONE);
        } else {
            this.owner.authenticationLayout.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadCosImage(
                    this.owner.currentActivity, 22, 22,
                    userDomain.getCertUrl(), this.owner.authenticationIcon);
            this.owner.authenticationView.setText(userDomain.getCertDes());
        }
        // --- Praise / likes ---
        this.owner.praiseCountView.setText("" + userDomain.getHomepageLikesCount());
        // Both loads start on every successful result, after owner.userDomain already holds the
        // new data.
        this.owner.loadAlbumPhotos();
        this.owner.loadPraiseStatus();
        // --- User tags/interests ---
        if (userDomain.getLabelListV2() != null && userDomain.getLabelListV2().size() != 0) {
            // The flow layout's views and its line starts are both cleared before tags are added,
            // so a repeated load rebuilds the list from empty.
            this.owner.userTagLayout.setVisibility(View.VISIBLE);
            this.owner.userTagFlowLayout.removeAllViews();
            this.owner.userTagFlowLayout.clearLineStarts();
            // With up to 7 tags all are shown with EmptyClickListener; each uses labelName1 in
            // left-to-right layouts and labelName2 in right-to-left ones.
            if (userDomain.getLabelListV2().size() <= 7) {
                // Show all tags
                for (LabelListDomain tagInfo : userDomain.getLabelListV2()) {
                    View tagView = View.inflate(
                            this.owner.currentActivity, R.layout.user_zone_tag_list_item, null);
                    TextView tagText = (TextView) tagView.findViewById(R.id.tagTv);
                    if (!com.elnetro.Sheng.getInstance().isRtlLayout()) {
                        tagText.setText(tagInfo.getLabelName1());
                    } else {
                        tagText.setText(tagInfo.getLabelName2());
                    }
                    tagText.setTag(tagInfo);
                    tagText.setOnClickListener(new EmptyClickListener(this));
                    this.owner.userTagFlowLayout.addView(tagView);
                }
            } else {
                // Show first 7 tags + "..." (when more than 7)
                List<LabelListDomain> firstSeven =
                        new ArrayList<>(userDomain.getLabelListV2().subList(0, 7));
                // The subList is copied into a new ArrayList before the "..." entry is added, so
                // the user's own label list is not changed; with 10 tags this gives 7 real tags
                // plus "..." for 8 views. Both names of the marker are "..." so it reads the same
                // in either direction.
                firstSeven.add(new LabelListDomain("...", "..."));
                for (LabelListDomain tagInfo : firstSeven) {
                    View tagView = View.inflate(
                            this.owner.currentActivity, R.layout.user_zone_tag_list_item, null);
                    TextView tagText = (TextView) tagView.findViewById(R.id.tagTv);
                    if (!com.elnetro.Sheng.getInstance().isRtlLayout()) {
                        tagText.setText(tagInfo.getLabelName1());
                    } else {
                        tagText.setText(tagInfo.getLabelName2());
                    }
                    tagText.setTag(tagInfo);
                    // The marker is found by its first name, so a real tag whose labelName1 is
                    // "..." would also get the trancolor background.
                    if ("...".equals(tagInfo.getLabelName1())) {
                        tagText.setBackgroundResource(R.drawable.trancolor);
                    }
                    // In this branch every entry, the marker included, gets a
                    // LabelAddClickListener holding its own LabelListDomain.
                    tagText.setOnClickListener(new LabelAddClickListener(this, tagInfo));
                    this.owner.userTagFlowLayout.addView(tagView);
                }
            }
        } else {
            // No tags - hide the tag container
            this.owner.userTagLayout.setVisibility(View.GONE);
        }
    }

    // Called when user data load fails - just dismisses the loading dialog
    @Override
    public void onError(Exception e) {
        // No views and no owner.userDomain are touched here, so after a failure the next success
        // still takes the first-load path unless an earlier one succeeded.
        DialogHelper.cancelWaitingDialog();
    }
}
