/*
 * Builds each lottery endpoint address by appending a fixed path under yiyuan/ to
 * ApiConstants.getUrl(). Interface fields are static and final, so each address is computed once,
 * when the interface is first initialized. A later change to what getUrl() returns therefore does
 * not reach these strings.
 */
package com.melritix.health.api.modules.lottery;

import com.melritix.health.api.ApiConstants;

public interface LotteryApiConstants {
    /**
     * 查询签到情况
     */
    String GET_SIGN_IN_INFO = ApiConstants.getUrl() + "yiyuan/hasSignInfo.json";
    /**
     * 获取期的详情
     */
    String GET_LOTTERY_INFO = ApiConstants.getUrl() + "yiyuan/getAllLotteryInfo.json";
    /**
     * 获取期的列表信息，用于获取可购买和已完成的期
     */
    String GET_EACH_ISSUE = ApiConstants.getUrl() + "yiyuan/getActivityList.json";
    /**
     * 获取期购买的支付信息
     *      quantity   购买数量
     *      issue_id   期ID
     */
    String LOTTERY_ORDER = ApiConstants.getUrl() + "yiyuan/generate_order.json";
    /**
     * 获取福币的记录
     */
    String GET_MY_FORTUNE_LIST = ApiConstants.getUrl() + "yiyuan/getMyTreasureList.json";
    /**
     * 获取可提现金额（剩余福币）
     */
    String GET_MY_FORTRUE = ApiConstants.getUrl() + "yiyuan/getMyRestTreasure.json";
    /**
     * 申请提现
     */
    String ADD_WITHDRAW = ApiConstants.getUrl() + "yiyuan/addWithDraw.json";

    /**
     * 签到
     * issue_id
     */

    String LOTTERY_PUNCH = ApiConstants.getUrl() + "yiyuan/sign.json";

}
