/*
 * Carries an int id and two string urls, one for a cover and one for a radio station, with plain
 * getters and setters.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class ChatRoomBgDomain implements Serializable {
    private String androidCoverFull;
    private String androidRadioStationUrl;
    /**
     * Primitive int, so an object built without setId reports 0, which callers cannot tell apart
     * from a real id of 0.
     */
    private int id;

    public String getAndroidCoverFull() {
        return androidCoverFull;
    }

    public void setAndroidCoverFull(String androidCoverFull) {
        this.androidCoverFull = androidCoverFull;
    }

    public String getAndroidRadioStationUrl() {
        return androidRadioStationUrl;
    }

    public void setAndroidRadioStationUrl(String androidRadioStationUrl) {
        this.androidRadioStationUrl = androidRadioStationUrl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
