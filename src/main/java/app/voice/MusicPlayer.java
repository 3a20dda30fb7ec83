package app.voice;

/**
 * Plays the room's shared music into the voice channel (the engine's audio mixing). Times are in
 * milliseconds; a duration of 100 or less means the music is not loaded yet.
 */
public interface MusicPlayer {

    /** Starts mixing the music at url into the channel from its beginning. */
    void load(String url);

    /** Resumes music that was paused. */
    void play();

    void pause();

    /** Stops the music. */
    void release();

    /** @param volume 0 to 100 */
    void setVolume(int volume);

    void seekTo(int position);

    int getDuration();

    int getCurrentPosition();
}
