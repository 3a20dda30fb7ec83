/*
 * One song entry made of id, musicName, singer, musicUrl, duration, ssId and topDate, plus the
 * boolean flags added, isNetSong and playing. The bean only holds these values and changes none of
 * them on its own.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class MusicModelDomain implements Serializable {
    private boolean added;
    private long duration;
    /**
     * id is a boxed Long, unlike the other numbers, so it can be null before assignment, and
     * unboxing it then throws NullPointerException.
     */
    private Long id;
    private boolean isNetSong;
    private String musicName;
    private String musicUrl;
    private boolean playing;
    private String singer;
    private long ssId;
    private long topDate;

    public boolean isAdded() {
        return added;
    }

    public void setAdded(boolean added) {
        this.added = added;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * The getter for isNetSong is named getIsNetSong, while added and playing use the is prefix.
     * Under JavaBeans naming, introspection therefore reports this property as isNetSong but the
     * other two as added and playing.
     */
    public boolean getIsNetSong() {
        return isNetSong;
    }

    public void setIsNetSong(boolean isNetSong) {
        this.isNetSong = isNetSong;
    }

    public String getMusicName() {
        return musicName;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }

    public String getMusicUrl() {
        return musicUrl;
    }

    public void setMusicUrl(String musicUrl) {
        this.musicUrl = musicUrl;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public String getSinger() {
        return singer;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public long getSsId() {
        return ssId;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }

    public long getTopDate() {
        return topDate;
    }

    public void setTopDate(long topDate) {
        this.topDate = topDate;
    }
}
