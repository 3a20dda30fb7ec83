package startup;

import android.app.Activity;

import app.media.LocalKaraokeCache;
import app.media.ShareMusicCache;
import app.media.SystemMessageManager;

/**
 * Start-up work of the main screen. The local caches each bind a Handler to the thread that first
 * asks for them and deliver every result there, so they are created here, on the UI thread,
 * before a worker thread can reach them first.
 */
public class StartupHelper {

    private StartupHelper() {
    }

    /**
     * Must be called on the UI thread.
     */
    public static void init(Activity activity) {
        SystemMessageManager.getInstance();
        LocalKaraokeCache.getInstance();
        ShareMusicCache.getInstance();
    }
}
