/*
 * Holds nine serializable values: id, three local paths, omName, singerName, addDate, type and
 * omId. An instance is either built empty and filled through setters or built all at once by the
 * nine-argument constructor.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class KaraokeBean implements Serializable {
    /**
     * Every field is a wrapper or a String, so each starts null rather than 0; unboxing an unset
     * getter result, such as getType() into an int, throws NullPointerException.
     */
    private Long addDate;
    private Long id;
    private String intonationUrlLocalPath;
    private String karaokeLocalPath;
    private String lrcLocalPath;
    private Integer omId;
    private String omName;
    private String singerName;
    private Integer type;

    public KaraokeBean() {
    }

    /**
     * Takes its arguments in a different order from the field declarations: id, karaokeLocalPath,
     * singerName, intonationUrlLocalPath, lrcLocalPath, omName, addDate, type, omId. Positions two
     * to six are all Strings and the last two are both Integers, so swapping any of them compiles
     * and silently stores the wrong value.
     */
    public KaraokeBean(Long id, String karaokeLocalPath, String singerName, String intonationUrlLocalPath, String lrcLocalPath, String omName, Long addDate, Integer type, Integer omId) {
        this.id = id;
        this.karaokeLocalPath = karaokeLocalPath;
        this.singerName = singerName;
        this.intonationUrlLocalPath = intonationUrlLocalPath;
        this.lrcLocalPath = lrcLocalPath;
        this.omName = omName;
        this.addDate = addDate;
        this.type = type;
        this.omId = omId;
    }

    public Long getAddDate() {
        return addDate;
    }

    public void setAddDate(Long addDate) {
        this.addDate = addDate;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public Integer getOmId() {
        return omId;
    }

    public void setOmId(Integer omId) {
        this.omId = omId;
    }

    public String getOmName() {
        return omName;
    }

    public void setOmName(String omName) {
        this.omName = omName;
    }

    public String getSingerName() {
        return singerName;
    }

    public void setSingerName(String singerName) {
        this.singerName = singerName;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
