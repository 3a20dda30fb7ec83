package app.image;

import android.content.Context;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Preloads the videos of a swiping video list through the app's video cache (the proxy cache
 * server of ImageLoaderHolder), so the next video starts from the cache. Each page adds its video
 * with its list position; the first PRELOAD_BYTES of it are fetched through the proxy, which
 * stores them. While the list scrolls, preloading stops; when it settles, the videos ahead of the
 * current one in the scrolling direction are fetched again. Videos are played through the proxy
 * URL, which answers from the cache or the network.
 */
public class VideoPlayerHelper {

    /** How much of each video is fetched ahead: 512 KB. */
    static final int PRELOAD_BYTES = 512 * 1024;

    private static VideoPlayerHelper instance;

    private final Context context;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /** Preload tasks by the video's own URL. */
    private final Map<String, PreloadTask> tasks = new HashMap<>();

    private VideoPlayerHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The helper shared by the video list screens. */
    public static synchronized VideoPlayerHelper getInstance(Context context) {
        if (instance == null) {
            instance = new VideoPlayerHelper(context);
        }
        return instance;
    }

    /** A helper of the caller's own, for a screen that plays a single video. */
    public static VideoPlayerHelper create(Context context) {
        return new VideoPlayerHelper(context);
    }

    /**
     * Adds the video at a list position and starts fetching its beginning. A video already added
     * is left as it is.
     */
    public synchronized void play(String url, int position) {
        if (url == null || url.isEmpty() || tasks.containsKey(url)) {
            return;
        }
        PreloadTask task = new PreloadTask(url, position);
        tasks.put(url, task);
        task.start();
    }

    /** Stops and forgets the video's preload, e.g. when its page is destroyed. */
    public synchronized void release(String url) {
        PreloadTask task = tasks.remove(url);
        if (task != null) {
            task.cancel();
        }
    }

    /** Stops and forgets every preload. */
    public synchronized void release() {
        for (PreloadTask task : tasks.values()) {
            task.cancel();
        }
        tasks.clear();
    }

    /**
     * Stops every preload while the list scrolls.
     */
    public synchronized void pausePreload(int position, boolean reverse) {
        for (PreloadTask task : tasks.values()) {
            task.cancel();
        }
    }

    /**
     * Fetches again the videos ahead of position once the list has settled: those after it, or
     * those before it when the list scrolls back (reverse).
     */
    public synchronized void resumePreload(int position, boolean reverse) {
        for (PreloadTask task : tasks.values()) {
            boolean ahead = reverse ? task.position < position : task.position > position;
            if (ahead) {
                task.start();
            }
        }
    }

    /**
     * The URL to play: the cache proxy's URL for the video, and the video's own preload is stopped
     * so the player alone reads it.
     */
    public synchronized String getPlayUrl(String url) {
        PreloadTask task = tasks.get(url);
        if (task != null) {
            task.cancel();
        }
        return ImageLoaderHolder.getInstance(context).getProxyUrl(url);
    }

    /**
     * Fetches the first PRELOAD_BYTES of one video through the cache proxy. A running fetch is not
     * started twice; a cancelled one stops at its next read.
     */
    private class PreloadTask implements Runnable {
        final String url;
        final int position;
        private volatile boolean cancelled;
        private boolean running;

        PreloadTask(String url, int position) {
            this.url = url;
            this.position = position;
        }

        synchronized void start() {
            cancelled = false;
            if (running) {
                return;
            }
            running = true;
            executor.execute(this);
        }

        void cancel() {
            cancelled = true;
        }

        @Override
        public void run() {
            HttpURLConnection connection = null;
            try {
                if (cancelled) {
                    return;
                }
                String proxyUrl = ImageLoaderHolder.getInstance(context).getProxyUrl(url);
                connection = (HttpURLConnection) new URL(proxyUrl).openConnection();
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                InputStream in = connection.getInputStream();
                byte[] buffer = new byte[8 * 1024];
                int total = 0;
                int read;
                while (!cancelled && total < PRELOAD_BYTES && (read = in.read(buffer)) != -1) {
                    total += read;
                }
                in.close();
            } catch (Exception e) {
                // A failed preload only means the video starts from the network.
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
                synchronized (this) {
                    running = false;
                }
            }
        }
    }
}
