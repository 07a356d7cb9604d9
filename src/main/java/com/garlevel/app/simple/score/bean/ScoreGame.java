/*
 * Same as ScoreApp but built on Game, adding one pro_score string with accessors.
 */
package com.garlevel.app.simple.score.bean;

import com.garlevel.app.simple.bean.Game;

public class ScoreGame extends Game{
	private String pro_score;

	public String getPro_score() {
		return pro_score;
	}

	public void setPro_score(String pro_score) {
		this.pro_score = pro_score;
	}
	
}
