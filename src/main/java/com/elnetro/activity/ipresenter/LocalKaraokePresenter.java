/*
 * Connects the local karaoke screen to two sources. Searches go through the LocalKaraokeCache
 * singleton, while full loads go through the repository taken from ListenerBridge. Both push
 * results to the view through onDataLoaded, but with different first arguments (8 for search, 6
 * for the full list). Only the search path calls finishLoading, on both success and failure.
 */
package com.elnetro.activity.ipresenter;

import com.elnetro.domain.LocalKaraokeDomain;

import callback.KaraokeLoadCallback;
import app.media.LocalKaraokeCache;
import app.audio.KaraokeRepository;
import app.audio.ListenerBridge;

import java.util.List;

/**
 * Presentation layer for the local karaoke screen.
 */
public class LocalKaraokePresenter {
    private final LocalKaraokeView view;

    private final KaraokeRepository repository;

    public LocalKaraokePresenter(LocalKaraokeView view) {
        this.view = view;
        this.repository = ListenerBridge.getInstance();
    }

    /**
     * Searches local songs by the given query and updates the view.
     */
    public void searchLocalKaraoke(String query) {
        LocalKaraokeCache.getInstance().search(query, new KaraokeLoadCallback() {
            @Override
            public void onSearchResult(List<LocalKaraokeDomain> karaokeList) {
                view.onDataLoaded(8, karaokeList, false);
                view.finishLoading();
            }

            @Override
            public void onSearchFailed() {
                // On failure, loading is still ended, but the shown list is left unchanged.
                view.finishLoading();
            }
        });
    }

    /**
     * Loads all local karaoke songs into the screen.
     */
    public void loadAllLocalKaraoke() {
        repository.loadAll(new KaraokeLoadCallback() {
            @Override
            public void onDatabaseUnavailable() {
            }

            @Override
            public void onListLoaded(List<LocalKaraokeDomain> karaokeList) {
                view.onDataLoaded(6, karaokeList, false);
            }
        });
    }
}
