/*
 * Uploads a 2048-byte file through COSClient.uploadAudio after logging in and storing a sign
 * string from SignImpl as the image token. It then repeats the upload with a missing path and with
 * a token that was never handed out. upload() turns each listener callback into a text event and
 * waits until one of the three final callbacks sets done; progress events do not end the wait. The
 * token is kept on the Sheng instance, so it has to be set before each upload that depends on it.
 */
package com.elnetro.service.cos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elnetro.JobTestBase;
import com.elnetro.Sheng;
import com.elnetro.domain.CosSignDomain;
import com.elnetro.service.cos.sign.SignImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Uploads to the storage: progress then the stored file's URL; an unreadable file; a refused upload. */
public class COSClientTest extends JobTestBase {

    @Test
    public void uploadReportsProgressThenUrlOrTheFailure() throws Exception {
        loginAs(PHONE_1, PASSWORD);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "voice.aac");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The file holds 2048 zero bytes, and that size is what the final progress event
            // reports.
            out.write(new byte[2048]);
        }

        // The sign string returned here becomes the image token the upload presents.
        CosSignDomain sign = await(cb -> SignImpl.getInstance().getSign(2, cb));
        Sheng.getInstance().setImageToken(sign.getSignStr());
        List<String> events = upload(file.getPath());
        assertTrue(events.get(0).startsWith("progress"));
        // The event before success is progress at the full 2048 bytes, so progress completes
        // before the URL arrives.
        assertEquals("progress 2048", events.get(events.size() - 2));
        assertTrue(events.get(events.size() - 1).startsWith("success http://127.0.0.1:18080/cos/files/"));

        // A missing file is reported through fileCannotRead as the first event, before any
        // progress.
        assertEquals("unreadable", upload(file.getPath() + ".missing").get(0));

        // A token the sign service never issued gets the upload refused, and the failure reason
        // starts with the HTTP 400 status.
        Sheng.getInstance().setImageToken("not-handed-out");
        List<String> refused = upload(file.getPath());
        assertTrue(refused.get(refused.size() - 1).startsWith("failed HTTP 400"));
    }

    private static List<String> upload(String path) {
        List<String> events = new ArrayList<>();
        // A one-element array lets the anonymous listener set the flag that the wait below reads.
        boolean[] done = new boolean[1];
        COSClient.getInstance().uploadAudio(path, new COSUploadListener() {
            @Override
            public void upLoadSuccess(String url) {
                events.add("success " + url);
                done[0] = true;
            }

            @Override
            public void upLoadFailed(String reason) {
                events.add("failed " + reason);
                done[0] = true;
            }

            @Override
            public void fileCannotRead() {
                events.add("unreadable");
                done[0] = true;
            }

            @Override
            public void onProgress(long current, long total) {
                events.add("progress " + current);
            }
        });
        // Only the success, failure and unreadable callbacks set done, so waiting ends at the
        // first of them.
        idleUntil(() -> done[0]);
        return events;
    }
}
