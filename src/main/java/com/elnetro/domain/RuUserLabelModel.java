/*
 * Serializable node of a label tree. Each instance holds a mutable checked flag, a boxed id, four
 * name strings, a picture string, and two lists whose elements are RuUserLabelModel again, so
 * nesting can go to any depth. The accessors only store and return fields; no method walks the
 * tree or passes checked on to children.
 */
package com.elnetro.domain;

import java.io.Serializable;
import java.util.List;

public class RuUserLabelModel implements Serializable {
    /**
     * checked defaults to false and changes only through setChecked, independent of the checked
     * state of any child.
     */
    private boolean checked;
    /**
     * Both self-typed lists may be null at any level, so code that recurses through childLabelList
     * or signTaskList has to check for null before iterating. The lists are held by reference, so
     * adding a node to its own list would create a cycle that such recursion never leaves.
     */
    private List<RuUserLabelModel> childLabelList;
    private Long labelId;
    private String labelName1;
    private String labelName2;
    private String labelName3;
    private String labelName4;
    private String labelPic;
    private List<RuUserLabelModel> signTaskList;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public List<RuUserLabelModel> getChildLabelList() {
        return childLabelList;
    }

    public void setChildLabelList(List<RuUserLabelModel> childLabelList) {
        this.childLabelList = childLabelList;
    }

    public Long getLabelId() {
        return labelId;
    }

    public void setLabelId(Long labelId) {
        this.labelId = labelId;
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

    public String getLabelName3() {
        return labelName3;
    }

    public void setLabelName3(String labelName3) {
        this.labelName3 = labelName3;
    }

    public String getLabelName4() {
        return labelName4;
    }

    public void setLabelName4(String labelName4) {
        this.labelName4 = labelName4;
    }

    public String getLabelPic() {
        return labelPic;
    }

    public void setLabelPic(String labelPic) {
        this.labelPic = labelPic;
    }

    public List<RuUserLabelModel> getSignTaskList() {
        return signTaskList;
    }

    public void setSignTaskList(List<RuUserLabelModel> signTaskList) {
        this.signTaskList = signTaskList;
    }
}
