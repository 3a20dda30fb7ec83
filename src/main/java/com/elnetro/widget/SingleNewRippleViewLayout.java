/*
 * Shows a user's avatar and nickname with an optional tire image, a mute icon, an invite label,
 * and a row of five zhiPai images that appears briefly. The layout is inflated into this view and
 * its children are looked up once in the constructor; later calls change only their content or
 * visibility. The boss and singer setters write to the same nickname and avatar views, so the
 * latest call wins. Each setter keeps its own user object, which setTireDrawable(String, boolean)
 * reads to choose the URL shown and whether to cache it.
 */
package com.elnetro.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnetro.R;
import com.elnetro.domain.UserDomain;
import com.elnetro.im.account.ChatRoomTempCache;
import com.elnetro.service.cos.COSClient;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.SharedPrefUtils;

public class SingleNewRippleViewLayout extends FrameLayout {
    private final Context context;
    private UserDomain bosInfo;
    private UserDomain singerInfo;
    private GifMsgView gifView;
    private WaveRippleView rippleView;
    private ImageView avatarImage;
    private TextView nicknameText;
    private ImageView muitVoiceIcon;
    private ImageView tireImage;
    private LinearLayout zhiPaiLayout;
    private ImageView zhiPai01Image;
    private ImageView zhiPai02Image;
    private ImageView zhiPai03Image;
    private ImageView zhiPai04Image;
    private ImageView zhiPai05Image;
    /**
     * The five zhiPai images in order, handed as one array to MyUtils.loadImagesFromTemplate.
     */
    private ImageView[] zhiPaiImages;
    private TextView inviteText;
    private View maskHeaderView;
    private boolean singerEmpty = true;
    /**
     * The hide task posted by the latest setZhiPaiImage call, kept so the next call can cancel it.
     */
    private Runnable hideZhiPaiRunnable;

    public GifMsgView getGifView() {
        return gifView;
    }

    public UserDomain getSingerInfo() {
        return singerInfo;
    }

    public UserDomain getBosInfo() {
        return bosInfo;
    }

    public void setInviteVisible(int visible) {
        inviteText.setVisibility(visible);
    }

    public void setLlZhiPaiVisibility(int visible) {
        zhiPaiLayout.setVisibility(visible);
    }

    /**
     * false uses GONE, so the hidden icon also takes no layout space.
     */
    public void setMuitVoice(boolean flag) {
        if (flag) {
            muitVoiceIcon.setVisibility(VISIBLE);
        } else {
            muitVoiceIcon.setVisibility(GONE);
        }
    }

    public SingleNewRippleViewLayout(Context context) {
        this(context, null);
    }

    public SingleNewRippleViewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleNewRippleViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews() {
        // With this as root the layout is attached as this view's child and inflate returns this,
        // so each lookup searches the inflated children.
        View view = inflate(context, R.layout.layout_single_ripple_view, this);
        gifView = view.findViewById(R.id.iv_gif);
        rippleView = view.findViewById(R.id.rippleView);
        avatarImage = view.findViewById(R.id.iv_imgUpMai);
        muitVoiceIcon = view.findViewById(R.id.singe_muit);
        nicknameText = view.findViewById(R.id.tv_upMai);
        inviteText = view.findViewById(R.id.tv_invite);
        maskHeaderView = view.findViewById(R.id.maskHeader);
        nicknameText.setText("");
        tireImage = view.findViewById(R.id.iv_tireBg);
        zhiPaiLayout = view.findViewById(R.id.ll_zhipai);
        // The zhiPai row starts hidden; setZhiPaiImage shows it and hides it again after a delay.
        zhiPaiLayout.setVisibility(GONE);
        zhiPai01Image = view.findViewById(R.id.zhipai01);
        zhiPai02Image = view.findViewById(R.id.zhipai02);
        zhiPai03Image = view.findViewById(R.id.zhipai03);
        zhiPai04Image = view.findViewById(R.id.zhipai04);
        zhiPai05Image = view.findViewById(R.id.zhipai05);
        zhiPaiImages = new ImageView[]{zhiPai01Image, zhiPai02Image, zhiPai03Image,
                zhiPai04Image, zhiPai05Image};
    }

    /**
     * user must not be null; its nickname and avatar replace whatever a singer set, with
     * R.drawable.trancolor as the load's fallback.
     */
    public void setOnBossUser(UserDomain user) {
        this.bosInfo = user;
        nicknameText.setText(user.getNickname());
        ImageLoader.getInstance().loadWithError(getContext(), user.getProfilePath(), R.drawable.trancolor, avatarImage);
    }

    /**
     * Same display as setOnBossUser, on the same views, but the user is stored as the singer.
     */
    public void setOnSingerUser(UserDomain user) {
        this.singerInfo = user;
        singerEmpty = false;
        nicknameText.setText(user.getNickname());
        ImageLoader.getInstance().loadWithError(getContext(), user.getProfilePath(), R.drawable.trancolor, avatarImage);
    }

    /**
     * isBoss picks the boss or the singer, and nothing happens if that user is unset. Users are
     * matched to the login by ssId with ==. For the logged-in user whose cache holds anything but
     * the marker "headdressUrl_Normal", the cached URL is shown and url is ignored. Otherwise url
     * is shown and, for the logged-in user, stored in the cache. E.g. a first call while the
     * marker is cached shows and caches url, and a later call with another url still shows the
     * first.
     */
    public void setTireDrawable(String url, boolean isBoss) {
        if (isBoss) {
            if (bosInfo != null) {
                if (SharedPrefUtils.getLoginUserSsId() == bosInfo.getSsId() && !"headdressUrl_Normal".equals(ChatRoomTempCache.headdressUrlNormal)) {
                    setTireDrawable(ChatRoomTempCache.headdressUrlNormal);
                } else {
                    setTireDrawable(url);
                    if (SharedPrefUtils.getLoginUserSsId() == bosInfo.getSsId()) {
                        ChatRoomTempCache.headdressUrlNormal = url;
                    }
                }
            }
        } else {
            if (singerInfo != null) {
                if (SharedPrefUtils.getLoginUserSsId() == singerInfo.getSsId() && !"headdressUrl_Normal".equals(ChatRoomTempCache.headdressUrlNormal)) {
                    setTireDrawable(ChatRoomTempCache.headdressUrlNormal);
                } else {
                    setTireDrawable(url);
                    if (SharedPrefUtils.getLoginUserSsId() == singerInfo.getSsId()) {
                        ChatRoomTempCache.headdressUrlNormal = url;
                    }
                }
            }
        }
    }

    public void setTireDrawable(String url) {
        // A null or empty url hides the image; otherwise the path COSClient.pullSizeImagePath
        // builds with 120, 120 is loaded, with 0 as the error argument.
        if (!TextUtils.isEmpty(url)) {
            tireImage.setVisibility(VISIBLE);
            String vUrl;
            vUrl = COSClient.pullSizeImagePath(context, url, 120, 120);
            ImageLoader.getInstance().loadWithError(context, vUrl, 0, tireImage);
        } else {
            tireImage.setVisibility(GONE);
        }
    }

    public void setZhiPaiImage(String baseNumUrl, String suf) {
        // Acts only when baseNumUrl is non-empty and contains a comma and suf is non-empty;
        // otherwise nothing changes, not even visibility.
        if (!TextUtils.isEmpty(baseNumUrl) && baseNumUrl.contains(",")) {
            if (!TextUtils.isEmpty(suf)) {
                zhiPaiLayout.setVisibility(VISIBLE);
                // All five are hidden first, so images from an earlier call stay hidden unless
                // loadImagesFromTemplate shows them again.
                zhiPai01Image.setVisibility(GONE);
                zhiPai02Image.setVisibility(GONE);
                zhiPai03Image.setVisibility(GONE);
                zhiPai04Image.setVisibility(GONE);
                zhiPai05Image.setVisibility(GONE);
                MyUtils.loadImagesFromTemplate(context, baseNumUrl, suf, zhiPaiImages);
                // Each call removes any earlier pending hide and posts its own hide after 4.5s.
                zhiPaiLayout.removeCallbacks(hideZhiPaiRunnable);
                hideZhiPaiRunnable = new Runnable() {
                    @Override
                    public void run() {
                        zhiPaiLayout.setVisibility(GONE);
                    }
                };
                zhiPaiLayout.postDelayed(hideZhiPaiRunnable, 4500);
            }
        }
    }
}
