package app.audio;

import callback.KaraokeLoadCallback;

/**
 * Source of the songs stored on the device for karaoke.
 */
public interface KaraokeRepository {

    /** Loads every stored song and hands the list to {@code callback}. */
    void loadAll(KaraokeLoadCallback callback);
}
