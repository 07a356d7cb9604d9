/*
 * Declares the lottery module's requests as methods without bodies. Each @Method url string
 * matches a field name in LotteryApiConstants, and each @Parameter gives the request field name
 * for its argument. The final JsonListener of each method is typed with the bean the reply is read
 * into. No method here depends on another, though the issue_id taken by the order and sign
 * requests is a field name also carried by LotterySignInResponse and LotteryInfoResponse.
 */
package com.melritix.health.api.modules.lottery;

import com.melritix.health.api.JsonListener;
import com.melritix.health.api.annotation.Method;
import com.melritix.health.api.annotation.Parameter;
import com.melritix.health.api.modules.lottery.bean.FortuneRecord;
import com.melritix.health.api.modules.lottery.bean.LotteryInfoResponse;
import com.melritix.health.api.modules.lottery.bean.LotteryIssueBean;
import com.melritix.health.api.modules.lottery.bean.LotterySignInResponse;
import com.melritix.health.api.modules.lottery.bean.MyFortune;
import com.melritix.health.api.modules.shop.bean.SubmitOrder;

/**
 * Nothing in this interface checks arguments: quantity, issue_id, account and money go as text,
 * and only the paging pair goes as ints. The order request is typed with the shop module's
 * SubmitOrder, and the withdraw and sign replies are read as plain strings.
 */
public interface LotteryApi {

    /**
     * 查询签到情况
     */
    @Method(url = "GET_SIGN_IN_INFO")
    void requestSignInInfo(JsonListener<LotterySignInResponse> listener);

    /**
     * 查询抽福条件以及抽福活动内容链接
     */
    @Method(url = "GET_LOTTERY_INFO")
    void requestLotteryInfo(JsonListener<LotteryInfoResponse> listener);

    /**
     * 查询活动列表
     */
    @Method(url = "GET_EACH_ISSUE")
    void requestEachIssue(JsonListener<LotteryIssueBean> listener);

    /**
     *
     * @param quantity          购买数量
     * @param issue_id          活动期每匹配
     */
    @Method(url = "LOTTERY_ORDER")
    void requestLotteryOrder(@Parameter(name = "quantity") String quantity,
                             @Parameter(name = "issue_id") String issue_id,
                             JsonListener<SubmitOrder> listener);

    /**
     *
     * @param pageNo                页码
     * @param pageSize              每页多少条
     */
    @Method(url = "GET_MY_FORTUNE_LIST")
    void requestMyFortuneRecordList(@Parameter(name = "pageNo") int pageNo,
                            @Parameter(name = "pageSize")int pageSize,
                               JsonListener<FortuneRecord> listener);

    /**
     *       查询可提现金额
     */
    @Method(url = "GET_MY_FORTRUE")
    void requestMyFortune(JsonListener<MyFortune> listener);

    /**
     *      申请提现
     */
    @Method(url = "ADD_WITHDRAW")
    void requestAddWithdraw(@Parameter(name = "account")String account,
                            @Parameter(name = "money")String money,
                            JsonListener<String> listener);

    /**
     * 签到
     */
    @Method(url = "LOTTERY_PUNCH")
    void requestPunch(@Parameter(name = "issue_id")String issue_id,
                                 JsonListener<String> listener);

}
