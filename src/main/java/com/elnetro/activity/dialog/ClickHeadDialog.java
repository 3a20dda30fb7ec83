/*
 * Shows a bottom-anchored user card for a person tapped in a voice room and connects its action
 * buttons to the GroupKRoomPresenter. showUserCard is the entry point: it shows the dialog, stamps
 * the target's voice type onto the domain, and starts async loads for room role, badge wall, worn
 * badges, family and follow state. It then sets button visibility in several passes and calls
 * applyAdminVisibility last, so that method's rules decide the final state of the admin, mute,
 * lock, kick-mic and kick-room buttons. UserCardHolder owns the view references and the current
 * target domain, which each click listener reads at click time. The presenter holds the shared
 * room state: mic indexes, voice types, admin types and the last fetched room member, which the
 * admin button reads to choose between inviting and removing.
 */
package com.elnetro.activity.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.PPBadgeMainActivity;
import com.elnetro.activity.PPFamilyCenterActivity;
import com.elnetro.activity.PPFeedbackNewActivity;
import com.elnetro.activity.PPWebViewActivity;
import com.elnetro.activity.ipresenter.GroupKRoomPresenter;
import com.elnetro.domain.BadgeBean;
import com.elnetro.domain.BadgeListDomain;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.domain.FamilyInfoBean;
import com.elnetro.domain.MuteUserInfoDomain;
import com.elnetro.domain.SSChatRoomMemberModel;
import com.elnetro.domain.UserDomain;
import com.elnetro.im.account.NimChatHelper;
import com.elnetro.service.cos.COSClient;
import com.elnetro.service.impl.AccountServiceImpl;
import com.elnetro.service.impl.BadgeService;
import com.elnetro.service.impl.FamilyServiceImpl;
import com.elnetro.service.impl.SocialServiceImpl;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.DialogHelper;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.StringUtils2;
import com.elnetro.utils.UrlConfig;
import com.elnetro.widget.AgeGenderView;
import com.elnetro.widget.EveryRoundImageView;
import com.elnetro.widget.ResizableDialog;
import com.elnetro.widget.UserHeadWearView;

import callback.ResultCallback;

import java.util.List;
import java.util.Locale;

/**
 * Extends ResizableDialog, so size and gravity go through its setters and only take effect once
 * applyLayoutParams is called in the constructor.
 */
public class ClickHeadDialog extends ResizableDialog {

    /**
     * The constructor's context, used for string and drawable lookups, toast text and starting the
     * report and profile activities.
     */
    private final Context context6;
    /**
     * Built once in the constructor and reused for every target; each showUserCard call swaps in a
     * new domain and rebinds the views.
     */
    private final UserCardHolder holder;
    /**
     * Not final because showUserCard reloads it from the presenter when it is still null at show
     * time.
     */
    private ChatRoomInfoDomain roomInfo;
    private final GroupKRoomPresenter presenter;
    /**
     * Starts at -2 and falls back to -2 when the role request fails, a value outside the roles 0,
     * 1, 2 and -1 that loadMemberRole handles.
     */
    private int myRole = -2;
    /**
     * Stays at -2 until showUserCard stores the caller's type; loadMemberRole's callback reads it
     * to hide the admin button when the card was opened with type 2 and the target is an admin.
     */
    private int clickedUserType = -2;

    /**
     * Shared follow-button handler; it is attached only inside the follow-state callback in
     * showUserCard, after the view's tag has been set to the target's ssid.
     */
    View.OnClickListener followClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is the Long set in the follow-state callback, so this unboxing gets the
            // target's ssid; the listener is never attached before that tag exists.
            long followed = (long)v.getTag();
            // The action is picked from the label currently shown, so the label must stay in step
            // with the real follow state or a tap sends the wrong request.
            String followText = holder.followStateText.getText().toString();

            if (followText.equals(context6.getString(R.string.dialog_click_head_follow))) {
                // Follow path: a result of 1 flips the label to unfollow and sets the filled icon.
                SocialServiceImpl.getInstance().getFollowCount(followed, new ResultCallback<Long>() {
                    @Override
                    public void onSuccess(Long result) {
                        if (result != null && result.intValue() == 1) {
                            holder.followStateText.setText(context6.getString(R.string.unFlollow));
                            holder.followIcon.setImageResource(R.drawable.follow_new_icon);
                        }
                        else if (result != null && result.intValue() == -1) {
                            holder.followIcon.setImageResource(R.drawable.follow_new_icon);
                        }
                        else {
                            showToast(context6.getString(R.string.follow_fail));
                        }
                    }

                    // Request errors are swallowed, so the button stays as it was with no message.
                    @Override
                    public void onError(Exception e) {

                    }
                });

            }
            else if (followText.equals(context6.getString(R.string.unFlollow))){
                // A throwaway UserDomain carries only the nickname and avatar path that the
                // confirmation dialog shows.
                UserDomain singleUserDomain = new UserDomain();
                singleUserDomain.setNickname(holder.domain.getNickName());
                singleUserDomain.setProfilePath(holder.domain.getProfilePath());

                DialogHelper.showRoomFollowDialog(context6, singleUserDomain, new DialogHelper.ConfirmCancelCallback() {
                    @Override
                    public void onConfirm() {
                        // The removal request starts only after the user confirms; cancelling does
                        // nothing.
                        SocialServiceImpl.getInstance().removeFollower(followed, new ResultCallback<Long>() {
                            @Override
                            public void onSuccess(Long result) {
                                // Only a result of 1 resets the label to follow with the outline
                                // icon; any other result leaves the unfollow label in place.
                                if (result != null && result.intValue() == 1) {
                                    holder.followStateText.setText(context6.getString(R.string.dialog_click_head_follow));
                                    holder.followIcon.setImageResource(R.drawable.follow_new_icon_normal);
                                }
                            }

                            @Override
                            public void onError(Exception e) {

                            }
                        });
                    }
                    @Override
                    public void onCancel2() {

                    }
                });
            }
        }
    };

    /**
     * Created lazily on the first badge tap and then reused for every later tap while this dialog
     * lives.
     */
    private BadgeDialog badgeDialog = null;

    public ClickHeadDialog(Context context, GroupKRoomPresenter presenter) {
        // Uses the send_gift_dialog style for the window theme.
        super(context, R.style.send_gift_dialog);
        this.context6 = context;
        this.presenter = presenter;
        // Caches the room info now; showUserCard fetches it again if this returns null.
        roomInfo = presenter.getRoomInfo();
        // The layout must be set before UserCardHolder is built, because the holder's constructor
        // looks up all its views with findViewById.
        setContentView(R.layout.layout_room_click_head_dialog);
        setCanceledOnTouchOutside(true);
        // The gravity code 2 is passed through to ResizableDialog unchanged.
        setGravityPosition(2);
        setHeight2(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth2(ViewGroup.LayoutParams.MATCH_PARENT);
        // Commits the gravity, width and height set above to the window; changing them later has
        // no effect until this is called again.
        applyLayoutParams();
        holder = new UserCardHolder(this);

    }

    /**
     * Starts an async lookup of the current user's member record in this room; the callback writes
     * myRole, so the value returned is whatever myRole held at call time, either -2 or the result
     * of an earlier finished request.
     */
    private int fetchMyRole() {
        long currentSsid = Sheng.getInstance().getCurrentUser().getSsId();
        AccountServiceImpl.getInstance().getRoomMember(currentSsid, roomInfo.getCrId(), new ResultCallback<SSChatRoomMemberModel>() {
            @Override
            public void onSuccess(SSChatRoomMemberModel member) {
                myRole = member.getRole();
            }

            @Override
            public void onError(Exception e) {
                // A failed lookup resets the role to the -2 sentinel instead of keeping an older
                // value.
                myRole = -2;
            }
        });
        return myRole;
    }

    /**
     * Fills the family cover, title and "active/limit" count, e.g. 12 active of 50 shows "12/50";
     * the views are updated only when data arrives and errors are ignored.
     */
    private void loadFamilyInfo(long familyId) {
        FamilyServiceImpl.getInstance().loadFamilyInfo(familyId, new ResultCallback<FamilyInfoBean>() {
            @Override
            public void onSuccess(FamilyInfoBean data) {
                // The null check on data guards against an empty response, since the service may
                // call back with no family.
                if (data != null && holder != null) {
                    // The cover is loaded at 50x50 with a transparent placeholder so no default
                    // image flashes in the small icon.
                    ImageLoader.getInstance().loadCosImageSized(context, 50, 50, R.drawable.trancolor, holder.familyIcon, data.getFamilyCover());
                    holder.familyNameText.setText(data.getTitile());
                    holder.familyMemberText.setText(data.getActiveNumber()+"/"+data.getUpperLimit());
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    /**
     * Fetches the target's room membership and updates the role badge and the admin button label;
     * the member record is also stored on the presenter, where the admin button's click handler
     * reads it later.
     */
    private void loadMemberRole(long ssid, long roomId, UserCardHolder holder) {
        AccountServiceImpl.getInstance().getRoomMember(ssid, roomId, new ResultCallback<SSChatRoomMemberModel>() {
            @Override
            public void onSuccess(SSChatRoomMemberModel member) {
                if (member != null) {
                    // Stored before any branching so the admin button can act even for visitors;
                    // the click handler picks invite for role -1 and remove for role 2.
                    presenter.setRoomMemberBean(member);
                    // A crId of -1 marks a user who is not a member of this room; the else branch
                    // below shows them as a visitor.
                    if (member.getCrId() != -1) {
                        // Role 1 gets the admin drawable, label and yellow badge; with a type-2
                        // card the admin button is also hidden.
                        if (member.getRole() == 1) {
                            holder.userStateIcon.setImageDrawable(context6.getResources().getDrawable(R.drawable.admin));
                            holder.userStateText.setText(context6.getResources().getString(R.string.admin));
                            holder.userStateText.setBackgroundColor(Color.parseColor("#FEC235"));
                            if (clickedUserType == 2) {
                                holder.adminLayout.setVisibility(View.GONE);
                            }
                        } else if (member.getRole() == 2) {
                            holder.adminIcon.setImageResource(R.drawable.room_member);
                            holder.isAdminText.setText(R.string.title_is_member);
                            holder.userStateIcon.setImageDrawable(context6.getResources().getDrawable(R.drawable.room_member));
                            holder.userStateText.setText(context6.getResources().getString(R.string.title_is_member));
                            holder.userStateText.setBackgroundColor(Color.parseColor("#636B81"));
                        } else if (member.getRole() == 0) {
                            //显示房主
                            holder.userStateIcon.setImageDrawable(context6.getResources().getDrawable(R.drawable.icon_dialog_online_owner_majia));
                            holder.userStateText.setText(context6.getResources().getString(R.string.title_is_owner));
                            holder.userStateText.setBackgroundColor(Color.parseColor("#FC4844"));
                        } else if (member.getRole() == -1) {
                            holder.adminIcon.setImageResource(R.drawable.room_vistor);
                            holder.isAdminText.setText(R.string.title_is_visitor);
                        }

                    }
                    // 游客
                    else {
                        // Non-members have no role badge, so both state views are hidden and the
                        // admin button offers the visitor state; addRoomMember makes them visible
                        // again on success.
                        holder.userStateIcon.setVisibility(View.GONE);
                        holder.userStateText.setVisibility(View.GONE);
                        holder.adminIcon.setImageResource(R.drawable.room_vistor);
                        holder.isAdminText.setText(R.string.title_is_visitor);
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                // If the role cannot be loaded the admin button is hidden, since its click needs
                // the member record this call would have stored.
                holder.adminLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Fills the badge wall with one tile per badge from the detail list; the second argument 1 is
     * passed to the service as is, and errors leave the wall untouched.
     */
    private void loadBadges(long ssid) {
        BadgeService.getInstance().getBadgeDetail(ssid, 1, new ResultCallback<BadgeListDomain>() {
            @Override
            public void onSuccess(BadgeListDomain badgeListDomain) {
                // Either a null response or a null list leaves the previous tiles in place.
                if(badgeListDomain == null || badgeListDomain.getList() == null) {
                    return;
                }

                if(holder == null) {
                    return;
                }

                // Cleared before adding so repeated opens do not stack tiles from earlier targets.
                holder.giftListLayout.removeAllViews();
                // Locale.ENGLISH keeps ASCII digits in the count whatever the device locale, e.g.
                // 3 owned of 20 gives "(3/20)".
                holder.giftCountText.setText(String.format(Locale.ENGLISH, "(%d/%d)", badgeListDomain.getMyBadgeNum(), badgeListDomain.getBadgeNum()));
                List<BadgeBean> badgeBeans = badgeListDomain.getList();
                for(BadgeBean bean : badgeBeans) {
                    FrameLayout background = new FrameLayout(context);
                    // Each tile is a 55dp square frame with an 8dp start margin holding a 40dp
                    // icon inset 7.5dp from the start and top, which centres it: (55 - 40) / 2 =
                    // 7.5.
                    LinearLayout.LayoutParams bgParams = new LinearLayout.LayoutParams(MyUtils.dpToPxGlobal(55), MyUtils.dpToPxGlobal(55));
                    bgParams.setMarginStart(MyUtils.dpToPxGlobal(8));
                    background.setLayoutParams(bgParams);
                    holder.giftListLayout.addView(background);
                    background.setBackgroundResource(R.drawable.bg_veco_room_user_info_medal);

                    ImageView imageView = new ImageView(context);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(MyUtils.dpToPxGlobal(40), MyUtils.dpToPxGlobal(40));
                    params.setMarginStart(MyUtils.dpToPxGlobal(7.5f));
                    params.topMargin = MyUtils.dpToPxGlobal(7.5f);
                    imageView.setLayoutParams(params);
                    // An error drawable of 0 means no fallback image is set if the icon fails to
                    // load.
                    ImageLoader.getInstance().loadWithError(context, bean.getIconUrl(), 0, imageView);
                    background.addView(imageView);
                    // The bean is kept on the view under badge_key so the shared click code reads
                    // the tapped badge from the view, not from the loop variable.
                    imageView.setTag(R.id.badge_key, bean);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BadgeBean bean = ((BadgeBean)v.getTag(R.id.badge_key));
                            // One BadgeDialog is kept and reused; a tap while it is already
                            // showing is ignored, so only one badge is ever displayed at a time.
                            if(badgeDialog == null) {
                                badgeDialog = new BadgeDialog(context);
                            }
                            if(!badgeDialog.isShowing()) {
                                badgeDialog.showBadge(bean);
                            }
                        }
                    });
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * Binds the profile part of the card from a full UserDomain; showUserCard calls it only when
     * that object is non-null with an ssid above zero, after the holder's domain is set.
     */
    public void bindUserInfo(UserCardHolder holder, UserDomain user) {
        // Reset first so a failed or partial bind never leaves the previous target's avatar path
        // or nickname on the holder.
        holder.profilePath = "";
        holder.nickname = "";
        // 处理家族信息
        if (user.getFamilyId() > 0 && !"meeting".equals(roomInfo.getShowType())) {
            // The layout is hidden in both branches; the loaded family data fills its child views,
            // and the click listener opens the family centre with the captured user's family id.
            holder.familyInfoLayout.setVisibility(View.GONE);
            loadFamilyInfo(user.getFamilyId());
            // 家族信息点击事件
            holder.familyInfoLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PPFamilyCenterActivity.start(context, user.getFamilyId());
                }
            });
        } else {
            holder.familyInfoLayout.setVisibility(View.GONE);
        }
        // Nickname width is capped at 141dp in landscape and 81dp in portrait; a failure while
        // reading the configuration is only logged so the rest of the bind still runs.
        try {
            if (context6.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                holder.nicknameText.setMaxWidth(DensityUtils.dpToPx(context6, 141));
            } else {
                holder.nicknameText.setMaxWidth(DensityUtils.dpToPx(context6, 81));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Copies nickname and avatar onto the domain, which the follow confirmation and the @
        // mention button read later.
        holder.getDomain().setNickName(user.getNickname());
        holder.getDomain().setProfilePath(user.getProfilePath());
        // The VIP icon loads only for a valid VIP (flag 1) with a non-empty icon URL; otherwise it
        // is hidden.
        if (user.getVipIsValid() == 1 && user.getVipIcoUrl2() != null && !user.getVipIcoUrl2().equals("")) {
            ImageLoader.getInstance().loadWithError(context6, user.getVipIcoUrl2(), R.drawable.trancolor, holder.vipIcon);
        } else {
            holder.vipIcon.setVisibility(View.GONE);
        }

        if (user.getNickname() != null) {
            holder.nicknameText.setText(user.getNickname());
            holder.nickname = user.getNickname();
            // A discoloration value of 2 paints the nickname opaque gold (ARGB 0xFFF4CC27); other
            // values keep the layout's colour.
            if (user.getRechargeLevelDiscoloration() == 2) {
                holder.nicknameText.setTextColor(0xFFF4CC27);
            }
        } else {
            holder.nicknameText.setText("");
        }

        if (user.getUsername() != null) {
            // The ID line is built from the R.string.id format with the username; a null username
            // leaves the previous text.
            holder.userIdText.setText(String.format(context6.getString(R.string.id), user.getUsername()));
        }

        user.getVipIsValid();
        holder.ageGenderView.setAgeAndGender(user.getAge(), user.getSex());

        //用户说说
        String userWords = user.getInfo();
        // A literal "null" string is treated like an empty motto; INVISIBLE is used so the line
        // keeps its space in the layout.
        if (StringUtils2.isEmpty(userWords) || "null".equals(userWords)) {
            holder.userWordsText.setVisibility(View.INVISIBLE);
        } else {
            holder.userWordsText.setVisibility(View.VISIBLE);
            holder.userWordsText.setText(context6.getResources().getString(R.string.text_motto) + userWords);
        }

        // Any sVip value above zero shows the extra icon, loaded with no error fallback.
        if (user.getsVip() > 0) {
            holder.extraIcon.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadWithError(context6, user.getsVipUrl(), 0, holder.extraIcon);
        } else {
            holder.extraIcon.setVisibility(View.GONE);
        }
        holder.profilePath = user.getProfilePath();
        COSClient.pullSizeImagePath(context6, user.getProfilePath(), 58, 58);
        // The avatar uses the priority profile path at 58 size with a placeholder while loading.
        ImageLoader.getInstance().loadWithPlaceholder(context6, 58, holder.avatarImage, user.getProfilePathPriority());

        // The car image is loaded only when a preview URL exists; otherwise it keeps whatever
        // image it already has.
        if (user.getPreviewUrl() != null && !user.getPreviewUrl().equals("")) {
            ImageLoader.getInstance().loadWithError(context6, user.getPreviewUrl(), R.drawable.chat_avatar_default_ss, holder.userCarImage);
        }
        holder.headWearView.loadHeadwear(user.getHeaddressUrl(), 75, 75);

        // Play stats are filled only when the user has played at least once and the room is not in
        // "meeting" mode; the power layout is hidden in both branches.
        if (user.getPlay() > 0 && !"meeting".equals(roomInfo.getShowType())) {
            holder.joinTimesText.setText(String.valueOf(user.getPlay()));
            holder.winTimesText.setText(String.valueOf(user.getWin()));
            holder.winRateText.setText(user.getWinProbability());
            ImageLoader.getInstance().loadWithError(context, user.getGradeIcoUrl(), R.drawable.trancolor, holder.powerLevelIcon);
            holder.powerInfoLayout.setVisibility(View.GONE);
        } else {
            holder.powerInfoLayout.setVisibility(View.GONE);
        }
        // The best-guard avatar is loaded when a guard id above zero exists; the layout is hidden
        // in both branches.
        if (user.getBestGuard() > 0) {
            holder.bestGuardLayout.setVisibility(View.GONE);
            ImageLoader.getInstance().loadCosHead(context, 30, holder.bestGuardAvatar, user.getBestProfilePath());
        } else {
            holder.bestGuardLayout.setVisibility(View.GONE);
        }

        // An isGoodNum of 2 swaps the plain ID line for the special ID layout showing the bare
        // username; other values show the normal ID line.
        if (user.getIsGoodNum() == 2) {
            holder.goodIdLayout.setVisibility(View.VISIBLE);
            holder.userIdText.setVisibility(View.GONE);
            holder.goodIdText.setText(user.getUsername());
        } else {
            holder.goodIdLayout.setVisibility(View.GONE);
            holder.userIdText.setVisibility(View.VISIBLE);
        }

        // Cleared now and again in the callback, so a quick reopen does not briefly show or stack
        // the earlier target's badges.
        holder.badgesLayout.removeAllViews();
        BadgeService.getInstance().getBadges(user.getSsId(), new ResultCallback<List<BadgeBean>>() {
            @Override
            public void onSuccess(List<BadgeBean> badgeBeans) {
                // The response is dropped if the card was closed while the request was in flight.
                if (!isShowing()) {
                    return;
                }
                holder.badgesLayout.removeAllViews();
                if (badgeBeans == null || badgeBeans.isEmpty()) {
                    return;
                }
                int width = DensityUtils.dpToPx(context, 19);
                int margin = DensityUtils.dpToPx(context, 5);
                // Only badges with existWear equal to 1 are shown, as 19dp squares with a 5dp end
                // margin.
                for (BadgeBean bean : badgeBeans) {
                    if (bean.getExistWear() != 1) {
                        continue;
                    }
                    ImageView imageView = new ImageView(context);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, width);
                    params.setMarginEnd(margin);
                    imageView.setLayoutParams(params);
                    ImageLoader.getInstance().loadWithError(context, bean.getMinIconUrl(), 0, imageView);
                    holder.badgesLayout.addView(imageView);
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
        // The recharge icon loads at 26x26 when its URL is non-empty; otherwise it is hidden.
        if (StringUtils2.isNotEmpty(user.getRechargeVipIcon())) {
            holder.rechargeBadgeIcon.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadCosImage(context, 26, 26, user.getRechargeVipIcon(), holder.rechargeBadgeIcon);
        } else {
            holder.rechargeBadgeIcon.setVisibility(View.GONE);
        }

        String imageUrlV2 = user.getProfilePathPriority();
        // The header background uses the same priority profile path as the avatar, at 280x280 with
        // the default head image as fallback.
        ImageLoader.getInstance().loadCosImageSized(context6, 280, 280, R.drawable.default_head_img, holder.infoBgImage, imageUrlV2);
    }

    /**
     * Reads the presenter's host-on-mic flag; showUserCard combines it with getAdminType2 to
     * decide the owner-style button set.
     */
    private boolean isSelfRoomControl() {
        return presenter.isHostOnMic;
    }

    /**
     * Returns the presenter's voice type for the user; applyAdminVisibility treats a value of 2 as
     * in-mic for meeting rooms.
     */
    private int getUserRole(long ssId) {
        return presenter.getVoiceType(ssId);
    }

    /* 按房间管理身份统一设置操作按钮的可见性 */
    private void applyAdminVisibility(UserCardHolder holder) {
        // role is the viewer's admin type from the room info and targetRole is the target's; most
        // rules below act only when role is strictly greater.
        int role = roomInfo.getAdminType();
        int targetRole = holder.getDomain().getAdminType();
        // A mic index of 0 or more counts as seated; in meeting rooms a target with voice type 2
        // is not counted as seated for mute, lock and kick-mic.
        boolean onMic = getMicIndex(holder.getDomain().getSsId()) >= 0;
        boolean isInmic = getUserRole(holder.getDomain().getSsId()) == 2;
        if ("meeting".equals(roomInfo.getShowType())) {
            onMic = onMic && !isInmic;
        }
        // 1. 管理按钮
        if (role > 0 && targetRole == 0) {
            holder.adminLayout.setVisibility(View.VISIBLE);
        } else {
            holder.adminLayout.setVisibility(View.GONE);
        }
        // 2. 静音按钮
        if (role > targetRole && onMic) {
            holder.muteLayout.setVisibility(View.VISIBLE);
        } else {
            holder.muteLayout.setVisibility(View.GONE);
        }
        // 3. 封麦按钮
        if (role > targetRole && onMic) {
            holder.lockLayout.setVisibility(View.VISIBLE);
        } else {
            holder.lockLayout.setVisibility(View.GONE);
        }
        // 4. 踢麦按钮
        if (role > targetRole && onMic) {
            holder.kickMicLayout.setVisibility(View.VISIBLE);
        } else {
            holder.kickMicLayout.setVisibility(View.GONE);
        }
        // 5. 踢出按钮
        if (role > targetRole) {
            holder.kickRoomLayout.setVisibility(View.VISIBLE);
        } else {
            holder.kickRoomLayout.setVisibility(View.GONE);
        }
        // 6. 身份为 3 或 4 时
        if (role == 3 || role == 4) {
            if (onMic) {
                holder.muteLayout.setVisibility(View.VISIBLE);
                holder.kickMicLayout.setVisibility(View.VISIBLE);
            } else {
                holder.muteLayout.setVisibility(View.GONE);
                holder.kickMicLayout.setVisibility(View.GONE);
            }
            holder.kickRoomLayout.setVisibility(View.VISIBLE); // 踢出
        }
        // 7. 目标身份为 3 或 4 时不能对其操作
        if (targetRole == 3 || targetRole == 4) {
            holder.adminLayout.setVisibility(View.GONE);
            holder.muteLayout.setVisibility(View.GONE);
            holder.lockLayout.setVisibility(View.GONE);
            holder.kickMicLayout.setVisibility(View.GONE);
            holder.kickRoomLayout.setVisibility(View.GONE);
        }
        // 8. 会议模式
        if ("meeting".equals(roomInfo.getShowType())) {
            holder.adminLayout.setVisibility(View.GONE);
            holder.lockLayout.setVisibility(View.GONE);

            // Hidden before the permission check so step-down never carries over from an earlier
            // target.
            holder.downSeatLayout.setVisibility(View.GONE);

            boolean hasPermission = role == 1 || role == 2;
            if (hasPermission) {
                boolean isValidUser = isInmic || onMic;

                if (isValidUser && targetRole < role) {
                    holder.downSeatLayout.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    /**
     * Visibility rules for type-1 cards keyed on the viewer's admin type: 0 hides admin and
     * kick-room, 2 shows kick-room and shows admin unless the target is 1, and 1 hides both for a
     * target of 1 and shows both for a target of 0.
     */
    private void applyKickVisibility(UserCardHolder holder) {
        if (this.roomInfo.getAdminType() == 0) {
            holder.adminLayout.setVisibility(View.GONE);
            holder.kickRoomLayout.setVisibility(View.GONE);
        } else if (this.roomInfo.getAdminType() == 2) {
            if (holder.getDomain().getAdminType() == 1) {
                holder.adminLayout.setVisibility(View.GONE);
                holder.kickRoomLayout.setVisibility(View.VISIBLE);
            } else {
                holder.adminLayout.setVisibility(View.VISIBLE);
                holder.kickRoomLayout.setVisibility(View.VISIBLE);
            }
        } else if (this.roomInfo.getAdminType() == 1) {
            if (holder.getDomain().getAdminType() == 1) {
                holder.adminLayout.setVisibility(View.GONE);
                holder.kickRoomLayout.setVisibility(View.GONE);
            } else if (holder.getDomain().getAdminType() == 0) {
                holder.kickRoomLayout.setVisibility(View.VISIBLE);
                holder.adminLayout.setVisibility(View.VISIBLE);
            }
        }
        // The three mic actions are always hidden here; applyAdminVisibility runs later in
        // showUserCard and sets them again.
        holder.muteLayout.setVisibility(View.GONE);
        holder.lockLayout.setVisibility(View.GONE);
        holder.kickMicLayout.setVisibility(View.GONE);
    }

    /**
     * Opens the combat-power rank page in the web view, filling the URL template with the current
     * user's login key, the target's ssid and the app mode, passed under the "weburltag" extra.
     */
    private void openUserWebPage(UserDomain user, View v) {
        Intent intent = new Intent(context, PPWebViewActivity.class);
        UserDomain userDomain = Sheng.getInstance().getCurrentUser();
        String url = String.format(UrlConfig.COMBAT_POWER_RANK_URL, userDomain.getLoginKey(), user.getSsId(), Sheng.getInstance().getAppMode());
        intent.putExtra("weburltag", url);
        context.startActivity(intent);
    }

    /**
     * 获取麦位置
     */
    private int getMicIndex(long ssId) {
        return presenter.getMicIndexBySsId(ssId);
    }

    /**
     * Backs the step-down button: closes the card, then calls setRoomMode only for a mic index
     * above 0, so indexes 0 and -1 do nothing.
     */
    private void onLockMicClick(View view) {
        dismiss();
        int micIndex = getMicIndex(holder.getDomain().getSsId());
        if (micIndex > 0)
            presenter.setRoomMode(micIndex);
    }

    /**
     * 添加房间成员
     */
    private void addRoomMember(long ssId, long crId, final UserCardHolder holder) {
        // Result codes: 1 means the user joined as a member, 6 opens the expand-membership dialog,
        // 7 shows the member-limit toast, and any other code does nothing.
        AccountServiceImpl.getInstance().inviteToRoom(ssId, crId, new ResultCallback<Long>() {
            @Override
            public void onSuccess(Long aLong) {
                if (aLong == 1) {
                    showToast(context6.getResources().getString(R.string.room_member_successfully));
                    holder.adminIcon.setImageResource(R.drawable.room_member);
                    holder.isAdminText.setText(R.string.title_is_member);
                    // Reloads the presenter's member record so the next admin-button tap sees role
                    // 2 and offers removal.
                    presenter.loadRoomMember(ssId);
                    holder.userStateIcon.setImageDrawable(context6.getResources().getDrawable(R.drawable.room_member));
                    holder.userStateText.setText(context6.getResources().getString(R.string.title_is_member));
                    holder.userStateText.setBackgroundColor(Color.parseColor("#636B81"));
                    // Made visible because a visitor card hid these state views in loadMemberRole.
                    holder.userStateIcon.setVisibility(View.VISIBLE);
                    holder.userStateText.setVisibility(View.VISIBLE);
                }
                else if (aLong == 6) {
                    DialogHelper.showExpandJoinRoomMemberDialog(context);
                }
                else if (aLong == 7) {
                    showToast(getString2(R.string.room_member_limit_max));
                }
            }

            @Override
            public void onError(Exception e) {
                showToast(context6.getResources().getString(R.string.room_member_fail));
            }
        });
    }

    /**
     * 移除房间成员
     */
    private void removeRoomMember(long ssId, long crId, final UserCardHolder holder) {
        // The "canceled" toast shows for every successful response; only a result of 1 resets the
        // card to visitor and refreshes the presenter's member record.
        AccountServiceImpl.getInstance().kickFromRoom(ssId, crId, new ResultCallback<Long>() {
            @Override
            public void onSuccess(Long aLong) {
                showToast(context6.getResources().getString(R.string.room_member_canceled));
                if (aLong == 1) {
                    holder.adminIcon.setImageResource(R.drawable.room_vistor);
                    holder.isAdminText.setText(R.string.title_is_visitor);
                    presenter.loadRoomMember(holder.domain.getSsId());
                    // Hides the role badge to match how loadMemberRole shows non-members.
                    holder.userStateIcon.setVisibility(View.GONE);
                    holder.userStateText.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Exception e) {
                showToast(context6.getResources().getString(R.string.room_member_fail));
            }
        });
    }

    /**
     * Opens the profile of the user's best guard, identified by the bestGuard value rather than
     * the target's ssid.
     */
    private void onBestGuardClick(UserDomain userDomain, View view) {
        MyUtils.openUserProfile(context, userDomain.getBestGuard());
    }

    // 显示用户名片
    public void showUserCard(MuteUserInfoDomain user, boolean isMyAppearance, int type, UserDomain userDomain) {
        if (roomInfo == null) {
            roomInfo = presenter.getRoomInfo();
        }

        // Bails out while already showing, which also stops a second tap from rebinding the open
        // card, and when no room is known.
        if (isShowing() || presenter == null || roomInfo == null) {
            return;
        }
        //先刷新自己在房间的角色
        fetchMyRole();
        loadBadges(user.getSsId());
        super.show();
        // The headwear view is hidden here; bindUserInfo loads headwear into it but does not make
        // it visible.
        holder.headWearView.setVisibility(View.GONE);
        // The voice type is stamped on the domain before it is set, because the mute icon, mute
        // button and mute messages below all read it from the domain.
        user.setVoiceType(presenter.getVoiceType(user.getSsId()));
        holder.setDomain(user);

        // Noble ids 5, 4, 3 and 2 each pick a different card background; any other id hides it.
        if (user.getNewNobleId() == 5) { //国王
            holder.nobleShowIcon.setVisibility(View.VISIBLE);
            holder.nobleShowIcon.setImageResource(R.drawable.img_veco_room_personal_card_noble_bg_guowang);
        } else if (user.getNewNobleId() == 4) { //公爵
            holder.nobleShowIcon.setVisibility(View.VISIBLE);
            holder.nobleShowIcon.setImageResource(R.drawable.img_veco_room_personal_card_noble_bg_gongjue);
        } else if (user.getNewNobleId() == 3) { //侯爵
            holder.nobleShowIcon.setVisibility(View.VISIBLE);
            holder.nobleShowIcon.setImageResource(R.drawable.img_veco_room_personal_card_noble_bg_houjue);
        } else if (user.getNewNobleId() == 2) { //伯爵
            holder.nobleShowIcon.setVisibility(View.VISIBLE);
            holder.nobleShowIcon.setImageResource(R.drawable.img_veco_room_personal_card_noble_bg_bojue);
        } else {
            holder.nobleShowIcon.setVisibility(View.GONE);
        }

        if (user.getNewnobleicoUrl() != null && !user.getNewnobleicoUrl().isEmpty()) {
            holder.nobleImage.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadWithError(context6, user.getNewnobleicoUrl(), R.drawable.trancolor, holder.nobleImage);
        } else {
            holder.nobleImage.setVisibility(View.GONE);
        }
        // 静音
        if (holder.getDomain().getVoiceType() == 0) {
            holder.muteIcon.setImageResource(R.drawable.icon_dialog_click_head_open_voice);
        } else if (holder.getDomain().getVoiceType() == 1) {
            holder.muteIcon.setImageResource(R.drawable.icon_dialog_click_head_close_voice_new);
        }
        //获取房间内角色
        loadMemberRole(holder.domain.getSsId(), roomInfo.getCrId(), holder);
        //贵族勋章
        if (holder.getDomain().getNobleIcoUrl() != null) {
            holder.nobleIcon.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadWithError(context6, holder.domain.getNobleIcoUrl(), R.drawable.trancolor, holder.nobleIcon);
        } else {
            holder.nobleIcon.setVisibility(View.GONE);
        }

        //举报
        holder.reportButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dismiss();
                Intent intent = new Intent(context6, PPFeedbackNewActivity.class);
                intent.putExtra("userzonessid", holder.getDomain().getSsId());
                context6.startActivity(intent);
            }
        });

        //点击@某人
        holder.atSomeoneButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The mention needs a nickname; with an empty one the tap does nothing and the
                // card stays open.
                if (StringUtils2.isNotEmpty(holder.getDomain().getNickName())) {
                    presenter.openMessageInput(holder.getDomain().getNickName());
                    dismiss();
                }

            }
        });

        //佩戴徽章入口
        holder.wearBadgeIcon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                PPBadgeMainActivity.Companion.start(context, holder.getDomain().getSsId());
            }
        });

        holder.headWearLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Hands nickname, ssid and avatar path to the room view, then closes the card.
                presenter.getkRoomView().showUserMessage(holder.getDomain().getNickName(), holder.getDomain().getSsId(), holder.getDomain().getProfilePath());
                dismiss();
            }
        });

        // Clears the avatar to transparent so the previous target's face never shows while
        // bindUserInfo loads the new one.
        holder.avatarImage.setImageResource(R.drawable.trancolor);

        //跳转用户个人详情
        holder.avatarImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dismiss();
                MyUtils.openUserProfile(context6, holder.getDomain().getSsId());
            }
        });

        //赠送礼物
        holder.giveGiftLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses first, then sends the target's ssid, nickname and avatar to the
                // presenter's showMicInvite; nothing is sent when the domain is null.
                dismiss();
                MuteUserInfoDomain domain = holder.domain;
                if (domain != null){
                    presenter.showMicInvite(domain.getSsId(), domain.getNickName(), domain.getProfilePath());}
            }
        });

        // Stored for loadMemberRole's callback, which may run after this method returns.
        clickedUserType = type;
        if (type == 0) {
            // Type 0 branches on whether the room's control account is this device's chat account;
            // when it is not, follow shows and lock and kick-mic start hidden.
            if (!presenter.getCurRoomControlAccount().equals(NimChatHelper.getAccount())) {
                holder.kickMicLayout.setVisibility(View.GONE);
                holder.followLayout.setVisibility(View.VISIBLE);
                holder.lockLayout.setVisibility(View.GONE);
                // The room owner's ssid with mic index -1 means the owner is not seated; then the
                // viewer's and target's admin types pick the buttons.
                if (getMicIndex(roomInfo.getSsId()) == -1) {
                    if (roomInfo.getAdminType() != 0) {
                        // A target of 1 can be kicked only by a viewer whose admin type is not 1;
                        // a target of 0 gets kick-room and admin; a target of 2 gets no actions.
                        if (holder.getDomain().getAdminType() == 1) {
                            if (roomInfo.getAdminType() == 1) {
                                holder.kickRoomLayout.setVisibility(View.GONE);
                            } else {
                                holder.kickRoomLayout.setVisibility(View.VISIBLE);
                            }
                        } else if (holder.getDomain().getAdminType() == 0) {
                            holder.kickMicLayout.setVisibility(View.GONE);
                            holder.lockLayout.setVisibility(View.GONE);
                            holder.kickRoomLayout.setVisibility(View.VISIBLE);
                            holder.adminLayout.setVisibility(View.VISIBLE);
                        } else if (holder.getDomain().getAdminType() == 2) {
                            holder.lockLayout.setVisibility(View.GONE);
                            holder.kickMicLayout.setVisibility(View.GONE);
                            holder.kickRoomLayout.setVisibility(View.GONE);
                            holder.adminLayout.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // With the owner seated and presenter admin type 2, every action shows for
                    // other people's cards, except admin for a target of 1.
                    if (presenter.getAdminType2() == 2 && !isMyAppearance) {
                        holder.followLayout.setVisibility(View.VISIBLE);
                        holder.kickRoomLayout.setVisibility(View.VISIBLE);
                        holder.adminLayout.setVisibility(View.VISIBLE);
                        holder.lockLayout.setVisibility(View.VISIBLE);
                        holder.kickMicLayout.setVisibility(View.VISIBLE);
                        holder.giveGiftLayout.setVisibility(View.VISIBLE);
                        holder.lockLayout.setVisibility(View.VISIBLE);
                        if (holder.getDomain().getAdminType() == 1) {
                            holder.adminLayout.setVisibility(View.GONE);
                        }
                        // Replaced by the listener set further down in this method, which does the
                        // same invite-or-remove check.
                        holder.adminLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                SSChatRoomMemberModel memberBean = presenter.getRoomMemberBean();
                                if (memberBean != null) {
                                    if (memberBean.getRole() == -1) {
                                        addRoomMember(user.getSsId(), roomInfo.getCrId(), holder);
                                    } else if (memberBean.getRole() == 2) {
                                        removeRoomMember(user.getSsId(), roomInfo.getCrId(), holder);
                                    }
                                }

                            }
                        });
                    } else {
                        // Otherwise the actions show only when the viewer's admin type is higher
                        // than the target's and the card is not the viewer's own appearance.
                        if (roomInfo != null && roomInfo.getAdminType() > holder.getDomain().getAdminType() && !isMyAppearance) {
                            holder.kickRoomLayout.setVisibility(View.VISIBLE);
                            holder.lockLayout.setVisibility(View.VISIBLE);
                            holder.kickMicLayout.setVisibility(View.VISIBLE);
                            holder.adminLayout.setVisibility(View.VISIBLE);
                        } else {
                            holder.kickRoomLayout.setVisibility(View.GONE);
                            holder.lockLayout.setVisibility(View.GONE);
                            holder.kickMicLayout.setVisibility(View.GONE);
                        }
                    }
                }
            } else {
                // This device holds room control: with the host on mic and presenter admin type 2,
                // follow, kick-room and admin show, admin is hidden for a target of 1, and the mic
                // actions follow whether the target is seated.
                if (isSelfRoomControl() && presenter.getAdminType2() == 2) {
                    holder.followLayout.setVisibility(View.VISIBLE);
                    holder.kickRoomLayout.setVisibility(View.VISIBLE);
                    holder.adminLayout.setVisibility(View.VISIBLE);

                    if (holder.getDomain().getAdminType() == 1) {
                        holder.adminLayout.setVisibility(View.GONE);
                    }
                    // Here a mic index of 0 or more counts as seated; the branch below shows lock
                    // only for an index above 0.
                    if (getMicIndex(holder.domain.getSsId()) < 0) {
                        holder.kickMicLayout.setVisibility(View.GONE);
                        holder.lockLayout.setVisibility(View.GONE);
                    } else {
                        holder.kickMicLayout.setVisibility(View.VISIBLE);
                        holder.lockLayout.setVisibility(View.VISIBLE);
                    }
                    holder.adminLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SSChatRoomMemberModel memberBean = presenter.getRoomMemberBean();
                            if (memberBean != null) {
                                if (memberBean.getRole() == -1) {
                                    addRoomMember(user.getSsId(), roomInfo.getCrId(), holder);
                                } else if (memberBean.getRole() == 2) {
                                    removeRoomMember(user.getSsId(), roomInfo.getCrId(), holder);
                                }
                            }
                        }
                    });
                } else {
                    if (presenter.getCurRoomControlAccount().equals(NimChatHelper.getAccount())) {
                        holder.kickMicLayout.setVisibility(View.VISIBLE);
                        holder.followLayout.setVisibility(View.VISIBLE);

                        holder.kickRoomLayout.setVisibility(View.VISIBLE);
                        holder.adminLayout.setVisibility(View.VISIBLE);
                        if (getMicIndex(holder.domain.getSsId()) > 0) {
                            holder.lockLayout.setVisibility(View.VISIBLE);
                        } else {
                            holder.lockLayout.setVisibility(View.GONE);
                        }
                        // A higher viewer type keeps kick-room and admin; otherwise, for a viewer
                        // type other than 0 or 2, only kick-room stays.
                        if (roomInfo != null && roomInfo.getAdminType() > holder.getDomain().getAdminType()) {
                            holder.kickRoomLayout.setVisibility(View.VISIBLE);
                            holder.adminLayout.setVisibility(View.VISIBLE);
                        } else if (roomInfo.getAdminType() != 0 && roomInfo.getAdminType() != 2) {
                            holder.kickRoomLayout.setVisibility(View.VISIBLE);
                            holder.adminLayout.setVisibility(View.GONE);
                            holder.kickMicLayout.setVisibility(View.GONE);
                            holder.lockLayout.setVisibility(View.GONE);
                        }
                        // A target of admin type 2 loses all four actions, whatever was set above.
                        if (holder.getDomain().getAdminType() == 2) {
                            holder.lockLayout.setVisibility(View.GONE);
                            holder.kickMicLayout.setVisibility(View.GONE);
                            holder.kickRoomLayout.setVisibility(View.GONE);
                            holder.adminLayout.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
        // Mute shows only when the viewer has an admin type above 0 and above the target's;
        // applyAdminVisibility later sets it again.
        if (roomInfo.getAdminType() > 0 && roomInfo.getAdminType() > holder.getDomain().getAdminType()) {
            holder.muteLayout.setVisibility(View.VISIBLE);
        } else {
            holder.muteLayout.setVisibility(View.GONE);
        }

        //封麦
        holder.lockLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                int index = getMicIndex(holder.getDomain().getSsId());
                presenter.onMicSeatClick2(index);
            }
        });


        //静音
        holder.muteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                String msg = "禁音状态" + holder.getDomain().getVoiceType();
                // Sends the current voice type to both calls: one targets the user's chat account
                // id, the other carries the actor's and target's nicknames.
                presenter.sendRoomMessage(holder.getDomain().getAccId(), (int)holder.getDomain().getVoiceType());
                presenter.sendMicMessage(Sheng.getInstance().getCurrentUser().getNickname(), holder.getDomain().getNickName(), (int)holder.getDomain().getVoiceType());
            }
        });

        //踢麦
        holder.kickMicLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dismiss();
                int index = getMicIndex(holder.getDomain().getSsId());
                // Like the lock button, the seat is looked up again at tap time before kicking
                // from the mic.
                presenter.onMicSeatClicked(index);
            }
        });

        //踢出房间
        holder.kickRoomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // A one-element array lets the handlers below reach the kick dialog, which is only
                // created after the listener that needs it.
                final RoomKickOutDialog[] kickDialogHolder = new RoomKickOutDialog[1];
                RoomKickOutDialog.OnKickOutListener listener = new RoomKickOutDialog.OnKickOutListener() {
                    @Override
                    @SuppressLint("HandlerLeak")
                    public void onKickOutForever() {
                        // Permanent kick: the presenter gets ssid, chat account and current mic
                        // index, and its Handler closes the kick dialog if it is still open when
                        // the presenter sends a message.
                        presenter.kickMemberAndReport(holder.domain.getSsId(), holder.domain.getAccId(), getMicIndex(holder.getDomain().getSsId()), new Handler() {
                            @Override
                            public void handleMessage(Message msg) {
                                super.handleMessage(msg);
                                if (kickDialogHolder[0] != null && kickDialogHolder[0].isShowing()) {
                                    kickDialogHolder[0].dismiss();
                                }
                            }
                        });
                    }

                    @Override
                    @SuppressLint("HandlerLeak")
                    public void onKickOutMinutes(int minutes) {
                        // Timed kick: same as the permanent path but passes the chosen minutes,
                        // and the Handler again closes the dialog.
                        presenter.kickMemberAndClear(holder.domain.getSsId(), minutes, holder.domain.getAccId(), getMicIndex(holder.getDomain().getSsId()), new Handler() {
                            @Override
                            public void handleMessage(Message msg) {
                                super.handleMessage(msg);
                                if (kickDialogHolder[0] != null && kickDialogHolder[0].isShowing()) {
                                    kickDialogHolder[0].dismiss();
                                }
                            }
                        });
                    }
                };
                // The viewer's admin type is passed to the kick dialog along with the listener.
                kickDialogHolder[0] = new RoomKickOutDialog(context, listener, roomInfo.getAdminType());
                kickDialogHolder[0].show();
            }
        });

        holder.giftWallLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PPBadgeMainActivity.Companion.start(context, holder.domain.getSsId());
            }
        });
        // Set last, so this is the admin handler in effect: visitors (role -1) are invited,
        // members (role 2) removed, and a null member record or any other role does nothing.
        holder.adminLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SSChatRoomMemberModel memberBean = presenter.getRoomMemberBean();
                if (memberBean != null) {
                    if (memberBean.getRole() == -1) {
                        addRoomMember(user.getSsId(), roomInfo.getCrId(), holder);
                    } else if (memberBean.getRole() == 2) {
                        removeRoomMember(user.getSsId(), roomInfo.getCrId(), holder);
                    }
                }
            }
        });
        // Step-down reuses onLockMicClick, so it also closes the card and requires a mic index
        // above 0.
        holder.downSeatLayout.setOnClickListener(this::onLockMicClick);
        // Both listeners capture userDomain, which may be null when no full profile was passed.
        holder.powerInfoLayout.setOnClickListener(view -> openUserWebPage(userDomain, view));          //战力
        holder.bestGuardLayout.setOnClickListener(view -> onBestGuardClick(userDomain, view));     //最佳守护

        // Profile binding needs a full profile with a positive ssid; otherwise only the
        // MuteUserInfoDomain fields above are shown.
        if (userDomain != null && userDomain.getSsId() > 0) {
            bindUserInfo(holder, userDomain);
        }

        // The result of this request sets the follow state: 0 shows the follow label with the
        // outline icon, any other value shows unfollow. Errors leave the follow button with no
        // listener.
        SocialServiceImpl.getInstance().unblock(holder.domain.getSsId(), new ResultCallback<Long>() {
            @Override
            public void onSuccess(Long aLong) {
                // The tag must be set before the listener below is attached, because
                // followClickListener unboxes it as the target's ssid.
                holder.followLayout.setTag(Long.valueOf(holder.domain.getSsId()));
                if (aLong != null && aLong.intValue() == 0) {  // 表示未关注
                    holder.followStateText.setText(context6.getString(R.string.dialog_click_head_follow));
                    holder.followIcon.setImageResource(R.drawable.follow_new_icon_normal);
                } else {
                    holder.followStateText.setText(context6.getString(R.string.unFlollow));
                    holder.followIcon.setImageResource(R.drawable.follow_new_icon);
                }
                holder.followLayout.setOnClickListener(followClickListener);
            }

            @Override
            public void onError(Exception e) {
            }
        });


        // Type 1 hides the three mic actions and applies the kick rules; type 2 hides the mic
        // actions only.
        if (type == 1) {
            holder.muteLayout.setVisibility(View.GONE);          //静音
            holder.lockLayout.setVisibility(View.GONE);          //封麦
            holder.kickMicLayout.setVisibility(View.GONE);       //踢麦
            applyKickVisibility(holder);
        } else if (type == 2) {
            holder.muteLayout.setVisibility(View.GONE);          //静音
            holder.lockLayout.setVisibility(View.GONE);          //封麦
            holder.kickMicLayout.setVisibility(View.GONE);       //踢麦
        }
        // 统一清理所有冲突权限
        applyAdminVisibility(holder);
    }

    /**
     * Inner class so it can call the dialog's dismiss and read its context; it must be built after
     * setContentView.
     */
    class UserCardHolder {
        /**
         * The target currently shown; replaced by every showUserCard call, and read by listeners
         * at tap time.
         */
        public MuteUserInfoDomain domain;

        public FrameLayout wholeBg;
        public TextView userIdText;
        public ImageView userCarImage;
        public TextView userWordsText;
        public TextView followStateText;
        public ImageView followIcon;
        public LinearLayout lockLayout;
        public ImageView nobleIcon;
        public ImageView lockStateIcon;
        private final ImageView vipIcon;
        public LinearLayout adminLayout;
        public LinearLayout downSeatLayout;
        public ImageView adminIcon;
        public TextView isAdminText;
        private final ImageView wearBadgeIcon;
        private final ImageView userStateIcon;
        public TextView userStateText;
        public FrameLayout atSomeoneButton;
        public LinearLayout headWearLayout;
        private final LinearLayout powerInfoLayout;
        private final ImageView powerLevelIcon;
        private final TextView joinTimesText;
        private final TextView winTimesText;
        private final TextView winRateText;
        public ImageView extraIcon;
        public ImageView muteIcon;        //静音
        public ImageView nobleShowIcon;
        public ImageView avatarImage;
        public TextView nicknameText;
        public AgeGenderView ageGenderView;
        public LinearLayout giveGiftLayout;            // 礼物
        public LinearLayout followLayout;              // 关注
        public UserHeadWearView headWearView;         // 头饰
        public LinearLayout muteLayout;                //静音
        public LinearLayout kickMicLayout;             //踢麦
        public LinearLayout kickRoomLayout;            //踢出房间
        public ImageView reportButton;
        private final LinearLayout giftWallLayout;
        private final TextView giftCountText;
        private final LinearLayout giftListLayout;
        private final LinearLayout familyInfoLayout;          // 家族信息
        private final ImageView familyIcon;
        private final TextView familyNameText;
        private final TextView familyMemberText;
        public FrameLayout bestGuardLayout;
        public ImageView bestGuardAvatar;
        public ImageView bestGuardHead;
        public FrameLayout goodIdLayout;
        public TextView goodIdText;
        public LinearLayout badgesLayout;
        public ImageView rechargeBadgeIcon;
        public ImageView nobleImage;
        public EveryRoundImageView infoBgImage;
        /**
         * Reset to empty strings at the start of bindUserInfo, then filled from the profile.
         */
        public String profilePath;
        public String nickname;

        public UserCardHolder(Dialog parent) {
            wholeBg = (FrameLayout) parent.findViewById(R.id.whole_bg);
            userIdText = (TextView) parent.findViewById(R.id.tv_user_id);           //用户ID
            userCarImage = (ImageView) parent.findViewById(R.id.iv_user_car);
            userWordsText = (TextView) parent.findViewById(R.id.tv_user_words);
            followStateText = (TextView) parent.findViewById(R.id.tv_follow_state);
            followIcon = (ImageView) parent.findViewById(R.id.iv_follow);
            lockLayout = (LinearLayout) parent.findViewById(R.id.lock);
            nobleIcon = (ImageView) parent.findViewById(R.id.user_nobleIco);
            lockStateIcon = (ImageView) parent.findViewById(R.id.iv_lock_state);
            vipIcon = (ImageView) parent.findViewById(R.id.iv_user_vip);
            adminLayout = (LinearLayout) parent.findViewById(R.id.rl_admin);
            downSeatLayout = (LinearLayout) parent.findViewById(R.id.rl_down_seat);
            // Step-down starts hidden; only applyAdminVisibility shows it, for meeting rooms.
            downSeatLayout.setVisibility(View.GONE);
            adminIcon = (ImageView) parent.findViewById(R.id.iv_admin);                //管理员
            isAdminText = (TextView) parent.findViewById(R.id.iv_isadmin);
            wearBadgeIcon = (ImageView) parent.findViewById(R.id.wearBadge);           //佩戴徽章

            userStateIcon = (ImageView) parent.findViewById(R.id.image_user_state);
            userStateText = (TextView) parent.findViewById(R.id.text_user_state);
            atSomeoneButton = (FrameLayout) parent.findViewById(R.id.at_someone_btn);
            headWearLayout = (LinearLayout) parent.findViewById(R.id.ll_head_wear);
            powerInfoLayout = (LinearLayout) parent.findViewById(R.id.ll_power_info);
            powerLevelIcon = (ImageView) parent.findViewById(R.id.iv_power_level);
            joinTimesText = (TextView) parent.findViewById(R.id.tv_join_times);
            winTimesText = (TextView) parent.findViewById(R.id.tv_win_times);
            winRateText = (TextView) parent.findViewById(R.id.tv_win_rate);
            extraIcon = (ImageView) parent.findViewById(R.id.iv_user_extra_vip);
            muteIcon = (ImageView) parent.findViewById(R.id.iv_mute);                  //静音
            nobleShowIcon = (ImageView) parent.findViewById(R.id.iv_noble_show);
            avatarImage = (ImageView) parent.findViewById(2131301229);
            nicknameText = (TextView) parent.findViewById(R.id.tv_user_nickname);      //用户昵称
            ageGenderView = (AgeGenderView) parent.findViewById(R.id.age_gender_view);      //性别/年龄
            giveGiftLayout = (LinearLayout) parent.findViewById(R.id.ll_give_gift);      // 给Ta礼物
            // Initial visibility for the first open; gift, follow, mute and kick-mic start visible
            // and kick-room hidden until showUserCard's rules run.
            giveGiftLayout.setVisibility(View.VISIBLE);
            followLayout = (LinearLayout) parent.findViewById(R.id.ll_follow);
            followLayout.setVisibility(View.VISIBLE);
            headWearView = (UserHeadWearView) parent.findViewById(R.id.tire_bg_layout);
            muteLayout = (LinearLayout) parent.findViewById(R.id.mute);        //静音
            muteLayout.setVisibility(View.VISIBLE);
            kickMicLayout = (LinearLayout)parent.findViewById(R.id.kickMic);  //踢麦
            kickMicLayout.setVisibility(View.VISIBLE);
            kickRoomLayout = (LinearLayout) parent.findViewById(R.id.kickRoom);  //踢出房间
            kickRoomLayout.setVisibility(View.GONE);
            reportButton = (ImageView) parent.findViewById(R.id.iv_jubao);
            giftWallLayout = (LinearLayout) parent.findViewById(R.id.ll_gift_wall);
            giftCountText = (TextView) parent.findViewById(R.id.tv_gift_count);
            giftListLayout = (LinearLayout) parent.findViewById(R.id.ll_gift_list);
            familyInfoLayout = (LinearLayout) parent.findViewById(R.id.ll_family_info);
            familyIcon = (ImageView) parent.findViewById(R.id.iv_family_icon);
            familyNameText = (TextView) parent.findViewById(R.id.tv_family_name);
            familyMemberText = (TextView) parent.findViewById(R.id.tv_family_member);
            bestGuardLayout = (FrameLayout) parent.findViewById(R.id.fl_best_guard);
            bestGuardAvatar = (ImageView) parent.findViewById(R.id.iv_best_guard_avatar);
            bestGuardHead = (ImageView) parent.findViewById(R.id.iv_best_guard_head);
            goodIdLayout = (FrameLayout) parent.findViewById(R.id.fl_good_id);
            goodIdText = (TextView) parent.findViewById(R.id.tv_good_id);
            badgesLayout = (LinearLayout) parent.findViewById(R.id.badgesLL);
            rechargeBadgeIcon = (ImageView) parent.findViewById(R.id.iv_recharge_badge);
            nobleImage = (ImageView) parent.findViewById(R.id.noble_image);
            infoBgImage = (EveryRoundImageView) parent.findViewById(R.id.info_bg);
            // Rounds two corners of the header background with a 10dp radius and leaves the other
            // two square.
            float rounded = DensityUtils.dpToPx(context, 10);
            infoBgImage.setRadius(rounded, rounded, 0, 0);
            // A tap on the outer background closes the card.
            wholeBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

        public MuteUserInfoDomain getDomain() {
            return domain;
        }

        /**
         * Called by showUserCard before any binding, so methods that read getDomain see the new
         * target.
         */
        public void setDomain(MuteUserInfoDomain domain) {
            this.domain = domain;
        }
    }
}
