package callback;

import com.elnetro.domain.LocalKaraokeDomain;

import java.util.List;

/**
 * Receives the local karaoke songs: the whole list from a load, or the matches of a search. Every
 * method does nothing here, so a caller overrides only the outcomes of the call it makes.
 */
public interface KaraokeLoadCallback {

    /** A load finished with every stored song. */
    default void onListLoaded(List<LocalKaraokeDomain> karaokeList) {
    }

    /** A load failed because the song database could not be opened. */
    default void onDatabaseUnavailable() {
    }

    /** A search finished with the matching songs. */
    default void onSearchResult(List<LocalKaraokeDomain> karaokeList) {
    }

    /** A search failed. */
    default void onSearchFailed() {
    }
}
