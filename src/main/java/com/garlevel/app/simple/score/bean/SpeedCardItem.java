/*
 * Holds one redeemable card item: id, name, type, a score price and a money price, and a list
 * image and a home image for each price. It is Serializable and has only plain getters and
 * setters, with no logic linking any of the fields.
 */
package com.garlevel.app.simple.score.bean;

import java.io.Serializable;

public class SpeedCardItem implements Serializable{
	/**
	 * @param id
	 * @param name(商品名称)
	 * @param score(原始积分)
	 * @param pro_type(商品种类)
	 * @param img_url(商品列表对应图片)
	 * @param img_simple_url(商品首页对应图片)
	 */
	private int id;     
	private String name;
	/**
	 * The score price is a double while money is a float, so comparing or converting between them
	 * needs an explicit cast.
	 */
	private double score;
	private String pro_type;
	private String img_url;
	private String img_simple_url;
	/**
	 * These are the money_ counterparts of img_url and img_simple_url, kept as separate fields
	 * with their own accessors.
	 */
	private String money_img_url;
	private String money_img_simple_url;
	private float money;
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public double getScore() {
		return score;
	}
	public void setScore(double score) {
		this.score = score;
	}
	public String getPro_type() {
		return pro_type;
	}
	public void setPro_type(String pro_type) {
		this.pro_type = pro_type;
	}
	public String getImg_url() {
		return img_url;
	}
	public void setImg_url(String img_url) {
		this.img_url = img_url;
	}
	public String getImg_simple_url() {
		return img_simple_url;
	}
	public void setImg_simple_url(String img_simple_url) {
		this.img_simple_url = img_simple_url;
	}
	public String getMoney_img_url() {
		return money_img_url;
	}
	public void setMoney_img_url(String money_img_url) {
		this.money_img_url = money_img_url;
	}
	public String getMoney_img_simple_url() {
		return money_img_simple_url;
	}
	public void setMoney_img_simple_url(String money_img_simple_url) {
		this.money_img_simple_url = money_img_simple_url;
	}
	public float getMoney() {
		return money;
	}
	public void setMoney(float money) {
		this.money = money;
	}
	
	

}
