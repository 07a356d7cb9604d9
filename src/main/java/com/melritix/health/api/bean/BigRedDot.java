/*
 * Serializable pair of a new-read flag and a list of RedDot entries; nothing here keeps the flag
 * consistent with what the list contains.
 */
package com.melritix.health.api.bean;

import java.io.Serializable;
import java.util.List;

public class BigRedDot implements Serializable {
	private static final long serialVersionUID = 1L;

	private boolean new_read; // true 有 false 没有

	private List<RedDot> list;

	public boolean isNew_read() {
		return new_read;
	}

	public void setNew_read(boolean new_read) {
		this.new_read = new_read;
	}

	public List<RedDot> getList() {
		return list;
	}

	public void setList(List<RedDot> list) {
		this.list = list;
	}

}
