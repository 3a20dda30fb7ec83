/*
 * Holds what is needed to show a gift box passing between two seats: sender and receiver
 * positions, gift image, open and empty box images, the related chat message, and the reward image
 * and count for the blind-box case. Besides plain values it carries a listener reference, so each
 * instance ties the display data to the callback object given by whoever filled it. All accessors
 * only store and return values.
 */
package com.elnetro.domain;

import callbacks.BoxNormalGiftShowListener;

public class GiftBoxDomain {
    /**接受者位置*/
    private int receiverPos;
    /**赠送者位置*/
    private int senderPos;
    private String imgurl;
    private String mOpenBoxUrl;
    private String mEmptyBoxUrl;
    private ChatRoomMsgDomain mChatRoomMsgDomain;
    /**
     * Held as a plain reference, so the listener stays reachable for as long as this object does,
     * and it is null until set.
     */
    private BoxNormalGiftShowListener boxNormalGiftShowListener;
    /*盲盒形式中奖获得物品图片链接*/
    private String boxRewardUrl;
    /*盲盒形式中奖获得物品数量*/
    private String boxRewardCount;

    public BoxNormalGiftShowListener getBoxNormalGiftShowListener() {
        return boxNormalGiftShowListener;
    }

    public String getBoxRewardCount() {
        return boxRewardCount;
    }

    public String getBoxRewardUrl() {
        return boxRewardUrl;
    }

    public String getImgurl() {
        return imgurl;
    }

    public int getReceiverPos() {
        return receiverPos;
    }

    public int getSenderPos() {
        return senderPos;
    }

    public ChatRoomMsgDomain getmChatRoomMsgDomain() {
        return mChatRoomMsgDomain;
    }

    public String getmEmptyBoxUrl() {
        return mEmptyBoxUrl;
    }

    public String getmOpenBoxUrl() {
        return mOpenBoxUrl;
    }

    public void setBoxNormalGiftShowListener(BoxNormalGiftShowListener boxNormalGiftShowListener) {
        this.boxNormalGiftShowListener = boxNormalGiftShowListener;
    }

    public void setBoxRewardCount(String boxRewardCount) {
        this.boxRewardCount = boxRewardCount;
    }

    public void setBoxRewardUrl(String boxRewardUrl) {
        this.boxRewardUrl = boxRewardUrl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public void setReceiverPos(int receiverPos) {
        this.receiverPos = receiverPos;
    }

    public void setSenderPos(int senderPos) {
        this.senderPos = senderPos;
    }

    public void setmChatRoomMsgDomain(ChatRoomMsgDomain mChatRoomMsgDomain) {
        this.mChatRoomMsgDomain = mChatRoomMsgDomain;
    }

    public void setmEmptyBoxUrl(String mEmptyBoxUrl) {
        this.mEmptyBoxUrl = mEmptyBoxUrl;
    }

    public void setmOpenBoxUrl(String mOpenBoxUrl) {
        this.mOpenBoxUrl = mOpenBoxUrl;
    }
}
