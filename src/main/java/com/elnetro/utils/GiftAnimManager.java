/*
 * Queues gift animation requests and plays them through two background threads that start when the
 * class is first loaded. The download thread moves items from pendingGifts to showQueue, fetching
 * a gift's zip when its files are not cached. The show thread takes items from showQueue and plays
 * them on the main thread, one at a time. The enqueue methods store their target views in static
 * fields that the show loop reads at play time, so every queued item uses the views from the
 * latest call. stopAll empties both queues and halts a running Lottie or SVGA animation.
 */
package com.elnetro.utils;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.elnetro.Sheng;
import com.elnetro.domain.BlindFullAnimDomain;
import com.elnetro.domain.ChatRoomMsgDomain;
import com.elnetro.domain.GiftBoxDomain;
import com.elnetro.domain.GiftDomain;
import com.elnetro.widget.fallingview.FallingView;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.LinkedBlockingQueue;

import callbacks.BoxNormalGiftShowListener;
import okhttp3.OkHttpClient;

public class GiftAnimManager {

    public static LottieAnimationView lottieView;
    public static SVGAImageView svgaView;
    public static FallingView fallingView;
    public static SVGAParser svgaParser;
    /**
     * Resolved once, when the class loads, from the app's cache directory. Each gift's files go in
     * a subdirectory of it, and the download task creates this directory on first use.
     */
    public static final String giftCacheDir = Sheng.getInstance().getCacheDir() + "/gift/";
    /**
     * Holds requests from the enqueue methods until the download thread takes them. The download
     * thread also waits on this object's monitor while a zip download is in progress.
     */
    public static LinkedBlockingDeque<GiftDomain> pendingGifts = new LinkedBlockingDeque<>();
    /**
     * Holds items that are ready to play. The show thread takes one, posts its drawing to the main
     * thread, then waits on this object's monitor until a finish, error or skip path calls
     * notifyAll.
     */
    public static LinkedBlockingQueue<GiftDomain> showQueue = new LinkedBlockingQueue<>();
    /**
     * Checked by both background loops before each pass.
     */
    public static boolean running = true;
    /**
     * Carries each item's drawing work to the main thread, where the Lottie, SVGA and falling
     * views are used.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final OkHttpClient httpClient = new OkHttpClient();
    /**
     * One player serves every gift sound, so starting a new sound resets it and cuts off any sound
     * still playing.
     */
    private static final MediaPlayer soundPlayer = new MediaPlayer();
    public static Thread downloadThread;
    public static Thread showThread;

    static {
        soundPlayer.setLooping(false);
        downloadThread = new Thread(new GiftDownloadTask());
        showThread = new Thread(new GiftShowLoop());
        downloadThread.start();
        showThread.start();
    }

    /**
     * The Lottie JSON unpacked from a gift's zip. Both background loops treat its existence as the
     * sign that a gift is already cached.
     */
    static final String getDataJsonPath(
            GiftDomain giftDomain) {
        return getGiftDir(giftDomain) + "data.json";
    }

    static final String getImagesDir(
            GiftDomain giftDomain) {
        return getGiftDir(giftDomain) + "images/";
    }

    /**
     * Joins the gift id and the MD5Utils.md5Hex16 value of url2 with no separator between them.
     * For gift 123 this gives giftCacheDir + "123" + hash + "/", so a new zip URL for the same
     * gift leads to a new directory and a fresh download.
     */
    static final String getGiftDir(GiftDomain giftDomain) {
        long giftId = giftDomain.getGiftId();
        return giftCacheDir + giftId + MD5Utils.md5Hex16(giftDomain.getUrl2()) + "/";
    }

    /**
     * Drops every item not yet handed to the main thread and stops a Lottie or SVGA animation only
     * if one is running. The falling view is left as it is.
     */
    public static final void stopAll() {
        pendingGifts.clear();
        showQueue.clear();
        if (null != lottieView && lottieView.isAnimating()) {
            lottieView.cancelAnimation();
        }
        if (null != svgaView && svgaView.isAnimating()) {
            svgaView.stopAnimation(true);
        }
    }

    /**
     * The views are stored before any check, so later items use them even when this call queues
     * nothing. A null map queues nothing, even for 80000 and 80003, and any other id must have a
     * map entry.
     */
    public static final void enqueueBlindFull(
            LottieAnimationView lottieAnimationView,
            Map<Long, GiftDomain> giftDomainMap,
            long giftId, BlindFullAnimDomain blindFullAnimDomain, SVGAImageView svgaImageView, String proFilePath1, String proFilePath2, String nickname1, String nickname2) {
        lottieView = lottieAnimationView;
        svgaView = svgaImageView;
        if (giftDomainMap == null) {
            return;
        }
        GiftDomain giftDomain = null;
        if (null != giftDomainMap) {
            giftDomain = giftDomainMap.get(giftId);
        }
        // For 80000 and 80003, a new domain replaces any map entry and carries only the id and the
        // passed blind domain. The block below then swaps in one built from the profile paths and
        // nicknames.
        if (80000l == giftId || 80003l == giftId) {
            giftDomain = new GiftDomain();
            giftDomain.setGiftId(giftId);
            giftDomain.setBlindFullAnimDomain(blindFullAnimDomain);
        }
        if (null == giftDomain) {
            return;
        }
        // When an avatar key is set, and for 80000 and 80003, the passed blind domain is replaced
        // by one built from the profile paths and nicknames, which the show loop draws into the
        // animation. For a map entry, this changes the shared map object.
        if (!(StringUtils2.isEmpty(giftDomain.getReceiveGiftUserAvatorKey()) && StringUtils2.isEmpty(giftDomain.getSendGiftUserAvatorKey())) || 80000l == giftId || 80003l == giftId) {
            BlindFullAnimDomain blindFullAnimDomain2 = new BlindFullAnimDomain();
            blindFullAnimDomain2.setProFilePath1(proFilePath1);
            blindFullAnimDomain2.setProFilePath2(proFilePath2);
            blindFullAnimDomain2.setNickname1(nickname1);
            blindFullAnimDomain2.setNickname2(nickname2);
            giftDomain.setBlindFullAnimDomain(blindFullAnimDomain2);
        }
        // The deque has no capacity bound, so put does not wait for space. An interrupt only logs,
        // and the gift is not queued.
        try {
            pendingGifts.put(giftDomain);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Plays a file path or URL once through the shared player. Nothing plays when the path is
     * empty or the room cache reports recording disabled.
     */
    static final void playSound(String mp3PathStr) {
        boolean roomMusicPlay = !Sheng.getRoomTempCache().isRecordingDisabled();
        if (!TextUtils.isEmpty(mp3PathStr) && roomMusicPlay) {
            try {
                // reset returns the player to the idle state that setDataSource requires, whatever
                // state the previous sound left it in.
                soundPlayer.reset();
                soundPlayer.setDataSource(mp3PathStr);
                soundPlayer.prepareAsync();
                // Playback starts only once preparation completes, and the listener then removes
                // itself.
                soundPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        soundPlayer.start();
                        soundPlayer.setOnPreparedListener(null);
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * A non-empty url3 marks a gift that plays as an SVGA from that URL. Such gifts skip both the
     * data.json check and the zip download.
     */
    public static final boolean hasUrl3(GiftDomain giftDomain) {
        return giftDomain != null && !TextUtils.isEmpty(giftDomain.getUrl3());
    }

    /**
     * Wraps the gift in a new item tagged "box" that carries the box URLs, listener, positions and
     * chat message. Gift 80005 gets an empty domain. An id missing from the map becomes -1, which
     * the show loop turns into a normal gift shown through the listener after the box animation.
     * chatRoomMsgDomain must not be null, and its image URL is overwritten with imgurl.
     */
    public static final void enqueueBox(LottieAnimationView lottieAnimationView, SVGAImageView svgaImageView, Map<Long, GiftDomain> giftDomainMap,
                                        long giftId, String mOpenBoxUrl, String mEmptyBoxUrl, BoxNormalGiftShowListener boxNormalGiftShowListener, String imgurl, int senderPos, int receiverPos, ChatRoomMsgDomain chatRoomMsgDomain) {
        lottieView = lottieAnimationView;
        svgaView = svgaImageView;
        if (giftDomainMap == null) {
            return;
        }
        GiftDomain giftDomain = null;
        if (80005l == giftId) {
            giftDomain = new GiftDomain();
            giftDomain.setGiftId(80005l);
        } else {
            giftDomain = giftDomainMap.get(giftId);
            if (giftDomain == null) {
                giftDomain = new GiftDomain();
                giftDomain.setGiftId(-1);
            }
        }
        // Working on a copy leaves the shared map entry unchanged when the type and box data are
        // set. Only the id and the four URLs carry over.
        GiftDomain giftDomainNew = new GiftDomain();
        giftDomainNew.setGiftId(giftDomain.getGiftId());
        giftDomainNew.setUrl(giftDomain.getUrl());
        giftDomainNew.setUrl2(giftDomain.getUrl2());
        giftDomainNew.setUrl3(giftDomain.getUrl3());
        giftDomainNew.setUrl4(giftDomain.getUrl4());
        giftDomainNew.setGiftType("box");
        GiftBoxDomain giftBoxDomain = new GiftBoxDomain();
        giftBoxDomain.setmOpenBoxUrl(mOpenBoxUrl);
        giftBoxDomain.setmEmptyBoxUrl(mEmptyBoxUrl);
        giftBoxDomain.setBoxNormalGiftShowListener(boxNormalGiftShowListener);
        giftBoxDomain.setImgurl(imgurl);
        chatRoomMsgDomain.setImgUrl(imgurl);
        giftBoxDomain.setSenderPos(senderPos);
        giftBoxDomain.setReceiverPos(receiverPos);
        giftBoxDomain.setmChatRoomMsgDomain(chatRoomMsgDomain);
        giftBoxDomain.setBoxRewardUrl(chatRoomMsgDomain.getBoxRewardUrl());
        giftBoxDomain.setBoxRewardCount(chatRoomMsgDomain.getBoxRewardCount());
        giftDomainNew.setGiftBoxDomain(giftBoxDomain);
        try {
            pendingGifts.put(giftDomainNew);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * The gift name field carries the flake image URL, and amount goes to the falling view. Id
     * 80004 routes the item to fallingView, and only that view is stored by this call.
     */
    public static final void enqueueFalling(FallingView fallingViewGlobal, String filingUrl, int amount) {
        fallingView = fallingViewGlobal;
        GiftDomain giftDomain = new GiftDomain();
        giftDomain.setGiftId(80004l);
        giftDomain.setGiftName(filingUrl);
        giftDomain.setAmount(amount);
        try {
            pendingGifts.put(giftDomain);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
