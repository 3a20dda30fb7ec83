/*
 * Pairs two serializable label strings, labelName1 and labelName2. They are set either through the
 * two-argument constructor, in that order, or through setters after the empty constructor.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class LabelListDomain implements Serializable {
    private String labelName1;
    private String labelName2;

    public LabelListDomain() {
    }

    /**
     * Either argument may be null, and nothing is checked or trimmed.
     */
    public LabelListDomain(String labelName1, String labelName2) {
        this.labelName1 = labelName1;
        this.labelName2 = labelName2;
    }

    public String getLabelName1() {
        return labelName1;
    }

    public void setLabelName1(String labelName1) {
        this.labelName1 = labelName1;
    }

    public String getLabelName2() {
        return labelName2;
    }

    public void setLabelName2(String labelName2) {
        this.labelName2 = labelName2;
    }
}
