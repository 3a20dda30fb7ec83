/*
 * Pairs a topic string with a boxed Long id that stays null until set, so a caller that unboxes an
 * unset id gets a NullPointerException.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class DynamicTopicDomain implements Serializable {
    private Long id;
    private String topic;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }
}
