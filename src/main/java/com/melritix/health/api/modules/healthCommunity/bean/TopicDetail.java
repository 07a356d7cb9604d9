/*
 * Groups a topic's info with two lists: its posts as Tiezi items and its top items as
 * CircleHomePage.TopTz. Every field is null until set, and the setters keep the given lists rather
 * than copying them.
 */
package com.melritix.health.api.modules.healthCommunity.bean;

import java.util.ArrayList;

public class TopicDetail {
	private CommunityTopic topicinfo;
	private ArrayList<Tiezi> tiezilist;
	private ArrayList<CircleHomePage.TopTz> toplist;

	public CommunityTopic getTopicinfo() {
		return topicinfo;
	}

	public void setTopicinfo(CommunityTopic topicinfo) {
		this.topicinfo = topicinfo;
	}

	public ArrayList<Tiezi> getTiezilist() {
		return tiezilist;
	}

	public void setTiezilist(ArrayList<Tiezi> tiezilist) {
		this.tiezilist = tiezilist;
	}

	public ArrayList<CircleHomePage.TopTz> getToplist() {
		return toplist;
	}

	public void setToplist(ArrayList<CircleHomePage.TopTz> toplist) {
		this.toplist = toplist;
	}

}
