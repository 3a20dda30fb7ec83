/*
 * Builds and fills the "my" tab: a profile header (avatar, headwear, nickname, badges, ID, counts,
 * voice signature), a diamond balance with wallet buttons, and a four-column grid of shortcut
 * tiles. onCreateView inflates the layout once and bindViews wires every view, listener and the
 * tile adapter. Each time the tab resumes or is shown, several asynchronous loads run, and their
 * callbacks write into views and into the fields userDomain, agencyStatus, dbStatus and
 * familyMemberInfo. onClick and the tile click listener read those fields later. A playback
 * progress listener is added in onResume and removed in onStop under the same key.
 */
package com.elnetro.activity.tabfragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.PPAboutUsNewActivity;
import com.elnetro.activity.PPBadgeMainActivity;
import com.elnetro.activity.PPBecomeDBActivity;
import com.elnetro.activity.PPCheckAndTasksActivity;
import com.elnetro.activity.PPFamilyCenterActivity;
import com.elnetro.activity.PPFamilyRankActivity;
import com.elnetro.activity.PPFragmentBoxActivity;
import com.elnetro.activity.PPPrivilegeStoreActivity;
import com.elnetro.activity.PPSettingNewActivity;
import com.elnetro.activity.PPStoreActivity;
import com.elnetro.activity.PPUserFansActivity;
import com.elnetro.activity.PPVisitorActivity;
import com.elnetro.activity.PPWalletActivity;
import com.elnetro.activity.PPWalletDetailActivity;
import com.elnetro.activity.PPWebViewActivity;
import com.elnetro.activity.login.PPLoginInputPhoneActivity;
import com.elnetro.adapter.CommonViewHolder;
import com.elnetro.adapter.BaseListAdapter;
import com.elnetro.domain.FamilyMemberInfoBean;
import com.elnetro.domain.MessageEvent;
import com.elnetro.domain.MoneyDomain;
import com.elnetro.domain.NewSettingIconDomain;
import com.elnetro.domain.UserDomain;
import com.elnetro.domain.util.BadgeCacheUtils;
import com.elnetro.service.impl.AccountServiceImpl;
import com.elnetro.service.impl.FamilyServiceImpl;
import com.elnetro.utils.AudioPlayerManager;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.DialogUtils;
import com.elnetro.utils.DialogHelper;
import com.elnetro.utils.GradientDrawableBuilder;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.RoomJoinManager;
import com.elnetro.utils.SharedPrefUtils;
import com.elnetro.utils.StatusBarUtils;
import com.elnetro.utils.StringUtils2;
import com.elnetro.utils.UrlConfig;
import com.elnetro.widget.AgeGenderView;
import com.elnetro.widget.CustomToast;
import com.elnetro.widget.RoundImageView;
import com.elnetro.widget.TextGradientHelper;
import com.elnetro.widget.UserHeadWearView;
import com.elnetro.widget.ludo.LudoManager;

import callback.ResultCallback;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the click listener for the header, voice, ID and wallet views registered in bindViews;
 * onClick tells them apart by view id.
 */
public class SouthAsiaMainTabMyFragment extends BaseFragment implements View.OnClickListener
{
    /**
     * Inflated once and reused on later onCreateView calls; null means the views and listeners
     * have not been bound yet.
     */
    private View rootView;

    /**
     * Made visible when the stored visit-change mark is true after loadUserInfo compares the
     * server visit total with the count saved locally.
     */
    private View newVisitorDot;
    private LinearLayout followingLayout;
    private LinearLayout roomLayout;
    private RelativeLayout visitorLayout;

    private LinearLayout fansLayout;

    private TextView fansCountTv;
    private TextView followingCountTv;
    private TextView visitorCountTv;
    private TextView roomCountTv;
    private LinearLayout badgeLayout;
    private RoundImageView headImageView;

    private TextView nicknameTv;

    private ImageView copyIdButton;
    private TextView goodNumTv;

    private ImageView nobleIconView;
    private ImageView sVipIcon;

    private AgeGenderView ageGenderView;

    private UserHeadWearView headWearView;

    //VIP图标
    private ImageView vipIconView;
    //家族图标
    private ImageView familyIconView;

    //国家icon
    private ImageView countryIconView;
    private TextView usernameTv;


    /**
     * Voice signature controls: toggleSignVoice swaps the button and wave images between play and
     * pause, and playback callbacks rewrite the duration label.
     */
    private ImageView playVoiceButton;
    private TextView signVoiceDurationTv;
    private ImageView signVoiceWaveView;
    private RelativeLayout voiceSignLayout;
    private RelativeLayout normalIdLayout;

    /**
     * Set only by a successful loadUserInfo callback, to the current user merged with the fetched
     * badge info; the click handlers that need the ID, username or audio do nothing while it is
     * null.
     */
    private UserDomain userDomain;

    private RecyclerView settingIconsList;

    private TextView diamondsNumTv;

    private TextView rechargeButton;

    private TextView walletDetailButton;

    /**
     * Backing list shared by reference with settingAdapter; refreshSettingIcons rebuilds it in
     * place, and the tile click listener reads titles from it by position, so list order is grid
     * order.
     */
    private final List<NewSettingIconDomain> settingIcons = new ArrayList<>();

    private BaseListAdapter<NewSettingIconDomain> settingAdapter;

    //是否代理
    private int agencyStatus;
    /**
     * Read by the bd_center tile: 3 opens the native activity, and any other value, including the
     * default 0, opens the web page. It is fetched only after agencyStatus comes back as 1.
     */
    private int dbStatus;

    //亲族成员信息
    private FamilyMemberInfoBean familyMemberInfo;

    /**
     * Looks up each view once after inflation, sizes the status bar spacer, rounds the content
     * panel, attaches listeners and creates the tile adapter. Load callbacks write to these
     * fields, so this must run before any load starts; onCreateView calls it right after
     * inflating.
     */
    private void bindViews(View root)
    {
        View statusBar = findView(root, R.id.statusBar);
        statusBar.setVisibility(View.VISIBLE);
        // The spacer is forced visible and given the system status bar height in pixels, so the
        // header begins below the bar.
        statusBar.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(activity);
        copyIdButton = findView(root, R.id.copyIdBtn);

        headImageView = findView(root, R.id.avatarImageView);
        nicknameTv = findView(root,R.id.nicknameTV);
        badgeLayout = findView(root, R.id.nick_badge);
        goodNumTv = findView(root,R.id.goodNumberTV);

        nobleIconView = findView(root, R.id.user_stuff);
        sVipIcon = findView(root, R.id.tv_s_vip);

        ageGenderView = findView(root, R.id.ageGenderView);

        voiceSignLayout = findView(root, R.id.userVoiceSignRl);
        playVoiceButton = findView(root, R.id.playSignVoiceBtn);
        signVoiceWaveView = findView(root, R.id.playSignVoiceWave);
        signVoiceDurationTv = findView(root, R.id.signVoiceDuration);

        fansCountTv=findView(root,R.id.fansCountTV);
        followingCountTv = findView(root,R.id.followingCountTV);
        visitorCountTv = findView(root,R.id.visitorCountTV);
        roomCountTv = findView(root,R.id.roomCountTV);

        newVisitorDot = findView(root, R.id.isNewVisitor);

        fansLayout=findView(root,R.id.fansLL);
        followingLayout=findView(root,R.id.followingLL);
        roomLayout = findView(root, R.id.roomLL);
        visitorLayout = findView(root,R.id.visitorRL);

        headWearView = findView(root,R.id.headWear);

        normalIdLayout = findView(root, R.id.rlNormalId);

        usernameTv=findView(root,R.id.userNameTV);
        familyIconView=findView(root,R.id.iv_family_ico);

        vipIconView=findView(root,R.id.iv_vip_ico);

        //国家icon
        countryIconView=findView(root,R.id.countryIcon);


        settingIconsList = root.findViewById(R.id.new_setting_icons_list);
        diamondsNumTv = root.findViewById(R.id.wallet_diamonds_num);
        rechargeButton = root.findViewById(R.id.wallet_recharge_button);
        walletDetailButton = root.findViewById(R.id.wallet_detail_button);

        // 20dp converted to pixels. The radii array gives the first four values this radius and
        // the last four zero; in GradientDrawable's x/y pair order, starting top-left and going
        // clockwise, that rounds only the top two corners.
        int radius= DensityUtils.dpToPx(activity,20);
        new GradientDrawableBuilder()
                .setCornerRadii(new float[]{radius,radius,radius,radius,0,0,0,0})
                .setSolidColor(Color.TRANSPARENT)
                .applyTo(root.findViewById(R.id.contentLL));



        fansLayout.setOnClickListener(this);
        followingLayout.setOnClickListener(this);
        visitorLayout.setOnClickListener(this);
        copyIdButton.setOnClickListener(this);
        roomLayout.setOnClickListener(this);
        voiceSignLayout.setOnClickListener(this);
        root.findViewById(R.id.userLL).setOnClickListener(this);

        // The same getBeforeReview() flag also trims the tile list in refreshSettingIcons and
        // stops loadSwitchState from running.
        if (SharedPrefUtils.getBeforeReview()) {
            walletDetailButton.setVisibility(View.GONE);
        } else {
            walletDetailButton.setVisibility(View.VISIBLE);
        }
        findView(root, R.id.walletLL).setOnClickListener(this);
        rechargeButton.setOnClickListener(this);
        walletDetailButton.setOnClickListener(this);

        // Four columns. With every tile present (12 entries) this makes three full rows. Without
        // the BD center tile, 11 entries leave three tiles in the last row. With the review flag
        // set, only 4 tiles remain, one row.
        settingIconsList.setLayoutManager(new GridLayoutManager(context, 4));
        // bindItem sets each cell from the item's drawable and string resource ids, so
        // NewSettingIconDomain carries resource ints rather than loaded text or images.
        settingAdapter = new BaseListAdapter<NewSettingIconDomain>(activity, settingIcons) {
            @Override
            public void bindItem(CommonViewHolder holder, int position, NewSettingIconDomain item) {
                ImageView icon = holder.getImageView(R.id.setting_icon);
                TextView title = holder.getTextView(R.id.setting_title);
                icon.setImageResource(item.getIcon());
                title.setText(item.getTitle());
            }

            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.item_mine_setting_icon;
            }
        };
        settingAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Tiles are matched by their title string resource rather than by position,
                // because the review flag and agency status change which tiles exist and so shift
                // the positions.
                int titleRes = settingIcons.get(position).getTitle();
                switch (titleRes) {
                    case R.string.aristocracy:
                        PPPrivilegeStoreActivity.Companion.start(context);
                        break;
                    case R.string.new_mine_svip_setting_title: {
                        //S VIP
                        Intent vip = new Intent(activity, PPWebViewActivity.class);
                        vip.putExtra("weburltag", UrlConfig.SVIP_URL);
                        startActivity(vip);
                    }
                    break;
                    case R.string.text_organize:
                        // familyMemberInfo arrives asynchronously and is only requested on the
                        // logged-in path of loadUserInfo, so until it lands the tap does nothing.
                        if (familyMemberInfo == null) {
                            return;
                        }
                        // A positive family id with state 1 opens that family's center; any other
                        // case goes to the ranking page. Example: id 42 with state 0 opens the
                        // ranking.
                        if (familyMemberInfo.getFamilyId() > 0 && familyMemberInfo.getState() == 1) {
                            PPFamilyCenterActivity.start(activity, familyMemberInfo.getFamilyId());
                        } else {
                            PPFamilyRankActivity.launch(activity);
                        }
                        break;
                    case R.string.text_store:
                        // Guests are sent to phone login instead of the store.
                        if (Sheng.getInstance().isLoggedIn()) {
                            PPStoreActivity.start(activity, 0);
                        } else {
                            startActivity(new Intent(activity, PPLoginInputPhoneActivity.class));
                        }
                        break;
                    case R.string.peplive_check_tasks_title:
                        PPCheckAndTasksActivity.Companion.start(context);
                        break;
                    case R.string.fragment_mine_layout_language:
                    {
                        // During a Ludo game the user must confirm leaving it before the language
                        // picker opens; cancelling keeps the game and shows nothing. Both picker
                        // callbacks here are empty.
                        if(LudoManager.getInstance().isPlaying()){
                            DialogUtils.showDialog(activity, getString(R.string.ludoing_join_other_roon), new DialogUtils.DialogCallback() {
                                @Override
                                public void onConfirm() {
                                    LudoManager.getInstance().leaveGame();
                                    DialogHelper.showLanguageSelectDialog(activity, new DialogHelper.ConfirmCancelCallback() {
                                        @Override
                                        public void onConfirm() {
                                        }

                                        @Override
                                        public void onCancel2() {
                                        }
                                    });
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                        }else{
                            DialogHelper.showLanguageSelectDialog(activity, new DialogHelper.ConfirmCancelCallback() {
                                @Override
                                public void onConfirm() {
                                }

                                @Override
                                public void onCancel2() {
                                }
                            });
                        }

                    }
                        break;
                    case R.string.fragment_mine_layout_about:
                        startActivity(new Intent(new Intent(getActivity(), PPAboutUsNewActivity.class)));
                        break;
                    case R.string.fragment_mine_layout_setting:
                        Intent settingIntent = new Intent();
                        settingIntent.setClass(getActivity(), PPSettingNewActivity.class);
                        startActivity(settingIntent);
                        break;
                    case R.string.medals: {
                        PPBadgeMainActivity.Companion.start(context, Sheng.getInstance().getCurrentUserSsId());
                    }
                    break;
                    case R.string.bd_center: {
                        if (dbStatus == 3) {
                            PPBecomeDBActivity.Companion.start(context);
                        } else {
                            Intent h5 = new Intent(context, PPWebViewActivity.class);
                            h5.putExtra("weburltag", UrlConfig.BECOME_BD_URL);
                            context.startActivity(h5);
                        }
                    }
                    break;
                    case R.string.invite_friends:
                        PPWebViewActivity.start(context, UrlConfig.INVITE_FRIENDS_URL);
                        break;
                    case R.string.personals_level: {
                        Intent personalsIntent = new Intent(activity, PPWebViewActivity.class);
                        personalsIntent.putExtra("weburltag", UrlConfig.PERSONAL_LEVEL_URL);
                        startActivity(personalsIntent);
                    }
                    break;
                    default:
                        break;
                }
            }
        });
        // refreshSettingIcons calls notifyDataSetChanged on settingAdapter, so it must run after
        // the adapter is created and attached here.
        settingIconsList.setAdapter(settingAdapter);
        refreshSettingIcons();
    }

    /**
     * Fetches the account's money info and writes its coin value into the diamonds label; a null
     * result or an error leaves the previous text. Called from onResume and when the tab is shown
     * again.
     */
    private void loadCoinBalance() {
        AccountServiceImpl.getInstance().getMoneyInfo(new ResultCallback<MoneyDomain>() {
            @Override
            public void onSuccess(MoneyDomain result) {
                if (result != null){
                    diamondsNumTv.setText(""+result.getCoin());
                }
            }

            @Override
            public void onError(Exception error) {
            }
        });
    }

    /**
     * Counts under 1000 are returned as they are. Larger counts are divided by 1000 and shown with
     * one decimal and a k suffix. Example: 999 gives "999", 1000 gives "1.0k", 12345 gives 12.345,
     * which DecimalFormat's default half-even rounding makes "12.3k".
     */
    private String formatCount(long count)
    {
        if(count<1000){
            return String.valueOf(count);
        }
        float l = count / 1000.0F;
        // The decimal separator comes from the device's default locale, because
        // DecimalFormat(String) uses that locale's symbols.
        DecimalFormat decimalFormat=new DecimalFormat("###0.0");//构造方法的字符格式这里如果小数不足1位,会以0补足.
        String p = decimalFormat.format(l); //format 返回的是字符串
        return p+"k";
    }

    private void openLoginPage()
    {
        startActivity(new Intent(activity, PPLoginInputPhoneActivity.class));
    }

    /**
     * Puts the text on the system clipboard as plain text labelled "code" and confirms with a
     * toast; it reaches the service through getActivity(), so the fragment must be attached.
     */
    private void copyToClipboard(String text)
    {
        ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("code", text);
        cm.setPrimaryClip(mClipData);

        CustomToast.showShort(getString(R.string.copy_success));
    }
    /**
     * Works as play/stop for the voice signature. If the player is already playing this URL, it
     * stops and restores the static wave, the play icon and the full duration. Otherwise it starts
     * playback, unless RoomJoinManager's room flag is set, in which case it shows a dialog and
     * does not play.
     */
    private void toggleSignVoice(String url){
        if (userDomain == null)
            return;

        if (AudioPlayerManager.getInstance().isPlayingUrl(url)){
            AudioPlayerManager.getInstance().stop();
            signVoiceWaveView.setImageResource(R.drawable.user_edit_voice_playing_static);
            signVoiceDurationTv.setText(userDomain.getAudioDuration()+"''");
            playVoiceButton.setImageResource(R.drawable.user_sign_voice_play);

        } else{
            if (RoomJoinManager.isRoomFlagSet()) {
                DialogUtils.showSimpleDialog(context, context.getString(R.string.video_cant_enter_room));
                return;
            }
            // The pause icon and animated wave appear only once the player reports it is prepared,
            // and revert on completion. While playing, the progress listener added in onResume
            // rewrites the duration label.
            AudioPlayerManager.getInstance().play(url, new AudioPlayerManager.PlayStateCallback() {
                @Override
                public void onPrepared2() {
                    playVoiceButton.setImageResource(R.drawable.user_sign_voice_pause);
                    ImageLoader.getInstance().loadResourceSized(activity, R.drawable.user_edit_voice_playing,0, signVoiceWaveView);
                }

                @Override
                public void onCompletion2() {
                    playVoiceButton.setImageResource(R.drawable.user_sign_voice_play);
                    signVoiceWaveView.setImageResource(R.drawable.user_edit_voice_playing_static);
                    signVoiceDurationTv.setText(userDomain.getAudioDuration()+"''");
                }
            });
        }

    }
    /**
     * Fetches a long status through loadLongStat and keeps it as an int in dbStatus for the
     * bd_center tile; on error dbStatus keeps its previous value.
     */
    private void loadDbStatus() {
        FamilyServiceImpl.getInstance().loadLongStat(new ResultCallback<Long>() {
            @Override
            public void onSuccess(Long result) {
                dbStatus = result.intValue();
            }

            @Override
            public void onError(Exception error) {
            }
        });
    }

    /**
     * Clears and rebuilds the tile list on every call, so repeated calls never duplicate tiles.
     * The order is aristocracy, SVIP, organize, store, check tasks, invite, medals, BD center,
     * personal level, about, language, settings. Medals, about, language and settings are always
     * added; the rest only when getBeforeReview() is false.
     */
    private void refreshSettingIcons() {
        settingIcons.clear();
        if (!SharedPrefUtils.getBeforeReview()) {
            NewSettingIconDomain aristocracyDomain = new NewSettingIconDomain();
            aristocracyDomain.setIcon(R.drawable.new_aristocracy_icon);
            aristocracyDomain.setTitle(R.string.aristocracy);
            settingIcons.add(aristocracyDomain);
        }
        if (!SharedPrefUtils.getBeforeReview()) {
            NewSettingIconDomain vipDomain = new NewSettingIconDomain();
            vipDomain.setIcon(R.drawable.new_svip_icon);
            vipDomain.setTitle(R.string.new_mine_svip_setting_title);
            settingIcons.add(vipDomain);
        }

        if (!SharedPrefUtils.getBeforeReview()) {
            NewSettingIconDomain agencyDomain = new NewSettingIconDomain();
            agencyDomain.setIcon(R.drawable.new_agency_icon);
            agencyDomain.setTitle(R.string.text_organize);
            settingIcons.add(agencyDomain);
        }
        if (!SharedPrefUtils.getBeforeReview()) {
            NewSettingIconDomain storeDomain = new NewSettingIconDomain();
            storeDomain.setIcon(R.drawable.new_store_icon);
            storeDomain.setTitle(R.string.text_store);
            settingIcons.add(storeDomain);
        }

        if (!SharedPrefUtils.getBeforeReview()) {
            NewSettingIconDomain checkDomain = new NewSettingIconDomain();
            checkDomain.setIcon(R.drawable.new_check_tasks_icon);
            checkDomain.setTitle(R.string.peplive_check_tasks_title);
            settingIcons.add(checkDomain);
        }
        if (!SharedPrefUtils.getBeforeReview()) {
            NewSettingIconDomain inviteFriendDomain = new NewSettingIconDomain();
            inviteFriendDomain.setIcon(R.drawable.new_invite_friends_icon);
            inviteFriendDomain.setTitle(R.string.invite_friends);
            settingIcons.add(inviteFriendDomain);
        }

        // Medals is added whatever the review flag says.
        NewSettingIconDomain iconDomain = new NewSettingIconDomain();
        iconDomain.setIcon(R.drawable.new_medals_icon);
        iconDomain.setTitle(R.string.medals);
        settingIcons.add(iconDomain);
        // BD center also needs agencyStatus == 1. agencyStatus stays 0 until loadAgencyStatus
        // succeeds, so the first build from bindViews never has this tile; it appears when that
        // callback rebuilds the list.
        if (!SharedPrefUtils.getBeforeReview() && agencyStatus == 1) {
            NewSettingIconDomain newSettingIconDomain = new NewSettingIconDomain();
            newSettingIconDomain.setIcon(R.drawable.new_bd_center_icon);
            newSettingIconDomain.setTitle(R.string.bd_center);
            settingIcons.add(newSettingIconDomain);
        }
        if (!SharedPrefUtils.getBeforeReview()) {
            NewSettingIconDomain newPersonalsIcon = new NewSettingIconDomain();
            newPersonalsIcon.setIcon(R.drawable.new_personals_level_icon);
            newPersonalsIcon.setTitle(R.string.personals_level);
            settingIcons.add(newPersonalsIcon);
        }
        NewSettingIconDomain aboutDomain = new NewSettingIconDomain();
        aboutDomain.setIcon(R.drawable.new_about_icon);
        aboutDomain.setTitle(R.string.fragment_mine_layout_about);
        settingIcons.add(aboutDomain);

        NewSettingIconDomain languageDomain = new NewSettingIconDomain();
        languageDomain.setIcon(R.drawable.new_language_icon);
        languageDomain.setTitle(R.string.fragment_mine_layout_language);
        settingIcons.add(languageDomain);

        NewSettingIconDomain setDomain = new NewSettingIconDomain();
        setDomain.setIcon(R.drawable.new_setting_icon);
        setDomain.setTitle(R.string.fragment_mine_layout_setting);
        settingIcons.add(setDomain);
        //刷新数据
        settingAdapter.notifyDataSetChanged();
    }

    /**
     * Stores the settlement total as agencyStatus and rebuilds the tiles, so BD center can appear
     * or vanish. Only a value of exactly 1 goes on to fetch dbStatus. On error nothing changes.
     */
    private void loadAgencyStatus() {
        FamilyServiceImpl.getInstance().loadSettlementTotal(new ResultCallback<Long>() {
            @Override
            public void onSuccess(Long result) {
                agencyStatus = result.intValue();
                refreshSettingIcons();
                // Comparing a Long with an int literal unboxes it, so this is a numeric
                // comparison.
                if (result == 1) {
                    loadDbStatus();
                }
            }

            @Override
            public void onError(Exception error) {
            }
        });
    }

    /**
     * 个人页面加载亲族成员信息
     */
    private void loadFamilyInfo(){
        // Called only from the logged-in branch of loadUserInfo. It stores the member record used
        // by the organize tile; errors leave the earlier value, which is null if no call has yet
        // succeeded.
        FamilyServiceImpl.getInstance().loadMyFamilyMember(new ResultCallback<FamilyMemberInfoBean>() {
            @Override
            public void onSuccess(FamilyMemberInfoBean result) {
                familyMemberInfo = result;
            }

            @Override
            public void onError(Exception error) {

            }
        });
    }

    /**
     * Requests the rebate switch and hands it to Sheng.getInstance().setInRoom, treating a null
     * result as false; on error setInRoom is not called.
     */
    private void loadSwitchState() {
        FamilyServiceImpl.getInstance().loadRebateSwitch(new ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                Sheng.getInstance().setInRoom(result != null && result);
            }

            @Override
            public void onError(Exception error) {
            }
        });
    }

    /**
     * Fetches the current user's account by SsId and fills the header, triggers loadFamilyInfo and
     * updates the new-visitor mark. It runs on every resume and each time the tab is shown, so
     * each branch sets visibility explicitly instead of relying on earlier state.
     */
    private void loadUserInfo()
    {

        AccountServiceImpl.getInstance().getAccountInfo(Sheng.getInstance().getCurrentUser().getSsId(), new ResultCallback<UserDomain>()
        {
            @Override
            public void onSuccess(UserDomain result) {
                // Drops the result when the fragment is detached, because the activity and views
                // it would touch are then unusable.
                if (activity == null || !isAdded()) return;
                //用户登录成功时，缓存用户数据
                userDomain = BadgeCacheUtils.mergeBadgeInfo(Sheng.getInstance().getCurrentUser(), result);
                if(Sheng.getInstance().isLoggedIn()){
                    //头饰
                    headWearView.loadHeadwear(result.getHeaddressUrl(), 100, 100);
                    //訪客数量日
                    String visitNumDay = result.getVisitNumDay();
                    // The visitor count comes as a string. Empty or "0" shows 0; a numeric string
                    // goes through formatCount, so "2500" shows "2.5k"; anything Long.valueOf
                    // rejects is shown as it is.
                    if(StringUtils2.isEmpty(visitNumDay)||visitNumDay.equals("0")){
                        visitorCountTv.setText("0");
                    }else{
                        try {
                            visitorCountTv.setText(formatCount(Long.valueOf(visitNumDay)));
                        }catch (Exception e){
                            visitorCountTv.setText(visitNumDay);
                            e.printStackTrace();
                        }
                    }

                    if (StringUtils2.isNotEmpty(result.getNewnobleicoUrl())) {
                        nobleIconView.setVisibility(View.VISIBLE);
                        ImageLoader.getInstance().loadWithError(activity, result.getNewnobleicoUrl(),0, nobleIconView);
                    } else {
                        nobleIconView.setVisibility(View.GONE);
                    }
                    if (StringUtils2.isNotEmpty(result.getsVipUrl())) {
                        sVipIcon.setVisibility(View.VISIBLE);
                        ImageLoader.getInstance().loadWithError(activity, result.getsVipUrl(),0, sVipIcon);
                    } else {
                        sVipIcon.setVisibility(View.GONE);
                    }

                    // Rebuilds the badge row on each load: old badge views are removed first so
                    // reloads don't stack them, and each URL gets a 19dp square image with a 3dp
                    // end margin.
                    if (result.getUserWearBadgeList().size()>0){
                        badgeLayout.setVisibility(View.VISIBLE);
                        badgeLayout.removeAllViews();
                        for (String url : result.getUserWearBadgeList()){
                            ImageView img = new ImageView(activity);
                            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(DensityUtils.dpToPx(activity,19),DensityUtils.dpToPx(activity,19));
                            param.setMarginEnd(DensityUtils.dpToPx(activity,3));
                            img.setLayoutParams(param);
                            ImageLoader.getInstance().loadWithError(activity,url,0,img);
                            badgeLayout.addView(img);
                        }
                    }else {
                        badgeLayout.setVisibility(View.GONE);
                    }

                    ImageLoader
                            .getInstance()
                            .loadWithPlaceholder(activity, 82, headImageView, result.getProfilePathPriority());

                    if(!TextUtils.isEmpty(result.getNickname())){
                        nicknameTv.setText(result.getNickname());
                    }else{
                        nicknameTv.setText("");
                    }
                    // The nickname colour follows the recharge VIP level, with white passed as the
                    // default colour.
                    TextGradientHelper.applyLevelColor(result.getRechargeVip(),nicknameTv, Color.parseColor("#ffffff"));//字体变色

                    ageGenderView.setAgeAndGender(result.getAge(), result.getSex());
                    // A good-number account shows its username in goodNumTv and hides the normal
                    // ID row, which holds the copy button; other accounts show it in the normal
                    // row.
                    if(result.getIsGoodNum() == 1){
                        normalIdLayout.setVisibility(View.GONE);
                        goodNumTv.setText(result.getUsername());
                        goodNumTv.setVisibility(View.VISIBLE);
                    }
                    else{
                        normalIdLayout.setVisibility(View.VISIBLE);
                        usernameTv.setText(result.getUsername());
                        goodNumTv.setVisibility(View.GONE);
                    }
                    // The VIP icon needs a valid flag of 1 and a non-null icon URL; otherwise it
                    // is hidden.
                    if (result.getVipIsValid() == 1 && result.getVipIcoUrl2() != null) {
                        vipIconView.setVisibility(View.VISIBLE);
                        ImageLoader.getInstance().loadCosImage(activity,55,18,result.getVipIcoUrl2(),vipIconView);
                    }
                    else{
                        vipIconView.setVisibility(View.GONE);

                    }
                    //需要判断是否有家族，如果需要
                    if (result.getFamilyId() != 0 && !TextUtils.isEmpty(result.getFamilyIcon())) {
                        familyIconView.setVisibility(View.VISIBLE);
                        ImageLoader.getInstance().loadCosImage(activity,65,18,result.getFamilyIcon(),familyIconView);
                    }
                    else{
                        familyIconView.setVisibility(View.GONE);

                    }
                    fansCountTv.setText(formatCount(result.getFansNum()));
                    followingCountTv.setText(formatCount(result.getFollowNum()));
                    roomCountTv.setText(formatCount(result.getJoinRooms()));

                    /*
                      每次主动刷新，然后与本地存储的访客数对比，有增加则设置标记为true
                     */
                    long lastVisitCount = result.getVisitNum();
                    int localVisitCount = SharedPrefUtils.getLastVisitCount();

                    // New-visitor check. When a stored count above 0 exists and the server total
                    // is larger, the mark is set and the stored count advanced: stored 10 with
                    // server 13 gives mark true and stored 13. This branch never clears the mark.
                    // When nothing is stored yet (0), the mark is cleared and the server total
                    // saved as the baseline.
                    if(localVisitCount > 0)
                    {
                        if(lastVisitCount > localVisitCount){
                            SharedPrefUtils.setVisitChangeMark(true);
                            SharedPrefUtils.setLastVisitCount(((int) lastVisitCount));
                        }
                    }else{
                        //首次，因为localVisitCount默认0 ，这样子设置才能生效
                        SharedPrefUtils.setVisitChangeMark(false);
                        SharedPrefUtils.setLastVisitCount(((int) lastVisitCount));
                    }

                    if(SharedPrefUtils.getVisitChangeMark()){
                        newVisitorDot.setVisibility(View.VISIBLE);
                    }else{
                        newVisitorDot.setVisibility(View.GONE);
                    }

                    //个人页面，查询是否加入亲族
                    loadFamilyInfo();

                    // The country flag shows only when the fetched user has a non-empty flag
                    // value.
                    if (!StringUtils2.isEmpty(result.getCountryFlag())){
                        countryIconView.setVisibility(View.VISIBLE);
                        ImageLoader.getInstance().loadCosImage(activity,24,15,result.getCountryFlag(),countryIconView);

                    }else{
                        countryIconView.setVisibility(View.GONE);
                    }
                }
                else {
                    // The logged-out path clears the avatar and nickname and shows an empty
                    // good-number view; the other header views keep what earlier loads set.
                    headImageView.setImageResource(R.drawable.circle_head_default);
                    nicknameTv.setText("");
                    goodNumTv.setVisibility(View.VISIBLE);
                    goodNumTv.setText("");
                }

                // The voice signature row depends only on whether the fetched user has audio, not
                // on login state; the duration gets two apostrophes as its mark, so 15 becomes
                // 15''.
                if(result != null && StringUtils2.isNotEmpty(result.getAudioInfo())){
                    voiceSignLayout.setVisibility(View.VISIBLE);
                    signVoiceDurationTv.setText(result.getAudioDuration() + "''");
                }else{
                    voiceSignLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Exception error)
            {
                // On failure it resets the same header views as the logged-out path; userDomain
                // keeps whatever an earlier successful load stored.
                headImageView.setImageResource(R.drawable.circle_head_default);
                nicknameTv.setText("");
                goodNumTv.setVisibility(View.VISIBLE);
                goodNumTv.setText("");
            }
        });
    }

    /**
     * Fans and following open the same activity with data_type 0 or 1 and the current user's SsId.
     * The room list, ID copy and voice toggle need a loaded userDomain and otherwise do nothing.
     */
    @Override
    public void onClick(View v)
    {
        Intent it = new Intent();

        switch (v.getId())
        {
            case R.id.fansLL:
                it = new Intent(activity, PPUserFansActivity.class);
                it.putExtra("mainpageyyid",Sheng.getInstance().getCurrentUser().getSsId());
                it.putExtra("data_type",0);
                startActivity(it);
                break;
            case R.id.followingLL:
                it = new Intent(activity, PPUserFansActivity.class);
                it.putExtra("mainpageyyid",Sheng.getInstance().getCurrentUser().getSsId());
                it.putExtra("data_type",1);
                startActivity(it);
                break;
            case R.id.roomLL:
                if(userDomain != null){
                    Bundle bundle = new Bundle();
                    bundle.putLong("ssId",userDomain.getSsId());
                    // Opens the fragment host with page type 4 and the user's SsId in the bundle.
                    PPFragmentBoxActivity.start(activity,4,bundle);
                }
                break;
            case R.id.visitorRL:
                startActivity(new Intent(activity,PPVisitorActivity.class));
                break;
            case R.id.copyIdBtn:
                if (userDomain != null) {
                    copyToClipboard(userDomain.getUsername());
                }
                break;
            case R.id.userVoiceSignRl:
                if (userDomain != null) {
                    toggleSignVoice(userDomain.getAudioInfo());
                }
                break;
            // The profile opens only for a logged-in user whose data has loaded; in every other
            // case the login page is shown.
            case R.id.userLL: {
                if (Sheng.getInstance().isLoggedIn() && userDomain != null) {
                    MyUtils.openUserProfile(activity, userDomain.getSsId());
                } else {
                    openLoginPage();
                }
            }
            break;
            // The wallet row and the recharge button both open the wallet on its diamond page.
            case R.id.walletLL: {
                PPWalletActivity.Companion.start(activity, PPWalletActivity.Companion.getDIAMOND());
            }
            break;
            case R.id.wallet_recharge_button: {
                PPWalletActivity.Companion.start(activity, PPWalletActivity.Companion.getDIAMOND());
            }
            break;
            case R.id.wallet_detail_button:
                Intent intent = new Intent(activity, PPWalletDetailActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }

    }

    /**
     * Only the first call inflates, binds and registers with EventBus. Later calls return the
     * cached view after detaching it from any old parent, because a view can have only one parent
     * and adding it to a new container would throw.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        if (rootView == null)
        {
            rootView = inflater.inflate(R.layout.fragment_south_asia_main_tab_my, container, false);
            bindViews(rootView);
            EventBus.getDefault().register(this);
        }
        // cache view, return it directly when page recreated for fragment manager
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null)
            parent.removeView(rootView);
        return rootView;
    }


    /**
     * Unregisters this fragment from EventBus; the cached rootView field is kept.
     */
    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * With show/hide tab switching, being shown again does not trigger onResume, so this reloads
     * the same data as onResume, without adding the audio listener.
     */
    @Override
    public void onHiddenChanged(boolean hidden)
    {
        if (!hidden)
        {
            loadUserInfo();
            if (!SharedPrefUtils.getBeforeReview()) {
                loadSwitchState();
            }
            loadAgencyStatus();
            loadCoinBalance();
        }
    }

    /**
     * Receives MessageEvent posts on the main thread while the fragment is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessEventMainThread(MessageEvent event)
    {
        event.getState();
    }

    /**
     * Reloads user, switch, agency and coin data on every resume, and adds a playback progress
     * listener keyed by this instance's hash code so onStop can remove that same entry.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadUserInfo();
        if (!SharedPrefUtils.getBeforeReview()) {
            loadSwitchState();
        }
        loadAgencyStatus();
        //添加播放监听器
        AudioPlayerManager.getInstance().addProgressListener(String.valueOf(this.hashCode()),
                new AudioPlayerManager.PlayProgressListener() {
                    @Override
                    public void onProgress(int current, int duration, String audioUrl) {

                        // Only events for this user's own voice signature URL update the label,
                        // with the reported current value followed by ''.
                        if(userDomain != null && !StringUtils2.isEmpty(userDomain.getAudioInfo()) && userDomain.getAudioInfo().equals(audioUrl)){
                            signVoiceDurationTv.setText(current + "''");
                        }

                    }

                    @Override
                    public void onPlayStopped(String audioUrl, int duration) {

                        // When that same URL stops, the label shows the reported duration again.
                        if(userDomain != null && !StringUtils2.isEmpty(userDomain.getAudioInfo()) && userDomain.getAudioInfo().equals(audioUrl)){
                            signVoiceDurationTv.setText(duration + "''");
                        }
                    }
                });
        loadCoinBalance();
    }

    /**
     * Removes the listener added in onResume under the same hash-code key, so each resume-to-stop
     * span has a single listener.
     */
    @Override
    public void onStop(){
        super.onStop();
        AudioPlayerManager.getInstance().removeProgressListener(String.valueOf(this.hashCode()));
    }

}
