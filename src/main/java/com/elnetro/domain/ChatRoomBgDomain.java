package com.elnetro.domain;

import java.io.Serializable;

public class ChatRoomBgDomain implements Serializable {
    private String androidCoverFull;
    private String androidRadioStationUrl;
    private long id;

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

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
