/*
 * A serializable bean for one card's details, with getters and setters for every field. The
 * server-filled fields use the snake_case keys of the result object. The client-only fields keep
 * their Java defaults (null, 0, false) until they are set.
 */
package com.garlevel.app.simple.score.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 会员卡详情（score/goods_detail.html 的 result）。
 * orderId、scoreId、count、isOld 只在客户端设置，供结果页使用。
 */
public class SpeedCardDetailItem implements Serializable {
	/**
	 * @param id
	 * @param name(商品名称)
	 * @param score(积分)
	 * @param money(价格)
	 * @param pro_desc(使用指南)
	 * @param pay_desc(兑换说明)
	 * @param img_url(积分兑换对应图片)
	 * @param money_img_url(购买对应图片)
	 * @param total_time(加速时长)
	 */
	private String id;
	private String name;
	private double score;
	private float money;
	/**
	 * Usage guide as an ordered list of title/content pairs.
	 */
	private List<Item> pro_desc;
	private String pay_desc;
	private String img_url;
	private String money_img_url;
	/**
	 * Shown as "total_time" in the parameter list above; no unit is fixed by this class.
	 */
	private long total_time;

	private String orderId;
	private String scoreId;
	/**
	 * Defaults to 0 and isOld to false when the client never sets them.
	 */
	private int count;
	private boolean isOld;

	/**
	 * Must be Serializable too, since instances sit inside the serialized pro_desc list.
	 */
	public static class Item implements Serializable {
		private String title;
		private String content;

		public String getTitle() {
			return title;
		}
		public void setTitle(String title) {
			this.title = title;
		}
		public String getContent() {
			return content;
		}
		public void setContent(String content) {
			this.content = content;
		}
	}

	public String getId() {
		return id;
	}
	public void setId(String id) {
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
	public float getMoney() {
		return money;
	}
	public void setMoney(float money) {
		this.money = money;
	}
	public List<Item> getPro_desc() {
		return pro_desc;
	}
	public void setPro_desc(List<Item> pro_desc) {
		this.pro_desc = pro_desc;
	}
	public String getPay_desc() {
		return pay_desc;
	}
	public void setPay_desc(String pay_desc) {
		this.pay_desc = pay_desc;
	}
	public String getImg_url() {
		return img_url;
	}
	public void setImg_url(String img_url) {
		this.img_url = img_url;
	}
	public String getMoney_img_url() {
		return money_img_url;
	}
	public void setMoney_img_url(String money_img_url) {
		this.money_img_url = money_img_url;
	}
	public long getTotal_time() {
		return total_time;
	}
	public void setTotal_time(long total_time) {
		this.total_time = total_time;
	}
	public String getOrderId() {
		return orderId;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	public String getScoreId() {
		return scoreId;
	}
	public void setScoreId(String scoreId) {
		this.scoreId = scoreId;
	}
	public int getCount() {
		return count;
	}
	public void setCount(int count) {
		this.count = count;
	}
	public boolean isOld() {
		return isOld;
	}
	/**
	 * The setter is named setIsOld while the getter is isOld().
	 */
	public void setIsOld(boolean isOld) {
		this.isOld = isOld;
	}
}
