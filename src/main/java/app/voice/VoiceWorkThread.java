/*
 * Runs a looper thread that owns an RtcEngine for a voice-only live-broadcast channel and moves
 * engine calls onto that thread. run prepares the looper, creates the WorkHandler, builds the
 * engine and only then sets ready. Callers on other threads should call waitUntilReady first,
 * since workHandler stays null until run creates it. Off this thread, each public action packs its
 * arguments into a Message tagged with a number and returns. WorkHandler.handleMessage, running on
 * this thread, then calls the same method again, which now takes the direct branch. quitWorker
 * ends the loop and detaches the handler.
 */
package app.voice;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import com.elnetro.R;

import io.agora.rtc.Constants;
import io.agora.rtc.RtcEngine;

import java.io.File;

public class VoiceWorkThread extends Thread {
    /**
     * Static, so one callback is shared by every instance; it holds the latest mute call's
     * callback. A queued mute message carries its own callback.
     */
    private static Callback callback;
    private final Context context;
    private final EngineEventHandler eventHandler;
    // worker thread members
    private RtcEngine rtcEngine;
    /**
     * Volatile, so the flag set in run is seen by other threads polling in waitUntilReady.
     */
    private volatile boolean ready;
    private WorkHandler workHandler;

    public VoiceWorkThread(Context context) {
        this.context = context;
        PreferenceManager.getDefaultSharedPreferences(context);
        eventHandler = new EngineEventHandler(context);
    }

    public EngineEventHandler getEventHandler() {
        return eventHandler;
    }

    public final void muteLocalAudio(boolean mute, Callback callback) {
        this.callback = callback;
        if (Thread.currentThread() != this) {
            Message envelop = new Message();
            envelop.what = 8213;
            envelop.obj = new Object[]{mute, callback};

            workHandler.sendMessage(envelop);
            return;
        }
        // If engine setup failed, nothing happens here and the callback is never called.
        if (rtcEngine != null) {
            int result = rtcEngine.muteLocalAudioStream(mute);
            // The engine's return code goes straight to the callback, on this worker thread.
            callback.onResult(result);
        }
    }

    public final void setClientRole(int role) {
        if (Thread.currentThread() != this) {
            Message envelop = new Message();
            envelop.what = 8210;
            envelop.obj = new Object[]{role};

            workHandler.sendMessage(envelop);
            return;
        }
        // Builds the engine here if it is still null.
        initEngine();
        rtcEngine.setClientRole(role);
    }

    private RtcEngine initEngine() {
        // The engine is built once, and later calls return the same instance. Any exception during
        // setup is printed and swallowed, so rtcEngine can be null, or created but only partly
        // configured, when this returns.
        if (rtcEngine == null) {
            String appId = context.getString(R.string.private_app_id);
            // Throws a RuntimeException when the app id string resource is empty.
            if (TextUtils.isEmpty(appId)) {
                throw new RuntimeException("NEED TO use your App ID, get your own ID at https://dashboard.agora.io/");
            }
            try {
                rtcEngine = RtcEngine.create(context, appId, eventHandler.rtcEventHandler);
                rtcEngine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
                // Asks for speaker volume reports every 150 ms with smoothing factor 3.
                rtcEngine.enableAudioVolumeIndication(150, 3, false);
                int vid = Constants.AudioProfile.getValue(Constants.AudioProfile.DEFAULT);
                int scenario_id = Constants.AudioScenario.getValue(Constants.AudioScenario.GAME_STREAMING);
                rtcEngine.setAudioProfile(vid, scenario_id);
                rtcEngine.disableVideo();
                // The log goes to external storage under the package name, in log/agora-rtc.log.
                // The directory is created first if missing.
                String path = Environment.getExternalStorageDirectory() + File.separator + context.getPackageName() + "/log/";
                String logFile = path + "agora-rtc.log";
                File dir = new File(path);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                rtcEngine.setLogFile(logFile);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return rtcEngine;
    }


    public final void joinChannel(String channel, int uid) {
        if (Thread.currentThread() != this) {
            Message envelop = new Message();
            envelop.what = 8208;
            // The channel travels in a one-element String array and the uid in arg1, matching how
            // handleMessage unpacks them.
            envelop.obj = new String[]{channel};
            envelop.arg1 = uid;
            workHandler.sendMessage(envelop);
            return;
        }


        initEngine();
        // Joins with a null token, passing "OpenVCall" as the extra info string.
        rtcEngine.joinChannel(null, channel, "OpenVCall", uid);
    }

    public final void quitWorker() {
        if (Thread.currentThread() != this) {
            workHandler.sendEmptyMessage(4112);
        } else {
            // Clears ready, ends the looper so run returns and the thread can finish, then
            // detaches the handler so any later message is logged and dropped.
            ready = false;
            Looper.myLooper().quit();
            workHandler.detach();
        }
    }

    public RtcEngine getRtcEngine() {
        return rtcEngine;
    }

    public final void waitUntilReady() {
        // Polls every 20 ms. An interrupt is printed and the wait goes on, so this blocks until
        // run sets ready.
        while (!ready) {
            try {
                Thread.sleep(20L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public final void leaveChannel(String channel) {
        if (Thread.currentThread() != this) {
            Message envelop = new Message();
            envelop.what = 8209;
            // The channel name only rides along; the engine's leaveChannel takes no channel
            // argument.
            envelop.obj = channel;

            workHandler.sendMessage(envelop);
            return;
        }
        if (rtcEngine != null) {
            rtcEngine.leaveChannel();
        }
    }

    public final void muteAllRemoteAudio(boolean mute, Callback callback) {
        this.callback = callback;
        if (Thread.currentThread() != this) {
            Message envelop = new Message();
            envelop.what = 8214;
            envelop.obj = new Object[]{mute, callback};

            workHandler.sendMessage(envelop);
            return;
        }
        if (rtcEngine != null) {
            int result = rtcEngine.muteAllRemoteAudioStreams(mute);
            callback.onResult(result);
        }
    }

    @Override
    public void run() {
        // The looper must exist before the Handler is built, because a Handler binds to the
        // current thread's looper.
        Looper.prepare();

        workHandler = new WorkHandler(this);

        initEngine();

        // Set only after workHandler and the engine setup exist, so callers released by
        // waitUntilReady can post messages.
        ready = true;

        Looper.loop();
    }

    public interface Callback {
        void onResult(int result);
    }

    private static final class WorkHandler extends Handler {
        /**
         * Stays set until detach clears it when the worker quits.
         */
        private VoiceWorkThread workThread;

        WorkHandler(VoiceWorkThread workThread) {
            this.workThread = workThread;
        }

        @Override
        public void handleMessage(Message msg) {
            VoiceWorkThread thread = this.workThread;
            // After quitWorker detaches, late messages are logged with their tag and ignored.
            if (thread == null) {
                Log.w("workThread", "handler is already released! " + msg.what);
                return;
            }

            switch (msg.what) {
                case 8208:
                    String[] data = (String[]) msg.obj;
                    thread.joinChannel(data[0], msg.arg1);
                    break;

                case 8209:
                    thread.leaveChannel((String) msg.obj);
                    break;

                case 4112:
                    thread.quitWorker();
                    break;
                case 8210:
                    Object[] args = (Object[]) msg.obj;
                    // The role arrives boxed in a one-element array.
                    thread.setClientRole((Integer) args[0]);
                    break;
                case 8213:
                    // Passes the callback carried by the message, the one given to this mute call.
                    thread.muteLocalAudio((Boolean) ((Object[]) msg.obj)[0], (VoiceWorkThread.Callback) ((Object[]) msg.obj)[1]);
                    break;
                case 8214:
                    thread.muteAllRemoteAudio((Boolean) ((Object[]) msg.obj)[0], (VoiceWorkThread.Callback) ((Object[]) msg.obj)[1]);
                    break;
            }
        }

        public void detach() {
            workThread = null;
        }
    }
}
