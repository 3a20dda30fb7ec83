/*
 * Holds a serializable label id plus two name strings, labelNameArab and labelNameEn, behind plain
 * accessors.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class GroupLabelDomain implements Serializable {
    /**
     * A boxed Long, so it can be null; unboxing an unset id into a long throws
     * NullPointerException.
     */
    private Long labelId;
    private String labelNameArab;
    private String labelNameEn;

    public Long getLabelId() {
        return labelId;
    }

    public void setLabelId(Long labelId) {
        this.labelId = labelId;
    }

    public String getLabelNameArab() {
        return labelNameArab;
    }

    public void setLabelNameArab(String labelNameArab) {
        this.labelNameArab = labelNameArab;
    }

    public String getLabelNameEn() {
        return labelNameEn;
    }

    public void setLabelNameEn(String labelNameEn) {
        this.labelNameEn = labelNameEn;
    }
}
