/*
 * Runs the store screen: a two-page pager of car and frame listings under a custom tab strip, a
 * row of cards for the signed-in user's avatar, headwear, mount and pendant, and a preview area
 * for a chosen commodity. The cards reload from the account service on every resume, and tapping
 * them opens the backpack screen. The public showCommodity picks one of two previews: a WebP
 * overlay with looping sound, or a full-screen SVGA animation with one-shot sound. Both previews
 * share one MediaPlayer, which is reused across previews and released on destroy.
 */
package com.elnetro.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.rastermill.FrameSequenceDrawable;
import android.text.TextPaint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import callback.ResultCallback;

import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.util.ByteBufferUtil;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.tabfragment.StoreCarsFragment;
import com.elnetro.activity.tabfragment.StoreFramesFragment;
import com.elnetro.activity.tabfragment.StoreMineFragment;
import com.elnetro.adapter.FragmentListAdapter;
import com.elnetro.domain.ShoppingCommodityDomain;
import com.elnetro.domain.UserDomain;
import com.elnetro.service.cos.COSClient;
import com.elnetro.service.impl.AccountServiceImpl;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.ProxyCacheHolder;
import com.elnetro.utils.SharedPrefUtils;
import com.elnetro.utils.StringUtils2;
import com.elnetro.widget.CircleImageView;
import com.elnetro.widget.RoundImageView;
import com.elnetro.widget.UserHeadWearView;
import com.elnetro.widget.tab.CustomLineTabView;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class PPStoreActivity extends PPBaseActivity {

    /**
     * Replaced with a fresh parser on each SVGA preview; being static, it is shared by every
     * instance of this screen and holds the most recent parser.
     */
    public static SVGAParser svgaParser;
    /**
     * Created lazily by playVoice, reused for later sounds, stopped by stopVoice and released in
     * onDestroy; null means no sound has played yet or the screen is being destroyed.
     */
    private MediaPlayer mediaPlayer;

    private ImageView backButton;
    private LinearLayout tabContainer;
    private ViewPager viewPager;

    private List<Fragment> fragments;
    private UserDomain currentUser;

    /**
     * Overlay used by the non-SVGA preview; tapping it hides it and stops the sound.
     */
    private RelativeLayout mountsShowLayout;
    private CircleImageView mountsHeadView;
    private TextView mountsNameView;
    private TextView mountsTextView;
    private ImageView mountsImageView;
    private ImageView mountsCloseView;

    /**
     * Hosts SVGA previews; while it is animating, new SVGA requests are ignored.
     */
    private SVGAImageView carSvgaView;

    /**
     * Profile cards filled by refreshMyInfo; each FrameLayout background switches between an add
     * and a no-add drawable depending on whether the user has an item in that slot.
     */
    private RoundImageView myHeadView;
    private FrameLayout headwearBgLayout;
    private UserHeadWearView headwearView;
    private FrameLayout mountBgLayout;
    private ImageView myMountImageView;
    private FrameLayout pageBgLayout;
    private ImageView pageImageView;
    private TextView goToBagView;


    /**
     * Opens the store with the given page preselected: 0 for cars, 1 for frames, matching the
     * order the fragments are added in initTabs.
     */
    public static void start(Context context, int selectPos) {
        Intent intent = new Intent(context, PPStoreActivity.class);
        intent.putExtra("selectPos", selectPos);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yys_store);
        setTransparentStatusBar(true);

        // Views are bound before the tabs and listeners use them; reordering these calls would
        // dereference null fields.
        bindViews();
        initTabs();
        setupClickListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the backpack screen (opened from the cards)
        // reloads the cards with whatever the user equipped there.
        refreshMyInfo();
    }

    @Override
    protected void onDestroy() {
        // Releasing frees the native player; nulling it makes a later playVoice create a new
        // player instead of touching a released one.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        tabContainer = findViewById(R.id.ll_store_tab);
        viewPager = findViewById(R.id.vp_views);
        carSvgaView = findViewById(R.id.svga_car);

        mountsShowLayout = findViewWithId(R.id.rl_store_mounts_show);
        mountsHeadView = findViewWithId(R.id.iv_store_mounts_show_head);
        mountsNameView = findViewWithId(R.id.tv_store_mounts_show_name);
        mountsTextView = findViewWithId(R.id.tv_store_mounts_show_mounts);
        mountsImageView = findViewWithId(R.id.iv_store_mounts_show_mounts);
        mountsCloseView = findViewWithId(R.id.iv_store_mounts_show_close);
        goToBagView = findViewWithId(R.id.goToMyBag);
        myHeadView = findViewWithId(R.id.myHeadView);
        headwearBgLayout = findViewWithId(R.id.myHeadwearBg);
        headwearView = findViewWithId(R.id.myHeadwearImageView);
        mountBgLayout = findViewWithId(R.id.myMountBg);
        myMountImageView = findViewWithId(R.id.myMountImageView);
        pageBgLayout = findViewWithId(R.id.myPageBg);
        pageImageView = findViewWithId(R.id.myPageImageView);
    }

    private void initTabs() {
        // Captured once here; the overlay preview reads avatar and nickname from this snapshot,
        // while the SVGA path rereads the current user each time.
        currentUser = Sheng.getInstance().getCurrentUser();

        // Defaults to the first page when the caller supplied no index.
        int selectPos = getIntent().getIntExtra("selectPos", 0);
        fragments = new ArrayList<>();

        StoreCarsFragment storeCarsFragment = new StoreCarsFragment();
        fragments.add(storeCarsFragment);

        StoreFramesFragment storeFramesFragment = new StoreFramesFragment();
        fragments.add(storeFramesFragment);

        SharedPrefUtils.getBeforeReview().booleanValue();

        FragmentListAdapter adapter = new FragmentListAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // A limit of 2 keeps both pages alive when switching, so neither fragment is recreated.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setCurrentItem(selectPos);

        // Titles follow the fragment order so tab index i labels page i.
        List<String> texts = new ArrayList<>();
        texts.add(currentActivity.getString(R.string.tab_store_Cars));
        texts.add(currentActivity.getString(R.string.tab_store_Frames));
        SharedPrefUtils.getBeforeReview().booleanValue();

        final CustomLineTabView tabView = new CustomLineTabView.TabOptions()
                .setContext(currentActivity)
                .setTitles(texts)
                .setNormalTextSize(15)
                .setNormalTextColor(Color.parseColor("#CCCCCC"))
                .setSelectedTextColor(Color.parseColor("#333333"))
                .setIndicatorColor(getResources().getColor(R.color.ss_color))
                .setIndicatorHeight(DensityUtils.dp2px(currentActivity, 4.0F))
                .setIndicatorWidth(DensityUtils.dp2px(currentActivity, 11.0F))
                .setCornerRadius(DensityUtils.dp2px(currentActivity, 2.0F))
                .setIndicatorMarginTop(DensityUtils.dp2px(currentActivity, 8.0F))
                .setBold(true)
                .setViewPager(viewPager)
                .build();

        // Clears anything already in the container so only this one tab view is shown.
        tabContainer.removeAllViews();
        tabContainer.addView(tabView);

        // The requested index is applied to the tab strip once it reports that its draw has
        // finished, in addition to the pager's own setCurrentItem.
        tabView.setViewFinishedDrawListener(new CustomLineTabView.OnViewFinishedDrawListener() {
            @Override
            public void onViewFinishedDraw() {
                tabView.setSelected(selectPos);
            }
        });
    }

    private void setupClickListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // 跳转到背包
        goToBagView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 6 makes the backpack screen host its StoreMineFragment; without a bundle
                // the fragment receives no arguments.
                PPStoreBackPackageActivity.start(currentActivity, 6);
            }
        });

        // 跳转到背包头饰
        headwearBgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // selectType 1 is sent from the headwear card and 2 from the pendant card below;
                // the bundle becomes the fragment's arguments.
                bundle.putInt("selectType", 1);
                PPStoreBackPackageActivity.startWithBundle(currentActivity, 6, bundle);
            }
        });

        // 跳转到背包座驾
        mountBgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PPStoreBackPackageActivity.start(currentActivity, 6);
            }
        });

        // 跳转到个性挂件
        pageBgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("selectType", 2);
                PPStoreBackPackageActivity.startWithBundle(currentActivity, 6, bundle);
            }
        });

        // 关闭座驾使用预览
        mountsShowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The visibility check makes a tap on an already hidden overlay do nothing.
                if (mountsShowLayout.getVisibility() == View.VISIBLE) {
                    mountsShowLayout.setVisibility(View.INVISIBLE);
                    mountsImageView.setVisibility(View.INVISIBLE);
                    stopVoice();
                }
            }
        });
    }

    /**
     * Asks the account service for the current user's info and, on success, updates the four
     * cards; a null result or an error leaves the cards as they were.
     */
    private void refreshMyInfo() {
        AccountServiceImpl.getInstance().getAccountInfo(Sheng.getInstance().getCurrentUser().getSsId(), new ResultCallback<UserDomain>() {
            @Override
            public void onSuccess(UserDomain userDomain) {
                if (userDomain == null) {
                    return;
                }
                // 头像
                ImageLoader.getInstance().loadWithPlaceholder(currentActivity, 64, myHeadView, userDomain.getProfilePathPriority());

                // 头饰
                if (!StringUtils2.isEmpty(userDomain.getHeaddressUrl())) {
                    // The same pattern holds for all three item slots: a non-empty URL shows the
                    // item at 43x43 over the no-add background, while an empty one hides the image
                    // and shows the add background.
                    headwearBgLayout.setBackgroundResource(R.drawable.new_my_bag_no_add);
                    headwearView.setVisibility(View.VISIBLE);
                    headwearView.loadHeadwear(userDomain.getHeaddressUrl(), 43, 43);
                } else {
                    headwearBgLayout.setBackgroundResource(R.drawable.new_my_bag_add);
                    headwearView.setVisibility(View.GONE);
                }

                // 座驾
                if (!StringUtils2.isEmpty(userDomain.getPreviewUrl())) {
                    mountBgLayout.setBackgroundResource(R.drawable.new_my_bag_no_add);
                    myMountImageView.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadCosImage(currentActivity, 43, 43, userDomain.getPreviewUrl(), myMountImageView);
                } else {
                    mountBgLayout.setBackgroundResource(R.drawable.new_my_bag_add);
                    myMountImageView.setVisibility(View.GONE);
                }

                // 个性挂坠
                if (!StringUtils2.isEmpty(userDomain.getPersonPreviewUrl())) {
                    pageBgLayout.setBackgroundResource(R.drawable.new_my_bag_no_add);
                    pageImageView.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadCosImage(currentActivity, 43, 43, userDomain.getPersonPreviewUrl(), pageImageView);
                } else {
                    pageBgLayout.setBackgroundResource(R.drawable.new_my_bag_add);
                    pageImageView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Exception e) {
            }

        });
    }

    /**
     * Plays url through a single MediaPlayer. An existing player is stopped and reset so the new
     * source replaces any sound still playing. The URL is then swapped for the proxy cache
     * server's URL and prepared asynchronously, and playback starts in the prepared listener.
     * isLoop is true for the overlay preview and false for the SVGA preview. Any failure is
     * printed and leaves the player without a source.
     */
    private void playVoice(String url, boolean isLoop) {
        boolean reused = mediaPlayer != null;
        if (mediaPlayer == null)
            mediaPlayer = new MediaPlayer();
        try {
            if (reused)
                mediaPlayer.stop();
            // reset returns the player to its idle state, which setDataSource requires.
            mediaPlayer.reset();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            url = ProxyCacheHolder.getHttpProxyCacheServer().getProxyUrl(url);
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
            mediaPlayer.setLooping(isLoop);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer player) {
                    player.start();
                }
            });

            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {
                }
            });
        } catch (IOException e2) {
            e2.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops whatever playVoice started; any exception, including the one thrown when no player
     * exists yet, is swallowed so closing the overlay does not crash.
     */
    private void stopVoice() {
        try {
            mediaPlayer.stop();
        } catch (Exception e) {
        }
    }

    public void refreshMineFragment() {
        if (fragments != null && fragments.size() == 3) {
            Fragment fragment = fragments.get(2);
            if (fragment instanceof StoreMineFragment) {
                ((StoreMineFragment) fragment).reload();
            }
        }
    }

    /**
     * Previews a commodity. A dynamic URL ending in .svga goes to the SVGA path; anything else,
     * including a null or empty URL, fills the overlay. For example, a URL ending in .webp shows
     * the user's 60x60 avatar, nickname and commodity name, loads the URL as an animated image,
     * starts the voice on loop and makes the overlay visible. A null domain only shows a toast.
     */
    public void showCommodity(final ShoppingCommodityDomain domain) {
        if (domain == null) {
            showShortToast("商品信息异常，请尝试重新进入");
            return;
        }

        final String dynamicUrl = domain.getDynamicUrl();
        if (!StringUtils2.isNotEmpty(dynamicUrl) || !dynamicUrl.endsWith(".svga")) {
            String profilePath = currentUser.getProfilePath();
            String profileUrl = COSClient.pullSizeImagePath(currentActivity, profilePath, 60, 60);
            ImageLoader.getInstance().loadRounded(currentActivity, profileUrl, 0, mountsHeadView);

            final String name = currentUser.getNickname();
            mountsNameView.setText(name);
            String commodityName = domain.getCommodityName();
            mountsTextView.setText(commodityName);
            final String commodityUrl = domain.getDynamicUrl();
            ImageLoader.getInstance().loadWithCallback(this, commodityUrl, R.drawable.img_bg_default, new ImageLoader.DrawableCallback() {
                @Override
                public void onStart() {
                }

                @Override
                public void onError() {
                }

                @Override
                public void onResourceReady3(Drawable resource) {
                    // The loaded drawable is cast to WebpDrawable and its encoded bytes are copied
                    // into a FrameSequenceDrawable, which goes into the overlay image; that image
                    // becomes visible only once this callback runs.
                    WebpDrawable webP = (WebpDrawable) resource;
                    ByteArrayInputStream inputStream = new ByteArrayInputStream(ByteBufferUtil.toBytes(webP.getBuffer()));
                    FrameSequenceDrawable webpDrawable = new FrameSequenceDrawable(inputStream);
                    webpDrawable.setLoopBehavior(2);
                    webpDrawable.setOnFinishedListener(new FrameSequenceDrawable.OnFinishedListener() {
                        @Override
                        public void onFinished(FrameSequenceDrawable frameSequenceDrawable) {
                        }
                    });
                    mountsImageView.setImageDrawable(webpDrawable);
                    mountsImageView.setVisibility(View.VISIBLE);
                }
            });
            // The voice and the overlay start right away, before the image callback has delivered
            // the animation.
            playVoice(domain.getVoiceUrl(), true);
            mountsShowLayout.setVisibility(View.VISIBLE);

        } else {
            loadSvgaWithAvatar(domain);
        }
    }

    /**
     * Resolves the avatar bitmap to inject into the SVGA before parsing. With no avatar key the
     * animation plays without one. Otherwise the current user's avatar is fetched at 100x100 and
     * passed on, and a failed fetch still plays the animation with a null bitmap.
     */
    private void loadSvgaWithAvatar(ShoppingCommodityDomain commodity) {
        if (StringUtils2.isEmpty(commodity.getSendCommodityUserAvatorKey())) {
            loadSvgaCommodity(commodity, null);
            return;
        }
        String profilePath = Sheng.getInstance().getCurrentUser().getProfilePath();
        String profileUrl = COSClient.pullSizeImagePath(Sheng.getInstance(), profilePath, 100, 100);
        ImageLoader.getInstance().loadBitmapCallback(Sheng.getInstance(), profileUrl, 0, new ImageLoader.BitmapCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onResourceReady2(Bitmap resource) {
                loadSvgaCommodity(commodity, resource);
            }

            @Override
            public void onError() {
                loadSvgaCommodity(commodity, null);
            }
        });
    }

    /**
     * Parses the commodity's SVGA from its URL with a new parser. It builds a dynamic entity
     * carrying the avatar under its key and, when configured, the nickname text, then starts the
     * animation and plays the voice once. Exceptions raised while starting the parse, such as a
     * malformed URL, are printed and nothing plays.
     */
    private void loadSvgaCommodity(final ShoppingCommodityDomain commodity, final Bitmap avator) {
        try {
            // When isAnimating() is true on the view, the call returns here and no new parse
            // starts.
            if (carSvgaView.isAnimating()) {
                return;
            }

            svgaParser = new SVGAParser(currentActivity);
            svgaParser.decodeFromURL(new URL(commodity.getDynamicUrl()), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    SVGADynamicEntity dynamicItemtem = new SVGADynamicEntity();
                    if (avator != null) {
                        dynamicItemtem.setDynamicImage(avator, commodity.getSendCommodityUserAvatorKey());
                    }

                    long commodityTextFontSize = commodity.getCommodityTextFontSize();
                    // Nickname text is drawn only when the colour, a positive font size and the
                    // nickname key are all present. The colour is stored without a hash, so FF8800
                    // becomes #FF8800 for parseColor.
                    if (StringUtils2.isNotEmpty(commodity.getCommodityTextColor()) && commodityTextFontSize > 0 && StringUtils2.isNotEmpty(commodity.getSendCommodityUserNicknameKey())) {
                        TextPaint nickTextPaint = new TextPaint();
                        nickTextPaint.setTextSize(commodityTextFontSize);
                        nickTextPaint.setColor(Color.parseColor("#" + commodity.getCommodityTextColor()));
                        String nickname = Sheng.getInstance().getCurrentUser().getNickname();
                        dynamicItemtem.setDynamicText(nickname, nickTextPaint, commodity.getSendCommodityUserNicknameKey());
                    }

                    SVGADrawable drawable = new SVGADrawable(videoItem, dynamicItemtem);
                    carSvgaView.setImageDrawable(drawable);
                    carSvgaView.setCallback(new SVGACallback() {
                        @Override
                        public void onFinished() {
                            // The callback removes itself from the view when onFinished fires.
                            carSvgaView.setCallback(null);
                        }

                        @Override
                        public void onRepeat() {
                        }

                        @Override
                        public void onStep(int frame, double percentage) {

                        }
                    });
                    carSvgaView.startAnimation();

                    String voiceUrl = commodity.getVoiceUrl();
                    // false makes the SVGA sound play once, unlike the looping overlay sound.
                    playVoice(voiceUrl, false);
                }

                @Override
                public void onError() {

                }
            }, null);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
