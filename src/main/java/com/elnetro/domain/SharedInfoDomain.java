/*
 * Holds one share payload (title, text, link, image and music locations, a type code and a poster
 * id) as a serializable bean whose fields are filled through setters and read back through
 * getters. Nothing is checked or defaulted beyond Java's own: strings start null and numbers start
 * at 0. The type codes and share-page URL prefixes are kept beside it as class constants. The URL
 * constants are built once, when the class is first initialized, by reading "api.share.url" from
 * ConfigProvider, so a later change to that setting is not seen by them.
 */
package com.elnetro.domain;

import config.ConfigProvider;
import java.io.Serializable;

/**
 * 分享内容实体类
 */
public class SharedInfoDomain implements Serializable {

	private String title;
	private String text;
	private String webUrl;
	private String imageUrl;
	private String imagePath;
	private String localImgPath;
	private String musicUrl;
	/**
	 * Meant to hold one of the SHARED_*_TYPE codes below, but nothing enforces that. An unset
	 * field reads 0, which is the same value as SHARED_WEB_TYPE.
	 */
	private int sharedType;
	private long posterId;
	
	/**
	 * Type codes for sharedType, numbered 0 to 4.
	 */
	public static final int SHARED_WEB_TYPE = 0;
	public static final int SHARED_SELFLIVE_TYPE = 1;
	public static final int SHARED_OTHERLIVE_TYPE = 2;
	public static final int SHARED_SONG_TYPE = 3;
	public static final int SHARED_MV_TYPE = 4;

	/**
	 * Each prefix is the configured base URL plus a fixed path. The ones ending in "=" take an id
	 * appended directly; for example SHARED_WEB_URL_ROOM + 42 gives
	 * "<base>/h5Share/roomShare.html?roomId=42".
	 */
	public static final String SHARED_WEB_URL_AUDIO = ConfigProvider.getConfiguration().getString("api.share.url") +"/KRmusicshare/index.html?audioId=";
	public static final String SHARED_WEB_URL1 = ConfigProvider.getConfiguration().getString("api.share.url") +"/h5Share/kongershare.html?ssId=";
	public static final String SHARED_WEB_URL_ROOM = ConfigProvider.getConfiguration().getString("api.share.url") +"/h5Share/roomShare.html?roomId=";
	/**
	 * This constant and the other %s templates are not prefixes but String.format patterns taking
	 * two arguments in order, here loginKey then crId.
	 */
	public static final String SHARED_WEB_URL_ROOM2 = ConfigProvider.getConfiguration().getString("api.share.url") +"/activities/webapp/#/vecoShare?loginKey=%s&crId=%s";
	public static final String SHARED_WEB_URL_ROOM_ALB = ConfigProvider.getConfiguration().getString("api.share.url") +"/h5Share/roomShareALB.html?roomId=";
	public static final String SHARED_WEB_URL_ACTIVITY_AUDIO = ConfigProvider.getConfiguration().getString("api.share.url") +"/h5Share/zuopinfs.html?worksID=";
	public static final String SHARED_DYNAMIC_DETAIL_URL = ConfigProvider.getConfiguration().getString("api.share.url") +"/activities/SGShare/index.html?loginKey=%s&workId=%s";
	public static final String SHARED_VIDEO_URL = ConfigProvider.getConfiguration().getString("api.share.url") +"/activities/SGShare/video.html?loginKey=%s&workId=%s";
	public static final String SHARED_BD_INVITE_CODE = ConfigProvider.getConfiguration().getString("api.share.url") + "/activities/webapp/#/becomeBD-veco/share?username=%s&lan=%s";

	public String getImagePath() {
		return imagePath;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getLocalImgPath() {
		return localImgPath;
	}

	public String getMusicUrl() {
		return musicUrl;
	}

	public long getPosterId() {
		return posterId;
	}

	public int getSharedType() {
		return sharedType;
	}

	public String getText() {
		return text;
	}

	public String getTitle() {
		return title;
	}

	public String getWebUrl() {
		return webUrl;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setLocalImgPath(String localImgPath) {
		this.localImgPath = localImgPath;
	}

	public void setMusicUrl(String musicUrl) {
		this.musicUrl = musicUrl;
	}

	public void setPosterId(long posterId) {
		this.posterId = posterId;
	}

	public void setSharedType(int sharedType) {
		this.sharedType = sharedType;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setWebUrl(String webUrl) {
		this.webUrl = webUrl;
	}

}
