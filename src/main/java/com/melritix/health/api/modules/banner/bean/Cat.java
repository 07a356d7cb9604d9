/*
 * Serializable bean for one banner or activity entry. It carries display data (title, image and
 * wap URLs, content), product data (type code, totals, product list) and ad-source fields plus an
 * AdInfo. The nested ShowType, Type and AdType classes hold the code values these fields are
 * compared against. Every field has a plain getter and setter. product_list has two setters, and
 * toString reports only the id and title.
 */
package com.melritix.health.api.modules.banner.bean;

import com.melritix.health.api.bean.AdInfo;
import com.melritix.health.api.bean.ProductId;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Cat implements Serializable {

	/**
	 * Fixed explicitly, so adding or removing fields does not change the stream identifier that
	 * Java would otherwise compute; older serialized Cats stay readable unless this value changes.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * ShowType values for show_type: 1 shows once, 2 shows always; the constant name FOEVER is
	 * spelled as it stands.
	 */
	public class ShowType{
		public static final int ONCE = 1;
		public static final int FOEVER = 2;
	}
	/**
	 * Defaults to 0 when never set, which matches neither ShowType value.
	 */
	private int show_type;// 显示类型 1 仅显示一次 2 永久显示
	private String content;
	private String contentLength;
	private String imgLocalPath;

	/**
	 * Primitive, so an absent id reads as 0 rather than null.
	 */
	private int cat_id;
	private String cat_title;
	private String img_url;
	private String wap_url;
	private String cat_type;
	/**
	 * Also primitive: absent means 0.
	 */
	private int product_total;// 产品总数量 或者 说主题 线圈的话题数量
	/**
	 * Boxed Double, so it is null when absent; unboxing it into a double would throw
	 * NullPointerException.
	 */
	private Double size_total;// 产品（包）的总容量
	
	private String product_type;// 用于判断 当前产品是 商铺？互助？ 分享？健康服务
	/**
	 * Codes are two-character zero-padded strings, so "05" is not "5"; compare them with equals,
	 * not ==.
	 */
	public class Type{
		public static final String SHOP = "05"; // 商铺
		public static final String MUTUAL_HELP = "06"; // 互助
		public static final String HEALTH_SERVICE = "07";// 健康服务
		public static final String HEALTH_COMMUNITY_TOPIC_DETAIL = "08";//健康社区话题详情
		public static final String HEALTH_COMMUNITY_CIRCLE_DETAIL = "09";//健康社圈详情
		public static final String HEALTH_COMMUNITY_THEME_DETAIL = "10";//健康社主题详情
		public static final String HEALTH_COMMUNITY_SEND = "11";//健康社发帖
	}
	
	private String product_type_difference;// 用于判断 单个产品 还是 多个产品
	
	private String cat_content;// cat_type 详情介绍
	
	/**
	 * Written by both setProduct_list and setProductList, so either call replaces the same list.
	 */
	private List<ProductId> product_list;// 该活动的产品列表
	
	private String ad_domain;// 广告地址
	private String ad_vert_id;// 广告垂直ID
	private String ad_seat_id;// 广告位置ID
	private String ad_melritix_id;// 广告自定义ID
	
	/**
	 * Serializing a Cat also serializes this object and the product_list elements, so AdInfo and
	 * ProductId must be serializable or left null, or writing throws NotSerializableException.
	 */
	private AdInfo adInfo;
	
	

	public String getContentLength() {
		return contentLength;
	}

	public void setContentLength(String contentLength) {
		this.contentLength = contentLength;
	}

	public String getImgLocalPath() {
		return imgLocalPath;
	}

	public void setImgLocalPath(String imgLocalPath) {
		this.imgLocalPath = imgLocalPath;
	}

	public String getCat_content() {
		return cat_content;
	}

	public void setCat_content(String cat_content) {
		this.cat_content = cat_content;
	}

	public List<ProductId> getProduct_list() {
		return product_list;
	}

	public void setProduct_list(List<ProductId> product_list) {
		this.product_list = product_list;
	}

	public String getCat_type() {
		return cat_type;
	}

	public void setCat_type(String cat_type) {
		this.cat_type = cat_type;
	}

	public String getWap_url() {
		return wap_url;
	}

	public void setWap_url(String wap_url) {
		this.wap_url = wap_url;
	}

	/**
	 * Takes an ArrayList but stores into the same field as setProduct_list, so bean tools may see
	 * two property names for one value.
	 */
	public void setProductList(ArrayList<ProductId> productList) {
		product_list = productList;
	}

	public String getProduct_type() {
		return product_type;
	}

	public void setProduct_type(String product_type) {
		this.product_type = product_type;
	}

	public String getProduct_type_difference() {
		return product_type_difference;
	}

	public void setProduct_type_difference(String product_type_difference) {
		this.product_type_difference = product_type_difference;
	}


	public int getProduct_total() {
		return product_total;
	}

	public void setProduct_total(int product_total) {
		this.product_total = product_total;
	}

	public Double getSize_total() {
		return size_total;
	}

	public void setSize_total(Double size_total) {
		this.size_total = size_total;
	}

	public int getCat_id() {
		return cat_id;
	}

	public void setCat_id(int cat_id) {
		this.cat_id = cat_id;
	}

	public String getCat_title() {
		return cat_title;
	}
	
	
	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
	
	public void setCat_title(String cat_title) {
		this.cat_title = cat_title;
	}

	public String getImg_url() {
		return img_url;
	}

	public void setImg_url(String img_url) {
		this.img_url = img_url;
	}

	public String getAd_domain() {
		return ad_domain;
	}

	public void setAd_domain(String ad_domain) {
		this.ad_domain = ad_domain;
	}

	public String getAd_vert_id() {
		return ad_vert_id;
	}

	public void setAd_vert_id(String ad_vert_id) {
		this.ad_vert_id = ad_vert_id;
	}

	public String getAd_seat_id() {
		return ad_seat_id;
	}

	public void setAd_seat_id(String ad_seat_id) {
		this.ad_seat_id = ad_seat_id;
	}

	public String getAd_melritix_id() {
		return ad_melritix_id;
	}

	public void setAd_melritix_id(String ad_melritix_id) {
		this.ad_melritix_id = ad_melritix_id;
	}

	public AdInfo getAdInfo() {
		return adInfo;
	}

	public void setAdInfo(AdInfo adInfo) {
		this.adInfo = adInfo;
	}

	public int getShow_type() {
		return show_type;
	}

	public void setShow_type(int show_type) {
		this.show_type = show_type;
	}

	@Override
	public String toString() {
		// For id 12 and title "Spring" this yields "cat_id:12,cat_title:Spring"; the other fields
		// are left out.
		return "cat_id:"+cat_id+",cat_title:"+this.cat_title;
	}
	
	/**
	 *	广告类型
	 */
	public class AdType{
		public static final String NONE = "0";		// 默认为自定义广告
		public static final String COKEMETI = "1";
		public static final String YUN_LIAN = "2";	// 云联广告 
		public static final String AD_MOB = "3";	// Google广告
		public static final String BAIDU_AD = "4";	// 百度广告
		
	    public static final String JUGAO 	= "7";	// 聚告广告
		public static final String SNMI 	= "6";
	    public static final String WINA 	= "8";	// WinAd
	    public static final String ANWO 	= "9";	// AnWo
	}

}
