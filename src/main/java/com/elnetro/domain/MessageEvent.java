/*
 * A state code is fixed when the event is built, and four payload slots, one each for an Object,
 * an int, a String and a long, can be set afterwards; unlike the beans around it, this class is
 * not Serializable.
 */
package com.elnetro.domain;

/**
 * Event posted on EventBus: a state code plus optional values.
 */
public class MessageEvent {
    /**
     * The constructor takes state only, so the other slots keep their defaults (null, 0, null, 0)
     * until set, and a receiver cannot tell an unset eventInt from one set to 0.
     */
    private int state;
    private Object obj;
    private int eventInt;
    private String eventStr;
    private long eventLong;

    public MessageEvent(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public Object getObj() {
        return obj;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }

    public int getEventInt() {
        return eventInt;
    }

    public void setEventInt(int eventInt) {
        this.eventInt = eventInt;
    }

    public String getEventStr() {
        return eventStr;
    }

    public void setEventStr(String eventStr) {
        this.eventStr = eventStr;
    }

    public long getEventLong() {
        return eventLong;
    }

    public void setEventLong(long eventLong) {
        this.eventLong = eventLong;
    }
}
