/*
 * Carries addDate, position, type, singerName, omName and three local path strings in a
 * Java-serializable bean with unchecked getters and setters. No serialVersionUID is declared, so
 * Java derives one from the class shape; adding, removing or retyping a field makes instances
 * serialized earlier fail to read back.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class DemandedSongDomain implements Serializable {
    private long addDate;
    /**
     * All three local paths start null, and nothing here checks that they name existing files.
     */
    private String intonationUrlLocalPath;
    private String karaokeLocalPath;
    private String lrcLocalPath;
    private String omName;
    /**
     * position and type are plain ints with 0 as the unset value, so a stored 0 cannot be told
     * apart from one that was never set.
     */
    private int position;
    private String singerName;
    private int type;

    public long getAddDate() {
        return addDate;
    }

    public void setAddDate(long addDate) {
        this.addDate = addDate;
    }

    public String getIntonationUrlLocalPath() {
        return intonationUrlLocalPath;
    }

    public void setIntonationUrlLocalPath(String intonationUrlLocalPath) {
        this.intonationUrlLocalPath = intonationUrlLocalPath;
    }

    public String getKaraokeLocalPath() {
        return karaokeLocalPath;
    }

    public void setKaraokeLocalPath(String karaokeLocalPath) {
        this.karaokeLocalPath = karaokeLocalPath;
    }

    public String getLrcLocalPath() {
        return lrcLocalPath;
    }

    public void setLrcLocalPath(String lrcLocalPath) {
        this.lrcLocalPath = lrcLocalPath;
    }

    public String getOmName() {
        return omName;
    }

    public void setOmName(String omName) {
        this.omName = omName;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getSingerName() {
        return singerName;
    }

    public void setSingerName(String singerName) {
        this.singerName = singerName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
