/*
 * Comment record with public fields; id and title_id start at 0, and status stays null until
 * assigned.
 */
package com.melritix.health.api.bean;

public class Comment {
	public Integer id=0;
	public String msisdn;
	public String img_url_user;
	public String comment;
	public Integer title_id=0;
	public String title;
	public String gmt_createtime;
	public Integer status;//0:正常，1:屏蔽
	
}
