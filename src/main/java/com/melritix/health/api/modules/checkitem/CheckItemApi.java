/*
 * Declares check-item requests. Each @Method url matches a field name in CheckItemConstants, and
 * each @Parameter name is the request field its argument fills. Replies are mapped into typed
 * beans, or into plain strings for modify, delete and the hot-click call. The department and type
 * lookups share one result type, and the add and modify alarm calls take the same fields with
 * different Java types.
 */
package com.melritix.health.api.modules.checkitem;

import com.melritix.health.api.JsonListener;
import com.melritix.health.api.annotation.Method;
import com.melritix.health.api.annotation.Parameter;
import com.melritix.health.api.modules.checkitem.bean.CheckItemAlarm;
import com.melritix.health.api.modules.checkitem.bean.CheckItemChild;
import com.melritix.health.api.modules.checkitem.bean.CheckItemDetail;
import com.melritix.health.api.modules.checkitem.bean.CheckItemResponse;
import com.melritix.health.api.modules.checkitem.bean.CheckItemSearchResponse;

public interface CheckItemApi {

	// 检查项目的接口
	@Method(url = "CHECKITEM_ALL")
	public void requestCheckItem(
			@Parameter(name = "type") String type,
			JsonListener<CheckItemResponse> jsonListener);

	/**
	 * Looks up children by department id; the result has the same CheckItemChild shape as the type
	 * lookup below.
	 */
	@Method(url = "CHECKITEM_DEPARTMENTS")
	public void requestCheckItemChildByDepartments(
			@Parameter(name = "deptId") String deptId,
			JsonListener<CheckItemChild> jsonListener);

	/**
	 * Same result type, but keyed by "typeId" instead of "deptId".
	 */
	@Method(url = "CHECKITEM_TYPE")
	public void requestCheckItemChildByType(
			@Parameter(name = "typeId") String typeId,
			JsonListener<CheckItemChild> jsonListener);

	/**
	 * Fetches one project's detail by its "proId".
	 */
	@Method(url = "CHECKITEM_DETAIL")
	public void requestCheckItemDetail(
			@Parameter(name = "proId") String proId,
			JsonListener<CheckItemDetail> jsonListener);
	
	/**
	 * Sends pageNo and pageSize as ints beside the keyword string; page numbering is whatever the
	 * endpoint expects.
	 */
	@Method(url = "CHECKITEM_SEARCH")
	public void requestCheckItemSearch(
			@Parameter(name = "keywords") String keywords,
			@Parameter(name = "pageNo") int pageNo,
			@Parameter(name = "pageSize") int pageSize,
			JsonListener<CheckItemSearchResponse> jsonListener);
	
	/**
	 * Takes only the listener, so the request carries no annotated fields.
	 */
	@Method(url = "CHECKITEM_MY_ALARM")
	public void requestCheckItemMyAlarm(JsonListener<CheckItemAlarm> jsonListener);
	
	/**
	 * Sends remindTime as a long and isopen as an int, and gets a CheckItemAlarm back.
	 */
	@Method(url = "ADD_CHECKITEM_ALARM")
	public void requestAddCheckItemAlarm(
			@Parameter(name = "projectId") String projectId,
			@Parameter(name = "remindTime") long remindTime,
			@Parameter(name = "isopen") int isopen,
			JsonListener<CheckItemAlarm> jsonListener);
	
	/**
	 * Takes the same remindTime and isopen fields, but as strings, so callers must format them;
	 * the reply is a plain String.
	 */
	@Method(url = "MODIFY_CHECKITEM_ALARM")
	public void requestModifyCheckItemAlarm(
			@Parameter(name = "id") String id,
			@Parameter(name = "remindTime") String remindTime,
			@Parameter(name = "isopen") String isopen,
			JsonListener<String> jsonListener);
	
	/**
	 * Deletes by "id", the same key the modify call uses.
	 */
	@Method(url = "DELETE_CHECKITEM_ALARM")
	public void deleteCheckItemAlarm(
			@Parameter(name = "id") String id ,
			JsonListener<String> jsonListener);
	
	// 检查项目热门点击接口，埋点
	@Method(url = "HOT_CHECKITEM_CLICK")
	public void requestHotCheckItemClick(
			@Parameter(name = "projectId") String projectId,
			JsonListener<String> jsonListener);
}
