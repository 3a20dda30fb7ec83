/*
 * Holds a serializable song entry of id, songName, artistName, karaokeLocalFilePath, addTime,
 * songURL and lrcPath, created either empty or through a seven-argument constructor.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class LocalKaraokeDomain implements Serializable {
    /**
     * A primitive long defaulting to 0, unlike id, which is a boxed Long that stays null until
     * set.
     */
    private long addTime;
    private String artistName;
    private Long id;
    private String karaokeLocalFilePath;
    private String lrcPath;
    private String songName;
    private String songURL;

    public LocalKaraokeDomain() {
    }

    /**
     * The argument order is id, songName, artistName, karaokeLocalFilePath, addTime, songURL,
     * lrcPath; the String parameters on either side of addTime can be swapped without a compile
     * error, so callers must follow this order.
     */
    public LocalKaraokeDomain(Long id, String songName, String artistName, String karaokeLocalFilePath, long addTime, String songURL, String lrcPath) {
        this.id = id;
        this.songName = songName;
        this.artistName = artistName;
        this.karaokeLocalFilePath = karaokeLocalFilePath;
        this.addTime = addTime;
        this.songURL = songURL;
        this.lrcPath = lrcPath;
    }

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public String getArtistName() {
        return artistName;
    }

    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    public Long getId() {
        return id;
    }

    /**
     * Accepts null, so getId can return null, and unboxing that into a long throws
     * NullPointerException.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getKaraokeLocalFilePath() {
        return karaokeLocalFilePath;
    }

    public void setKaraokeLocalFilePath(String karaokeLocalFilePath) {
        this.karaokeLocalFilePath = karaokeLocalFilePath;
    }

    public String getLrcPath() {
        return lrcPath;
    }

    public void setLrcPath(String lrcPath) {
        this.lrcPath = lrcPath;
    }

    public String getSongName() {
        return songName;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public String getSongURL() {
        return songURL;
    }

    public void setSongURL(String songURL) {
        this.songURL = songURL;
    }
}
