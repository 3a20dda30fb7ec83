package voice;

import com.elnetro.Sheng;

import app.voice.MusicPlayer;
import io.agora.rtc.RtcEngine;

/**
 * Plays a song into the voice room through the voice engine's audio mixing, so that everyone in
 * the room hears it. The engine keeps the playing state; this class holds none.
 */
public class MusicPlayerImpl implements MusicPlayer {

    private static RtcEngine engine() {
        return Sheng.getInstance().getWorkerThread().getRtcEngine();
    }

    /** Starts mixing the song at {@code url} into the room, once, from its beginning. */
    @Override
    public void load(String url) {
        engine().startAudioMixing(url, false, false, 1);
    }

    /** Resumes the paused song. */
    @Override
    public void play() {
        engine().resumeAudioMixing();
    }

    @Override
    public void pause() {
        engine().pauseAudioMixing();
    }

    /** Stops the song. */
    @Override
    public void release() {
        engine().stopAudioMixing();
    }

    /** @param volume 0 (silent) to 100 */
    @Override
    public void setVolume(int volume) {
        engine().adjustAudioMixingVolume(volume);
    }

    /** @param position in milliseconds from the song's beginning */
    @Override
    public void seekTo(int position) {
        engine().setAudioMixingPosition(position);
    }

    /** The song's length in milliseconds. */
    @Override
    public int getDuration() {
        return engine().getAudioMixingDuration();
    }

    /** How far the song has played, in milliseconds. */
    @Override
    public int getCurrentPosition() {
        return engine().getAudioMixingCurrentPosition();
    }
}
