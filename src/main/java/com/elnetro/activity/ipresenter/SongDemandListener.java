/*
 * Listener for song-demand events: a position update, a newly demanded song, and the list being
 * cleared.
 */
package com.elnetro.activity.ipresenter;

import com.elnetro.domain.DemandedSongDomain;

public interface SongDemandListener {

    public void onSongPosition(int position);

    public void onSongDemanded(DemandedSongDomain demandedSong);

    public void onSongCleared();

}
