/*
 * One family-group member: phone plus master and deletable flags, all strings that start empty
 * rather than null.
 */
package com.melritix.health.api.bean;

import java.io.Serializable;

//家庭组的对象
public class ShareNetUserList implements Serializable {
	/**
	 * Package-private, so code in the same package can reach these fields without the accessors.
	 */
	String phone = "";
	String is_master = "";
	String can_del = "";
	public String getPhone() {
		return phone;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public String getIs_master() {
		return is_master;
	}
	public void setIs_master(String is_master) {
		this.is_master = is_master;
	}
	public String getCan_del() {
		return can_del;
	}
	public void setCan_del(String can_del) {
		this.can_del = can_del;
	}

	/**
	 * A fresh object prints ShareNetUserList{phone='', is_master='', can_del=''}.
	 */
	@Override
	public String toString() {
		return "ShareNetUserList{" +
				"phone='" + phone + '\'' +
				", is_master='" + is_master + '\'' +
				", can_del='" + can_del + '\'' +
				'}';
	}
}
