/*
 * Plain holder for a hospital name and a total size, both strings, and not Serializable, unlike
 * HospitalInfo.
 */
package com.garlevel.app.simple.bean;

public class HospitalBoxInfo {

	private String hospital_name;
	private String total_size;

	public String getHospital_name() {
		return hospital_name;
	}

	public void setHospital_name(String hospital_name) {
		this.hospital_name = hospital_name;
	}

	public String getTotal_size() {
		return total_size;
	}

	public void setTotal_size(String total_size) {
		this.total_size = total_size;
	}
	
}
