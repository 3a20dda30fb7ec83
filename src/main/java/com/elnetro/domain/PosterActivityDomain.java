/*
 * Serializable holder for four strings, exposed through plain getters and setters with no parsing
 * or checks.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class PosterActivityDomain implements Serializable {
    private String activityTitle;
    private String posterUrl;
    private String qrCode;
    /**
     * startDate is kept as a String here, unlike the long startDate in PosterDetailBean, so moving
     * a value between the two needs an explicit conversion.
     */
    private String startDate;

    public String getActivityTitle() {
        return activityTitle;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
