/*
 * Serializable description of one downloadable file: its id, order, checksum, name, size, address
 * and speed flag. It also holds extra identifiers, a save path and a link to its Product. Fields
 * are filled one by one through setters. isSpeed reads the int flag as a boolean, and the nested
 * Status class holds play-state constants.
 */
package com.melritix.health.api.bean;

import java.io.Serializable;

/**
 * @ClassName: DownloadUrl
 * @Description: 下载链接集合
 */
public class DownloadUrl implements Serializable {

	/**
	 * Fixed so that serialized instances stay readable after compatible changes to the class.
	 */
	private static final long serialVersionUID = 1L;

	private int file_id;
	private String showname;
	private int no; //文件下载的顺序，当product为游戏、软件时，代表 “第01季”
	private String md5; //文件的md5值
	private String filename; // 文件名
	private String filesize; // 文件大小
	private String file_url; // 实际下载地址
	private String vid; // 标识：优酷的vid，土豆的vcoe
	private int is_speed; // 是否使用加速 1:使用 0:不使用
	
	private String tvid;
	private String aid;
	private String deviceid;
	private String savepath;
	
	/**
	 * Null until setProduct is called. Serializing this object also writes the linked Product, so
	 * that Product must be serializable or null.
	 */
	private Product product;
	
	public int getFile_id() {
		return file_id;
	}

	public void setFile_id(int file_id) {
		this.file_id = file_id;
	}

	public String getShowname() {
		return showname;
	}

	public void setShowname(String showname) {
		this.showname = showname;
	}

	public int getNo() {
		return no;
	}

	public void setNo(int no) {
		this.no = no;
	}

	public String getMd5() {
		return md5;
	}

	public void setMd5(String md5) {
		this.md5 = md5;
	}

	public String getFilename() {
		return filename;
	}

	public void setFilename(String filename) {
		this.filename = filename;
	}

	public String getFilesize() {
		return filesize;
	}

	public void setFilesize(String filesize) {
		this.filesize = filesize;
	}

	public String getFile_url() {
		return file_url;
	}

	public void setFile_url(String file_url) {
		this.file_url = file_url;
	}

	public String getVid() {
		return vid;
	}

	public void setVid(String vid) {
		this.vid = vid;
	}

	public int getIs_speed() {
		return is_speed;
	}

	public void setIs_speed(int is_speed) {
		this.is_speed = is_speed;
	}
	/**
	 * True only when is_speed is 1; the default 0 and any other value give false.
	 */
	public boolean isSpeed() {
		return is_speed == 1;
	}
	public Product getProduct() {
		return product;
	}

	public void setProduct(Product product) {
		this.product = product;
	}

	public String getTvid() {
		return tvid;
	}

	public void setTvid(String tvid) {
		this.tvid = tvid;
	}

	public String getAid() {
		return aid;
	}

	public void setAid(String aid) {
		this.aid = aid;
	}

	public String getDeviceid() {
		return deviceid;
	}

	public void setDeviceid(String deviceid) {
		this.deviceid = deviceid;
	}

	public String getSavepath() {
		return savepath;
	}

	public void setSavepath(String savepath) {
		this.savepath = savepath;
	}

	/**
	 * 短视频特殊属性					
	 * @ClassName: Status  
	 */
	public static class Status {
		/**
		 * These play-state values are separate from the is_speed flag, and nothing here ties the
		 * two together.
		 */
		public static final int NONE = -1;  //未播放
		public static final int PLAYED = 1; //已经播放
	}

}
