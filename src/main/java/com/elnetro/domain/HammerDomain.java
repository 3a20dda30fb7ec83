/*
 * Holds one serializable entry of the kind HammerDetailDomain lists: a long addDate and two
 * strings, leftDesc and rightDesc, each read and written directly with no formatting or checks.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class HammerDomain implements Serializable {
    private long addDate;
    private String leftDesc;
    private String rightDesc;

    public long getAddDate() {
        return addDate;
    }

    public void setAddDate(long addDate) {
        this.addDate = addDate;
    }

    public String getLeftDesc() {
        return leftDesc;
    }

    public void setLeftDesc(String leftDesc) {
        this.leftDesc = leftDesc;
    }

    public String getRightDesc() {
        return rightDesc;
    }

    public void setRightDesc(String rightDesc) {
        this.rightDesc = rightDesc;
    }
}
