/*
 * Extends Product with a singer name and an isalbum integer for items other than apps and games,
 * and inherits every Product field and accessor.
 */
package com.garlevel.app.simple.bean;

import java.io.Serializable;

/**
 * APP、游戏之外的其他产品，专辑、动图、三级页轮播图，使用Recommend
 *
 */
public class Recommend extends Product implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 演唱者 **/
	private String singer_name;
	
	/**
	 * Integer flag that is 0 until setIsalbum is called.
	 */
	private int isalbum;

	public String getSinger_name() {
		return singer_name;
	}

	public void setSinger_name(String singer_name) {
		this.singer_name = singer_name;
	}

	public int getIsalbum() {
		return isalbum;
	}

	public void setIsalbum(int isalbum) {
		this.isalbum = isalbum;
	}
	
	
}
