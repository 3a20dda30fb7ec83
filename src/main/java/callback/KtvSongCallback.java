package callback;

import com.elnetro.domain.DemandedSongDomain;

/**
 * Told which song the user picked from a karaoke song list.
 */
public interface KtvSongCallback {

    void onSongSelected(DemandedSongDomain song, int position);
}
