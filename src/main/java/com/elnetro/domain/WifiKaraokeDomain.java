/*
 * Serializable record of one karaoke song: its id, title, artist, local file path, time added,
 * remote URL and lyrics path. It is built either empty and filled by setters, or all at once by
 * the seven-argument constructor.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class WifiKaraokeDomain implements Serializable{
	private static final long serialVersionUID = 4579972399130872529L;
	/**
	 * Boxed Long, so a record whose id was never set returns null from getId.
	 */
	private Long id;
	private String songName; // 歌曲名称
	private String artistName; // 艺术名称
	private String karaokeLocalFilePath; // 本地文件路径
	private long addTime; // 歌曲添加时间
	private String songURL; // 歌曲路径
	private String lrcPath;
	
	public WifiKaraokeDomain(){
		
	}

	/**
	 * Arguments must be given in field order: id, song name, artist, local path, add time, URL,
	 * lyrics path. Most parameters are Strings, so swapping two of them still compiles.
	 */
	public WifiKaraokeDomain(Long id,String songName,String artistName,String karaokeLocalFilePath,long addTime,String songURL,String lrcPath){
		this.id=id;
		this.songName=songName;
		this.artistName=artistName;
		this.karaokeLocalFilePath=karaokeLocalFilePath;
		this.addTime=addTime;
		this.songURL=songURL;
		this.lrcPath=lrcPath;
	}
	public long getAddTime() {
		return addTime;
	}

	public String getArtistName() {
		return artistName;
	}

	public Long getId() {
		return id;
	}

	public String getKaraokeLocalFilePath() {
		return karaokeLocalFilePath;
	}

	public String getLrcPath() {
		return lrcPath;
	}

	public String getSongName() {
		return songName;
	}

	public String getSongURL() {
		return songURL;
	}

	public void setAddTime(long addTime) {
		this.addTime = addTime;
	}

	public void setArtistName(String artistName) {
		this.artistName = artistName;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setKaraokeLocalFilePath(String karaokeLocalFilePath) {
		this.karaokeLocalFilePath = karaokeLocalFilePath;
	}

	public void setLrcPath(String lrcPath) {
		this.lrcPath = lrcPath;
	}

	public void setSongName(String songName) {
		this.songName = songName;
	}

	public void setSongURL(String songURL) {
		this.songURL = songURL;
	}

	
}
