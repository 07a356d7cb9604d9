/*
 * Endpoint URLs whose field names match the @Method url values in CheckItemApi. Every entry except
 * CHECKITEM_SHARE_URL is ApiConstants.getHealthUrl() plus a fixed "examine/" path. Because these
 * are method calls, each URL is computed once, when the interface initializes, and later changes
 * to that base are not picked up.
 */
package com.melritix.health.api.modules.checkitem;

import com.melritix.health.api.ApiConstants;

public interface CheckItemConstants {

	/**
	 * The only fixed absolute URL here, and no CheckItemApi method names it.
	 */
	public static final String CHECKITEM_SHARE_URL = "https://files.example/health_h5/share/share.html";
	
	/**
	 * Backs requestCheckItem, which sends only "type".
	 */
	public static final String CHECKITEM_ALL = ApiConstants.getHealthUrl()
			+ "examine/findAllExamine.json";

	public static final String CHECKITEM_DEPARTMENTS = ApiConstants
			.getHealthUrl() + "examine/findExProjectByDeptId.json";

	public static final String CHECKITEM_TYPE = ApiConstants.getHealthUrl()
			+ "examine/findExProjectByTypeId.json";

	public static final String CHECKITEM_DETAIL = ApiConstants.getHealthUrl()
			+ "examine/findExProjectByProId.json";

	public static final String CHECKITEM_SEARCH = ApiConstants.getHealthUrl()
			+ "examine/projectSearch.json";
	
	public static final String CHECKITEM_MY_ALARM = ApiConstants.getHealthUrl()
			+ "examine/findExUserList.json";
	
	public static final String ADD_CHECKITEM_ALARM = ApiConstants.getHealthUrl()
			+ "examine/saveExUserRemind.json";
	
	public static final String MODIFY_CHECKITEM_ALARM = ApiConstants.getHealthUrl()
			+ "examine/modifyRemindTime.json";
	
	public static final String DELETE_CHECKITEM_ALARM = ApiConstants.getHealthUrl()
			+ "examine/deleteExUserRemind.json";
	
	// 检查项目热门点击接口，埋点
	public static final String HOT_CHECKITEM_CLICK = ApiConstants.getHealthUrl()
			+ "examine/updateExProjectSearchCount.json";
}
