/*
 * Pairs a label id with its English name, and because the id is a boxed Long it reads null until
 * set, not zero.
 */
package com.elnetro.domain;

public class LabelDomain {
    private Long labelId;
    private String labelNameEn;

    public Long getLabelId() {
        return labelId;
    }

    public String getLabelNameEn() {
        return labelNameEn;
    }

    public void setLabelId(Long labelId) {
        this.labelId = labelId;
    }

    public void setLabelNameEn(String labelNameEn) {
        this.labelNameEn = labelNameEn;
    }
}
