package app.voice;

/**
 * Receives the music mixer's state from AudioVideoPreProcessing, which holds one client at a
 * time and reports to it before its own listener.
 */
public interface StreamingClient {

    /**
     * @param position where the music stands when the state is reported
     * @param duration the music's length
     * @param stopped  true when the music has stopped (mixer state 0), false while it plays
     */
    void onMusicState(long position, long duration, boolean stopped);

    void setMusicStateListener(MusicEvents.MusicStateListener listener);
}
