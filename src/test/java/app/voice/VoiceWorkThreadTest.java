/*
 * Drives the voice worker thread through join, role change, mute and leave, reading the answers
 * from a queue filled by a listener on its event handler. Each next() waits up to 5 s for one
 * event. The listener is added twice, yet the expected sequence has no repeats and ends with an
 * empty poll, so each event must reach the queue once.
 */
package app.voice;

import static org.junit.Assert.assertEquals;

import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import com.elnetro.JobTestBase;
import com.elnetro.Sheng;

import org.junit.Test;

/** The app's voice thread (the one the rooms use) hands the engine's answers to its listeners. */
public class VoiceWorkThreadTest extends JobTestBase {

    /**
     * A blocking queue lets the test wait, with a timeout, for events the listener adds as the
     * engine answers.
     */
    private final BlockingQueue<String> events = new LinkedBlockingQueue<>();

    /** Records the channel and role events; volume reports and the rest are left out. */
    private final VoiceEventListener listener = new VoiceEventListener() {
        public void onChannelJoined(String channel) {
            events.add("joined " + channel);
        }

        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            events.add("success " + channel + " " + uid);
        }

        public void onLeaveChannel() {
            events.add("left");
        }

        public void onUserMuteAudio(int uid, boolean muted) {
        }

        public void onClientRoleChanged(int oldRole, int newRole) {
            events.add("role " + oldRole + ">" + newRole);
        }

        public void onLastMileQuality(int quality) {
        }

        public void onConnectionLost() {
        }

        public void onAudioQuality(int uid, int quality) {
        }

        public void onEvent2(int evt, Object... data) {
        }

        public void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers) {
        }
    };

    private String next() throws InterruptedException {
        return events.poll(5, TimeUnit.SECONDS);
    }

    @Test
    public void engineAnswersJoinRoleAndLeaveThroughTheListeners() throws Exception {
        VoiceWorkThread worker = Sheng.getInstance().getWorkerThread();
        worker.getEventHandler().addListener(listener);
        worker.getEventHandler().addListener(listener);

        worker.joinChannel("room7", 42);
        // The join-success event for room7 with uid 42 is expected before the joined event.
        assertEquals("success room7 42", next());
        assertEquals("joined room7", next());

        worker.setClientRole(Constants.CLIENT_ROLE_BROADCASTER);
        // The event carries the old and new roles: audience before, broadcaster after.
        assertEquals("role " + Constants.CLIENT_ROLE_AUDIENCE + ">" + Constants.CLIENT_ROLE_BROADCASTER, next());

        BlockingQueue<Integer> muted = new LinkedBlockingQueue<>();
        worker.muteLocalAudio(true, muted::add);
        // muteLocalAudio reports its result through the given callback; 0 is expected within 5 s.
        assertEquals(Integer.valueOf(0), muted.poll(5, TimeUnit.SECONDS));

        worker.leaveChannel("room7");
        assertEquals("left", next());
        // A 300 ms poll returning null shows no further or duplicate event arrived after leaving.
        assertEquals(null, events.poll(300, TimeUnit.MILLISECONDS));
    }
}
