/*
 * Runs on the download thread. It takes each request from pendingGifts, adds an SVGA entry to
 * showQueue for each box request, and forwards every item that can already play. A gift with no
 * cached data.json, no url3 and an id outside 80000, 80001, 80003 and 80004 is fetched as a zip
 * through the shared OkHttp client. The thread then waits for GiftDownloadCallback to report the
 * end before taking the next request.
 */
package com.elnetro.utils;

import static com.elnetro.utils.GiftAnimManager.*;

import android.text.TextUtils;

import com.elnetro.domain.GiftBoxDomain;
import com.elnetro.domain.GiftDomain;

import java.io.File;

import okhttp3.Request;

class GiftDownloadTask implements Runnable {

    /** Set by GiftDownloadCallback, under the pendingGifts monitor, once the current download ends. */
    boolean downloadDone;

    @Override
    public void run() {
        while (running) {
            try {
                // Blocks while no request is waiting.
                GiftDomain giftDomain = pendingGifts.take();
                if ("box".equals(giftDomain.getGiftType())) {
                    // The box entry uses the open-box URL as url3, so the show loop plays it as a
                    // plain SVGA. It shares the request's GiftBoxDomain for the listener calls.
                    // For 80005 only the empty-box animation is queued. For other ids, the request
                    // then falls through and is handled again as a gift.
                    GiftDomain giftDomain1 = new GiftDomain();
                    GiftBoxDomain giftBoxDomain = giftDomain.getGiftBoxDomain();
                    if (giftBoxDomain == null) {
                        continue;
                    }
                    giftDomain1.setGiftId(giftDomain.getGiftId());
                    giftDomain1.setUrl3(giftBoxDomain.getmOpenBoxUrl());
                    giftDomain1.setGiftBoxDomain(giftBoxDomain);
                    giftDomain1.setGiftType("box");
                    if (80005 == giftDomain.getGiftId()) {
                        GiftDomain giftDomain2 = new GiftDomain();
                        giftDomain2.setGiftId(80005l);
                        giftDomain2.setUrl3(giftBoxDomain.getmEmptyBoxUrl());
                        giftDomain2.setGiftType("box");
                        showQueue.put(giftDomain2);
                        continue;
                    }else {
                        showQueue.put(giftDomain1);
                    }
                }
                // After retagging, the show loop's box-only listener calls skip this entry,
                // although it still holds the shared GiftBoxDomain.
                giftDomain.setGiftType("gift");
                if (new File(getDataJsonPath(giftDomain)).exists() || 80000l == giftDomain.getGiftId() || 80001l == giftDomain.getGiftId() || 80003l == giftDomain.getGiftId() || 80004l == giftDomain.getGiftId() || hasUrl3(giftDomain)) {
                    showQueue.put(giftDomain);
                } else {
                    // Download the gift zip over HTTP, then wait for the callback.
                    File cacheDir = new File(giftCacheDir);
                    if (!cacheDir.exists()) {
                        // mkdir creates only this last directory level.
                        cacheDir.mkdir();
                    }
                    String zipUrl = giftDomain.getUrl2();
                    // A url2 that is empty or does not end in ".zip" leaves the gift neither
                    // downloaded nor queued.
                    if (!TextUtils.isEmpty(zipUrl) && zipUrl.endsWith(".zip")) {
                        downloadDone = false;
                        Request request = new Request.Builder().url(zipUrl).build();
                        httpClient.newCall(request).enqueue(new GiftDownloadCallback(this, giftDomain));
                        // This blocks this thread on the pendingGifts monitor, so downloads run
                        // one at a time. The loop resumes only once the callback has set
                        // downloadDone, even when it ended before this thread got here.
                        synchronized (pendingGifts) {
                            while (!downloadDone) {
                                pendingGifts.wait();
                            }
                        }
                    }
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
