package com.melritix.health.api.bean;

/**
 * Version and package data that App and Game both supply for installed-app checks.
 */
public interface ApkProduct {

	/**
	 * 应用在安卓端的版本名称
	 * 
	 * @return
	 */
	public String getVersionName();

	/**
	 * 应用在安卓端的版本号
	 * 
	 * @return
	 */
	public int getVersionCode();

	/**
	 * 应用在安卓端的包名
	 * 
	 * @return
	 */
	public String getPkgName();

}
