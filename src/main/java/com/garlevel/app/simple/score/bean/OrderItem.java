/*
 * Holds one order record: money amount, quantity, status, the score goods it buys, a used flag and
 * a total time, plus a local selection flag for list editing. is_used is stored as an int and
 * exposed both raw and as a boolean through isUsed and setIsUsed.
 */
package com.garlevel.app.simple.score.bean;

import java.io.Serializable;

/**
 *	订单记录查询 response参数:
 *  data (OrderItem, optional): 订单数据
 */
public class OrderItem implements Serializable{
	/**
	 * @param user_id
	 * @param order_money
	 * @param quantity
	 * @param order_status		0:待支付,1:已支付成功,2:已标注删除,3:已处理
	 * @param score_goods_id    
	 * @param score_goods_name
	 * @param score_goods_img   
	 * @param score_goods_desc
	 */
	private static final long serialVersionUID = -1190281565165666082L;
	
	private String order_id;
	private String user_id;
	private float order_money;
	private int quantity;
	private int order_status;
	private int score_goods_id;
	private String score_goods_name;
	private String score_goods_img;
	private String score_goods_desc;
	private int is_used;
	private long total_time;

	/**
	 * Selection state for edit mode in the order list; it is not transient, so it is serialized
	 * along with the order data.
	 */
	private boolean isChecked = false;
	public static final String TYPE = "money";

	public String getOrder_id() {
		return order_id;
	}
	public void setOrder_id(String order_id) {
		this.order_id = order_id;
	}
	public String getUser_id() {
		return user_id;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	public float getOrder_money() {
		return order_money;
	}
	public void setOrder_money(float order_money) {
		this.order_money = order_money;
	}
	public int getQuantity() {
		return quantity;
	}
	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}
	public int getOrder_status() {
		return order_status;
	}
	public void setOrder_status(int order_status) {
		this.order_status = order_status;
	}
	public int getScore_goods_id() {
		return score_goods_id;
	}
	public void setScore_goods_id(int score_goods_id) {
		this.score_goods_id = score_goods_id;
	}
	public String getScore_goods_name() {
		return score_goods_name;
	}
	public void setScore_goods_name(String score_goods_name) {
		this.score_goods_name = score_goods_name;
	}
	public String getScore_goods_img() {
		return score_goods_img;
	}
	public void setScore_goods_img(String score_goods_img) {
		this.score_goods_img = score_goods_img;
	}
	public String getScore_goods_desc() {
		return score_goods_desc;
	}
	public void setScore_goods_desc(String score_goods_desc) {
		this.score_goods_desc = score_goods_desc;
	}
	
	public int getIs_used() {
		return is_used;
	}
	public void setIs_used(int is_used) {
		this.is_used = is_used;
	}
	/**
	 * Returns true only for exactly 1, so 0 and any other stored value, such as 2, read as false.
	 */
	public boolean isUsed() {
		return is_used == 1;
	}
	/**
	 * Writes only 1 or 0, so a value set this way always reads back unchanged through isUsed.
	 */
	public void setIsUsed(boolean isUsed) {
		this.is_used = isUsed ? 1 : 0;
	}
	public boolean isChecked() {
		return isChecked;
	}
	public void setIsChecked(boolean isChecked) {
		this.isChecked = isChecked;
	}
	
	/**
	 * Static accessor for the serialization id, so no instance is needed to read it.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
	public long getTotal_time() {
		return total_time;
	}
	public void setTotal_time(long total_time) {
		this.total_time = total_time;
	}
	
	
}
