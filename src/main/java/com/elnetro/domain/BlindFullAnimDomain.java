/*
 * Holds two nickname and profile path pairs, numbered 1 and 2, as four independent strings.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class BlindFullAnimDomain implements Serializable {
    private String nickname1;
    private String nickname2;
    /**
     * Spelled proFilePath with a capital F, so the accessors are getProFilePath1 and
     * getProFilePath2 and any name-based mapping must use that spelling.
     */
    private String proFilePath1;
    private String proFilePath2;

    public String getNickname1() {
        return nickname1;
    }

    public void setNickname1(String nickname1) {
        this.nickname1 = nickname1;
    }

    public String getNickname2() {
        return nickname2;
    }

    public void setNickname2(String nickname2) {
        this.nickname2 = nickname2;
    }

    public String getProFilePath1() {
        return proFilePath1;
    }

    public void setProFilePath1(String proFilePath1) {
        this.proFilePath1 = proFilePath1;
    }

    public String getProFilePath2() {
        return proFilePath2;
    }

    public void setProFilePath2(String proFilePath2) {
        this.proFilePath2 = proFilePath2;
    }
}
