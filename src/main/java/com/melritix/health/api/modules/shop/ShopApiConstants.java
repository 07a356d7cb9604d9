package com.melritix.health.api.modules.shop;

import com.melritix.health.api.ApiConstants;

/**
 * 商品url
 */
public interface ShopApiConstants {

	/**
	 * 新版本的选择支付方式
	 */
	public static final String SHOP_GOTO_PAY = ApiConstants.getUrl() + "scoreStore/goto_pay.json";

	/**
	 * 商城商品能否购买判断
	 */
	public static final String SHOP_CAN_USE_GOODS = ApiConstants.getUserUrl() + "score/can_use_goods.json";


	/**
	 * 状态回调 更新
	 */
	public static final String SHOP_NET_CALL_BACK = ApiConstants.getUserUrl() + "score/getNetCallBack.json";
}
