/*
 * Plays one audio URL at a time through a single shared MediaPlayer and reports playback to
 * listeners stored under string keys. play() resets the player, points it at the local proxy URL
 * from ProxyCacheHolder, and prepares asynchronously. Once prepared, it starts playback and an
 * RxJava interval that sends position and length in seconds to every listener on the main thread
 * every 300 ms. Stopping, natural completion, switching URLs mid-play and the timer reaching the
 * end all notify listeners through onPlayStopped. currentUrl, playing and duration are shared by
 * these paths, and stop() releases the player so the next play() builds a fresh one.
 */
package com.elnetro.utils;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.widget.ImageView;

import com.elnetro.widget.CustomToast;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class AudioPlayerManager {

    /**
     * Created lazily by play(); set back to null after stop() releases it.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Set true in onPrepared and false by stop().
     */
    private boolean prepared=false;
    /**
     * Backs isPlaying(). It is set after start() in onPrepared and cleared on completion, stop or
     * a failed play; the progress timer checks MediaPlayer.isPlaying instead.
     */
    private boolean playing=false;
    private static AudioPlayerManager instance;
    private io.reactivex.disposables.Disposable progressTimer;
    /**
     * Holds the URL last given to play(). It is cleared to "" on stop, completion or player error,
     * and isPlayingUrl compares against it.
     */
    private String currentUrl ="";
    /**
     * Length in milliseconds, captured in onPrepared; stop() divides it by 1000 to report seconds.
     */
    private long duration =0L;
    /**
     * Each key holds one listener, so registering again under the same key replaces the earlier
     * listener; HashMap gives no fixed notification order.
     */
    private final Map<String, PlayProgressListener>progressListeners=new HashMap<>();
    private ImageView playImg;
    private AudioPlayerManager() {

    }
    /**
     * Nulls the field so a later startProgressTimer starts clean; calling it with no running timer
     * does nothing.
     */
    private void disposeTimer(){
        if(progressTimer!=null&&!progressTimer.isDisposed()){
            progressTimer.dispose();
            progressTimer =null;
        }

    }
    /**
     * Lazily creates the one shared instance on first call.
     */
    public static AudioPlayerManager getInstance(){
        if(instance ==null){
            synchronized (AudioPlayerManager.class) {
                if (instance == null) {
                    instance = new AudioPlayerManager();
                }
            }
        }
        return instance;
    }
    /**
     * Ticks are produced on the io scheduler and observed on the main thread, so listeners may
     * update views directly. At 45,300 ms of a 180,000 ms track, each listener gets onProgress(45,
     * 180, url).
     */
    private void startProgressTimer(){
         progressTimer= io.reactivex.Observable.interval(300, TimeUnit.MILLISECONDS).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if(mediaPlayer !=null&&mediaPlayer.isPlaying()){
                            int currentPosition = mediaPlayer.getCurrentPosition()/1000;
                            int duration = mediaPlayer.getDuration()/1000;
                            for (PlayProgressListener listener : progressListeners.values()) {
                                listener.onProgress(currentPosition,duration,currentUrl);
                                // When the whole-second position reaches the length, the listener
                                // is told playback stopped and the timer is disposed.
                                if(duration <=currentPosition){
                                    listener.onPlayStopped(currentUrl,duration);
                                    disposeTimer();
                                }
                            }
                        }
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });

    }
    /**
     * Registers listener under key position, replacing any listener already stored there.
     */
    public void addProgressListener(String position,PlayProgressListener listener){
        if(progressListeners.get(position)!=null){
            progressListeners.remove(position);
            progressListeners.put(position,listener);
        }else {
            progressListeners.put(position,listener);
        }
    }
    public boolean isPlaying(){
        return playing;
    }
    /**
     * Returns true as soon as play() has stored the URL, even while the player is still preparing,
     * and false after the URL is cleared.
     */
    public boolean isPlayingUrl(String url){
        if(TextUtils.isEmpty(url)){
            return false;
        }
        return url.equals(currentUrl);
    }
    public void clearProgressListeners(){
        if(!progressListeners.isEmpty()){
            progressListeners.clear();
        }
    }
    public ImageView getPlayImg(){
        return playImg;
    }
    /**
     * Listeners are notified before currentUrl is cleared, so they receive the URL that was
     * playing, with the stored length in seconds.
     */
    public void stop(){
        for (PlayProgressListener listener : progressListeners.values()) {
            listener.onPlayStopped(currentUrl,(int)(duration /1000));
        }
        currentUrl ="";
        disposeTimer();
        if(mediaPlayer !=null){
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer =null;
        }
        playing=false;
        prepared=false;
    }

    /**
     * An empty or null url is ignored and the current state is left unchanged.
     */
    public void play(String url, final AudioPlayerManager.PlayStateCallback callback){
        if(TextUtils.isEmpty(url)){
            return;
        }
        if(mediaPlayer ==null){
            CustomToast.showShort("初始化音频中~");
            mediaPlayer =new MediaPlayer();
        }
        else if(mediaPlayer.isPlaying()){
            disposeTimer();
            for (PlayProgressListener listener : progressListeners.values()) {
                listener.onPlayStopped(currentUrl,(int)(mediaPlayer.getDuration() /1000));
            }
        }
        currentUrl =url;
        try {
            // stop() followed by reset() returns the player to the idle state, which setDataSource
            // requires.
            mediaPlayer.stop();
            mediaPlayer.reset();
            // 设置audio stream type
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // Playback reads through the proxy cache server's local URL instead of the remote one.
            String proxyUrl = ProxyCacheHolder.getHttpProxyCacheServer().getProxyUrl(url);
            mediaPlayer.setDataSource(proxyUrl);
            // prepareAsync returns immediately, so playback starts later in onPrepared rather than
            // here.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    prepared=true;
                    if(mediaPlayer !=null){
                        mediaPlayer.start();
                        playing=true;
                        startProgressTimer();
                    }
                    if (callback!=null){
                        callback.onPrepared2();
                    }
                    // The length is read after the callback runs, so onPrepared2 cannot rely on
                    // the duration field yet.
                    duration = mediaPlayer.getDuration();
                }
            });

            // Runs the callback first, then tells listeners the full length in seconds. It then
            // stops the timer and clears state but keeps the player, so the next play() reuses it.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (callback!=null){
                        callback.onCompletion2();
                    }
                    for (PlayProgressListener listener : progressListeners.values()) {
                        listener.onPlayStopped(currentUrl, (int)(mediaPlayer.getDuration() /1000));
                    }
                    disposeTimer();
                    playing=false;
                    currentUrl ="";
                }
            });
            // Returning false makes MediaPlayer go on to call the completion listener. Because
            // currentUrl is already "", listeners then receive an empty URL.
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    currentUrl ="";
                    return false;
                }
            });
            mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
                @Override
                public void onBufferingUpdate(MediaPlayer mp, int percent) {
                }
            });

        } catch (Exception e) {
            // Any setup exception leaves currentUrl null, so isPlayingUrl returns false, and
            // onCompletion2 lets the caller reset its UI.
            this.currentUrl =null;
            e.printStackTrace();
            playing=false;
            if (callback!=null){
                callback.onCompletion2();
            }
        }
    }
    /**
     * Removing a key that has no listener does nothing.
     */
    public void removeProgressListener(String position){
        if(progressListeners.get(position)!=null){
            progressListeners.remove(position);
        }
    }
    /**
     * Only stores the view for other callers to read through getPlayImg; playback never touches
     * it.
     */
    public void setPlayImg(ImageView iv){
        playImg=iv;
    }
    public interface PlayStateCallback {
        void onPrepared2();
        void onCompletion2();
    }
    /**
     * Callers pass the track length in seconds as the second argument of onPlayStopped.
     */
    public interface PlayProgressListener {
        void onProgress(int currentPostion, int duration,String url);
        void onPlayStopped(String url,int currentPostion);
    }
}
