package com.elnetro.activity.ipresenter;

import java.util.List;

/**
 * The screen that shows local karaoke songs for the local karaoke presenter.
 */
public interface LocalKaraokeView {

    /**
     * Shows songs.
     *
     * @param mode     which list they belong to: 6 for all local songs, 8 for search results
     * @param data     the songs
     * @param isAppend whether they are added to the list shown, rather than replacing it
     */
    void onDataLoaded(int mode, List data, boolean isAppend);

    void onNoData();

    /** Called when a search has delivered its songs; does nothing unless the screen needs it. */
    default void finishLoading() {
    }
}
