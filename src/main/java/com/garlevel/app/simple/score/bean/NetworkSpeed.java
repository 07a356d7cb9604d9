/*
 * Plain holder for remaining time, rx and tx counts, start and end times, and a speed flag.
 */
package com.garlevel.app.simple.score.bean;

public class NetworkSpeed {
	public long remain_time;
	public long rx;
	public long tx;
	public String start_time,end_time;
	public boolean is_speed;
}
