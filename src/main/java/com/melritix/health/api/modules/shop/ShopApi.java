package com.melritix.health.api.modules.shop;

import com.melritix.health.api.JsonListener;
import com.melritix.health.api.annotation.Method;
import com.melritix.health.api.annotation.Parameter;
import com.melritix.health.api.modules.shop.bean.ShopGotoWayInfo;

/**
 * 商品request接口
 */
public interface ShopApi {

	/**
	 * 回调结果上报
	 */
	@Method(url = "SHOP_NET_CALL_BACK")
	void requestShopNetCallBack(@Parameter(name = "type") String type, @Parameter(name = "id") String id,
								@Parameter(name = "isSuccess") String isSuccess, JsonListener listener);

	/**
	 * 新商城跳转支付网页
	 */
	@Method(url = "SHOP_GOTO_PAY")
	void requestShopGotoPay(@Parameter(name = "order_id") String order_id, @Parameter(name = "pay_way") String pay_way, JsonListener<ShopGotoWayInfo> listener);


	/**
	 * 判断是否能购买
	 */
	@Method(url = "SHOP_CAN_USE_GOODS")
	void requestShopCanUseGoods(@Parameter(name = "type") String type,  @Parameter(name = "id") String id,JsonListener listener);


}
