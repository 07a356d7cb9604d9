/*
 * Extends App with one pro_score string and only its getter and setter.
 */
package com.garlevel.app.simple.score.bean;

import com.garlevel.app.simple.bean.App;

public class ScoreApp extends App{

	private static final long serialVersionUID = 1L;
	private String pro_score;

	public String getPro_score() {
		return pro_score;
	}

	public void setPro_score(String pro_score) {
		this.pro_score = pro_score;
	}
	
	

}
