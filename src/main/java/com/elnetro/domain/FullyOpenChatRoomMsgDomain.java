/*
 * Holds one chat message as a Serializable record: the sender's profile, the recipient fields,
 * VIP, noble and SVIP badge data, gift, image and voice payload fields, and a msgType code whose
 * values are the five TYPE_FULLY_OPEN_* constants. The state is plain fields with get/set pairs
 * that store exactly what they are given, with no validation and no derived values. The only logic
 * is in the last few methods: two aliases that return the sender's name and id, and three
 * predicates that compare msgType with the constants.
 */
package com.elnetro.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * Default Java serialization writes every non-transient field, including extObj, which is typed
 * Object, so serializing an instance fails with NotSerializableException if extObj holds an object
 * that does not implement Serializable.
 */
public class FullyOpenChatRoomMsgDomain implements Serializable{

	private String mesUUId;
	
	private String username;
	
	private String nickName;
	
	private int sex;
	
	private int age;
	
	/**
	 * 头像url
	 */
	private String avator;
	
	/**
	 * 消息文字。
	 */
	private String msg;
	
	/**
	 * Stored independently of msg, because setMsg does not update it; a caller that changes msg
	 * must also set msgLen if the two are to agree.
	 */
	private int msgLen;

	/**
	 * 消息类型。0：文本消息。
	 */
	private int msgType;

	private int extra;
	
	/**
	 * 音频文件保存路径
	 */
	private String savePath;
	/**
	 * 音频文件时长
	 */
	private long time;
	
	/**
	 * 发送语音的ssId
	 */
	private long ssId;
	
	private String accId;
	
	/**
	 * toAvator, toName and toSsId describe the recipient side, and neither getSrcName nor getSid
	 * reads them; those two report only the sender fields.
	 */
	private String toAvator;
	
	private String toName;
	
	private long toSsId;

	/**
	 * getPostDate returns this same Date reference and setPostDate keeps the caller's reference,
	 * so changing that Date elsewhere also changes this message's time.
	 */
	private Date postDate;
	
	/**
	 * widget控件对象
	 */
	private Object extObj;

	/**
	 * vipUrl and vipUrl2 are separate strings; nothing here copies one into the other or falls
	 * back from one to the other.
	 */
	private String vipUrl2;
	private String vipUrl;
	private long vipId;
	private long vipValid;
	
	private String nobleIcoUrl;
	private String nobleName;
	private long nobleId;
	
	/**
	 * The accessors keep the field's lowercase s (getsVipUrl, setsVipLevel); JavaBeans
	 * introspection derives property names from accessor names, so renaming them changes the
	 * property that mapping code sees.
	 */
	private String sVipUrl;
	private long sVipLevel;
	
	/**
	 * 送礼端消息
	 */
	private String messageWords;
	
	private String giftName;

	private int giftNum;
	
	private long hbId;

	/**
	 * imgUrl and imageUrl are two independent fields, and isImageMsg reads neither of them; it
	 * decides from msgType alone.
	 */
	private String imgUrl;
	/**
	 * 匿名标记; 0:非匿名,1:匿名,2:特权匿名
	 */
	private int isAnonymous;
	
	private String imageUrl;

	/**
	 * 语音消息的音频地址
	 */
	private String voiceUrl;

	/**
	 * 语音消息是否已播放
	 */
	private boolean alread;

	/**
	 * NPC发出的消息
	 */
	private boolean npcMessage;
	
	/**
	 * These are the codes for msgType: isContentTypeTextOrVoice covers 0 and 1, isGift covers 2
	 * and isImageMsg covers 4, while 3 has no predicate and must be compared directly.
	 */
	public static final int TYPE_FULLY_OPEN_TEXT_MESSAGE = 0;
	public static final int TYPE_FULLY_OPEN_SOUND_MESSAGE = 1;
	public static final int TYPE_FULLY_OPEN_GIFT_MESSAGE = 2;
	public static final int TYPE_FULLY_OPEN_HONGBAO_MESSAGE = 3;
	public static final int TYPE_FULLY_OPEN_PHOTO_MESSAGE = 4;
	

	public String getAccId() {
		return accId;
	}

	public int getAge() {
		return age;
	}

	public String getAvator() {
		return avator;
	}

	public Object getExtObj() {
		return extObj;
	}

	public int getExtra() {
		return extra;
	}


	public String getGiftName() {
		return giftName;
	}



	public int getGiftNum() {
		return giftNum;
	}

	public long getHbId() {
		return hbId;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public int getIsAnonymous() {
		return isAnonymous;
	}

	public String getMesUUId() {
		return mesUUId;
	}

	public String getMessageWords() {
		return messageWords;
	}

	public String getMsg() {
		return msg;
	}

	public int getMsgLen() {
		return msgLen;
	}

	public int getMsgType() {
		return msgType;
	}

	public String getNickName() {
		return nickName;
	}

	public String getNobleIcoUrl() {
		return nobleIcoUrl;
	}

	public long getNobleId() {
		return nobleId;
	}



	public String getNobleName() {
		return nobleName;
	}



	public Date getPostDate() {
		return postDate;
	}



	public String getSavePath() {
		return savePath;
	}

	public int getSex() {
		return sex;
	}


	public long getSsId() {
		return ssId;
	}
	

	public long getTime() {
		return time;
	}

	public String getToAvator() {
		return toAvator;
	}

	public String getToName() {
		return toName;
	}

	public long getToSsId() {
		return toSsId;
	}

	public String getUsername() {
		
		return username;
	}



	public long getVipId() {
		return vipId;
	}

	public String getVipUrl() {
		return vipUrl;
	}

	public String getVipUrl2() {
		return vipUrl2;
	}

	public long getVipValid() {
		return vipValid;
	}

	public long getsVipLevel() {
		return sVipLevel;
	}

	public String getsVipUrl() {
		return sVipUrl;
	}

	public void setAccId(String accId) {
		this.accId = accId;
	}

	public void setAge(int age) {
		this.age = age;
	}

	public void setAvator(String avator) {
		this.avator = avator;
	}

	public void setExtObj(Object extObj) {
		this.extObj = extObj;
	}

	public void setExtra(int extra) {
		this.extra = extra;
	}

	public void setGiftName(String giftName) {
		this.giftName = giftName;
	}

	public void setGiftNum(int giftNum) {
		this.giftNum = giftNum;
	}

	public void setHbId(long hbId) {
		this.hbId = hbId;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public void setIsAnonymous(int isAnonymous) {
		this.isAnonymous = isAnonymous;
	}

	public void setMesUUId(String mesUUId) {
		this.mesUUId = mesUUId;
	}

	public void setMessageWords(String messageWords) {
		this.messageWords = messageWords;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setMsgLen(int msgLen) {
		this.msgLen = msgLen;
	}

	public void setMsgType(int msgType) {
		this.msgType = msgType;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setNobleIcoUrl(String nobleIcoUrl) {
		this.nobleIcoUrl = nobleIcoUrl;
	}

	public void setNobleId(long nobleId) {
		this.nobleId = nobleId;
	}

	public void setNobleName(String nobleName) {
		this.nobleName = nobleName;
	}

	public void setPostDate(Date postDate) {
		this.postDate = postDate;
	}

	public void setSavePath(String savePath) {
		this.savePath = savePath;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}

	public void setSsId(long ssId) {
		this.ssId = ssId;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public void setToAvator(String toAvator) {
		this.toAvator = toAvator;
	}

	public void setToName(String toName) {
		this.toName = toName;
	}

	public void setToSsId(long toSsId) {
		this.toSsId = toSsId;
	}

	public void setUsername(String username) {
		this.username = username;
	}


	public void setVipId(long vipId) {
		this.vipId = vipId;
	}

	public void setVipUrl(String vipUrl) {
		this.vipUrl = vipUrl;
	}

	public void setVipUrl2(String vipUrl2) {
		this.vipUrl2 = vipUrl2;
	}

	public void setVipValid(long vipValid) {
		this.vipValid = vipValid;
	}

	public void setsVipLevel(long sVipLevel) {
		this.sVipLevel = sVipLevel;
	}

	public void setsVipUrl(String sVipUrl) {
		this.sVipUrl = sVipUrl;
	}


	
	public String getVoiceUrl() {
		return voiceUrl;
	}

	public void setVoiceUrl(String voiceUrl) {
		this.voiceUrl = voiceUrl;
	}

	/**
	 * This boolean getter uses the get prefix rather than is; JavaBeans introspection accepts get
	 * for any type, so the property is still named alread.
	 */
	public boolean getAlread() {
		return alread;
	}

	public void setAlread(boolean alread) {
		this.alread = alread;
	}

	/**
	 * Because the accessor pair is named isNPCMessage/setNPCMessage, bean introspection yields the
	 * property NPCMessage rather than npcMessage, the name of the field.
	 */
	public boolean isNPCMessage() {
		return npcMessage;
	}

	public void setNPCMessage(boolean npcMessage) {
		this.npcMessage = npcMessage;
	}

	/**
	 * @return the sender's name, which is nickName
	 */
	public String getSrcName() {
		// username is never consulted here, so a message that has only username set returns null.
		return nickName;
	}

	/**
	 * @return the sender's id, which is ssId
	 */
	public long getSid() {
		// This returns the same value as getSsId; toSsId is never used here.
		return ssId;
	}

	/**
	 * @return true for a gift message (msgType TYPE_FULLY_OPEN_GIFT_MESSAGE)
	 */
	public boolean isGift() {
		return msgType == TYPE_FULLY_OPEN_GIFT_MESSAGE;
	}

	/**
	 * @return true for a photo message (msgType TYPE_FULLY_OPEN_PHOTO_MESSAGE)
	 */
	public boolean isImageMsg() {
		return msgType == TYPE_FULLY_OPEN_PHOTO_MESSAGE;
	}

	/**
	 * @return true for a text or a voice message
	 */
	public boolean isContentTypeTextOrVoice() {
		// Any msgType other than 0 or 1 gives false here; for example, 4 (photo) fails both
		// comparisons and is reported only by isImageMsg.
		return msgType == TYPE_FULLY_OPEN_TEXT_MESSAGE || msgType == TYPE_FULLY_OPEN_SOUND_MESSAGE;
	}

}
