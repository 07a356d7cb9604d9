/*
 * Serializable user record holding login credentials, identity and contact details, a session
 * token, a redirect target, card and quick-billing flags, a network speed object and a task sign
 * result, all exposed through plain accessors that neither validate nor copy. Three int flags
 * start at -1, outside the 0/1 values their comments list, so a flag never set can be told apart
 * from an explicit answer; pptCard starts at "2".
 */
package com.melritix.health.api.modules.user.bean;

import com.garlevel.app.simple.score.bean.NetworkSpeed;
import com.melritix.health.api.bean.HealthTaskSignResult;

import java.io.Serializable;

public class User implements Serializable {
	/**
	 * Fixed at 1L; changing it makes previously serialized User instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Kept as passed in and not transient, so it is written along with the rest of the object when
	 * serialized.
	 */
	private String password;
	private String userid;
	private String cellnumber;
	private String nick_name;
	private String img_url;
	private String card_id;
	private String real_name;
	private String email;
	private String yintong_account;

	private String redirect_url;
	private String token;
	private boolean isSpeed;
	/**
	 * Per the pptCard() comment, "2" is the inpatient card and "1" the visit card, whereas
	 * is_in_hospital encodes the same two cards as 1 and 0.
	 */
	private String pptCard = "2";

	private int is_speed_bill_user = -1; //0为不是  1为是
	private int is_in_hospital = -1;//0为就诊卡 1为住院卡
	/**
	 * Defaults to false, so a user reads as not new unless setIs_new(true) is called.
	 */
	private boolean is_new;//是否为新用户

	private NetworkSpeed networkSpeed;
	private int speed_bill_is_free = -1; //是否为快速结算免费用户 0-不免费 1-免费

	private HealthTaskSignResult signDTO;

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getCellnumber() {
		return cellnumber;
	}

	public void setCellnumber(String cellnumber) {
		this.cellnumber = cellnumber;
	}

	public String getNick_name() {
		return nick_name;
	}

	public void setNick_name(String nick_name) {
		this.nick_name = nick_name;
	}

	public String getImg_url() {
		return img_url;
	}

	public void setImg_url(String img_url) {
		this.img_url = img_url;
	}

	public String getCard_id() {
		return card_id;
	}

	public void setCard_id(String card_id) {
		this.card_id = card_id;
	}

	public String getReal_name() {
		return real_name;
	}

	public void setReal_name(String real_name) {
		this.real_name = real_name;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getYintong_account() {
		return yintong_account;
	}

	public void setYintong_account(String yintong_account) {
		this.yintong_account = yintong_account;
	}

	public boolean isSpeed() {
		return isSpeed;
	}

	public void setIsSpeed(boolean isSpeed) {
		this.isSpeed = isSpeed;
	}

	public String getRedirect_url() {
		return redirect_url;
	}

	public void setRedirect_url(String redirect_url) {
		this.redirect_url = redirect_url;
	}

	public int getIs_speed_bill_user() {
		return is_speed_bill_user;
	}

	public int getIs_in_hospital() {
		return is_in_hospital;
	}

	public void setIs_speed_bill_user(int is_speed_bill_user) {
		this.is_speed_bill_user = is_speed_bill_user;
	}



	public void setIs_in_hospital(int is_in_hospital) {
		this.is_in_hospital = is_in_hospital;
	}



	public int getSpeed_bill_is_free() {
		return speed_bill_is_free;
	}

	public void setSpeed_bill_is_free(int speed_bill_is_free) {
		this.speed_bill_is_free = speed_bill_is_free;
	}

	public NetworkSpeed getNetworkSpeed() {
		return networkSpeed;
	}

	public void setNetworkSpeed(NetworkSpeed networkSpeed) {
		this.networkSpeed = networkSpeed;
	}

	/**
	 * 用户使用的卡类型，1为就诊卡，2为住院卡
	 */
	public String pptCard(){
		return pptCard;
	}

	public void setPptCard(String pptCard) {
		this.pptCard = pptCard;
	}

	public boolean is_new() {
		return is_new;
	}

	public void setIs_new(boolean is_new) {
		this.is_new = is_new;
	}

	/**
	 * Null until setSignDTO is called; the same instance passed in is returned, not a copy.
	 */
	public HealthTaskSignResult getSignDTO() {
		return signDTO;
	}

	public void setSignDTO(HealthTaskSignResult signDTO) {
		this.signDTO = signDTO;
	}



}
