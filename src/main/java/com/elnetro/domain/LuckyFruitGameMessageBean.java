/*
 * Wraps a single nickname string in a Serializable bean; the nickname is null until setNickname is
 * called.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class LuckyFruitGameMessageBean implements Serializable {
    private String nickname;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
