package app.voice;

/**
 * The streaming client the room screens install on AudioVideoPreProcessing: each music state it
 * receives goes on to its MusicStateListener, if one is set.
 */
public class MusicEvents implements StreamingClient {

    private MusicStateListener listener;

    @Override
    public void onMusicState(long position, long duration, boolean stopped) {
        MusicStateListener current = this.listener;
        if (current != null) {
            current.onMusicState(position, duration, stopped);
        }
    }

    /**
     * Replaces the previous listener; null stops passing states on.
     */
    @Override
    public void setMusicStateListener(MusicStateListener listener) {
        this.listener = listener;
    }

    /**
     * Told of the music's state. It runs on the thread the mixer reports from, not the UI thread.
     */
    public interface MusicStateListener {
        /**
         * @param stopped true when the music has stopped, false while it plays
         */
        void onMusicState(long position, long duration, boolean stopped);
    }
}
