package callback;

import com.elnetro.domain.MusicModelDomain;

import java.util.List;

/**
 * Receives the shared songs read from the local song database, or {@link #onFailure()} when the
 * database cannot be opened.
 */
public interface MusicQueryCallback {

    void onSongsLoaded(List<MusicModelDomain> songs);

    void onFailure();
}
