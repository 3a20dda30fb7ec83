package apicallbacks;

import com.elnetro.domain.DemandedSongDomain;

/**
 * Remembers, for the whole app, the karaoke song that was demanded, whether it is playing and how
 * far it has played, so that a karaoke room opened again can pick the song up.
 */
public final class SongManager {

    private static final SongManager INSTANCE = new SongManager();

    private DemandedSongDomain demandedSongDomain;
    private boolean playing;
    private long songProgress;

    private SongManager() {
    }

    public static SongManager getInstance() {
        return INSTANCE;
    }

    public DemandedSongDomain getDemandedSongDomain() {
        return demandedSongDomain;
    }

    public void setDemandedSongDomain(DemandedSongDomain demandedSongDomain) {
        this.demandedSongDomain = demandedSongDomain;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public void setSongProgress(long songProgress) {
        this.songProgress = songProgress;
    }
}
