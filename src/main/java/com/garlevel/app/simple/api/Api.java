package com.garlevel.app.simple.api;

import com.android.volley.Response;
import com.garlevel.app.simple.bean.Banner;
import com.melritix.health.api.modules.user.bean.User;

/**
 * 接口定义，由ApiManager代理实现。
 * url为Constants中的字段名；参数按@Parameter的name拼接；回调放在最后且不加注解。
 */
public interface Api {

    /**
     * 登录
     */
    @Method(url = "LOGIN")
    void requestLogin(@Parameter(name = "cellnumber") String accountNum,
                      @Parameter(name = "password") String password,
                      @Parameter(name = "deviceid") String deviceId,
                      @Parameter(name = "sn") String sn,
                      @Parameter(name = "mac") String mac,
                      JsonListener<User> listener);

    /**
     * 热点banner
     */
    @Method(url = "WIFI_HOT")
    void requestWifiHot(@Parameter(name = "sn") String sn, JsonListener<Banner> listener);

    /**
     * 是否开通加速
     */
    @Method(url = "IS_SPEED")
    void requestIsSpeed(@Parameter(name = "sn") String sn,
                        Response.Listener<?> listener);

    /**
     * 是否开通网络
     */
    @Method(url = "IS_NET_OPENED")
    void requestIsNetOpened(@Parameter(name = "user_id") String userId,
                            @Parameter(name = "token") String token,
                            @Parameter(name = "phone") String phone,
                            JsonListener<?> listener);

    /**
     * 意见反馈
     */
    @Method(url = "COMMENT_SUGGEST")
    void requestCommentSuggest(@Parameter(name = "problem_id") String problem_id,
                               @Parameter(name = "content") String connection_details,
                               @Parameter(name = "link_man") String linkman,
                               @Parameter(name = "contact") String phone,
                               @Parameter(name = "deviceid") String uid,
                               @Parameter(name = "platform_os") String os,
                               @Parameter(name = "platform_os_version") String os_version,
                               @Parameter(name = "app_version") String app_version,
                               @Parameter(name = "network_environment") String network_environment,
                               @Parameter(name = "sn") String sn,
                               JsonListener<?> jsonlistener);

    /**
     * 在线客服问题列表
     */
    @Method(url = "ONLINE_PROBLEM_LIST")
    void requestOnlineProblemList(@Parameter(name = "sn") String sn,
                                  @Parameter(name = "pageNo") String page_no,
                                  @Parameter(name = "pageSize") String page_size,
                                  JsonListener<?> jsonListener);

    /**
     * 问题点击率
     */
    @Method(url = "ONLINE_PROBLEM_CLICK")
    void requestOnlineProblemClick(@Parameter(name = "sn") String sn,
                                   @Parameter(name = "problem_id") String problem_id,
                                   @Parameter(name = "mac") String mac,
                                   JsonListener<?> jsonListener);

    /**
     * 健康工具包
     */
    @Method(url = "HEALTH_TOOLS2")
    void requestHealthToolsList(JsonListener<?> jsonListener);

    /**
     * 健康测试工具列表
     */
    @Method(url = "GET_HEALTH_TEST_TOOLS")
    void requestHealthTestTools(JsonListener<Banner> jsonListener);

    /**
     * 添加数据流量
     */
    @Method(url = "ADD_DATA_LOG")
    void requestAddDataLog(@Parameter(name = "mac") String mac,
                           @Parameter(name = "sn") String sn,
                           @Parameter(name = "data_type") String dataType,
                           @Parameter(name = "os_type") String osType,
                           Response.Listener<?> listener);

    /**
     * 使用商品
     */
    @Method(url = "USE_GOODS")
    void requestUseGoods(@Parameter(name = "user_id") String user_id,
                         @Parameter(name = "token") String token,
                         @Parameter(name = "type") String type,
                         @Parameter(name = "id") String id,
                         @Parameter(name = "sn") String sn,
                         @Parameter(name = "mac") String mac,
                         Response.Listener<?> listener);

    /**
     * 加速卡详情
     */
    @Method(url = "SPEED_CARD_DETAIL")
    void requestSpeedCardDetail(@Parameter(name = "id") String id,
                                JsonListener<?> listener);

    /**
     * 积分兑换（不使用）
     */
    @Method(url = "SCORE_EXCHANGE_NOUSE")
    void requestScoreExchangeNouse(@Parameter(name = "user_id") String userId,
                                   @Parameter(name = "goods_id") String goodsId,
                                   @Parameter(name = "mac") String mac,
                                   @Parameter(name = "token") String token,
                                   @Parameter(name = "ap_sn") String apSn,
                                   @Parameter(name = "fap_sn") String fapSn,
                                   @Parameter(name = "platform_os") String platformOs,
                                   Response.Listener<?> listener);

    /**
     * 创建订单（不使用）
     */
    @Method(url = "CREATE_ORDER_NOUSE")
    void requestCreateOrderNouse(@Parameter(name = "user_id") String userid,
                                 @Parameter(name = "token") String token,
                                 @Parameter(name = "order_money") String orderMoney,
                                 @Parameter(name = "quantity") String quantity,
                                 @Parameter(name = "score_goods_id") String goodsId,
                                 @Parameter(name = "ap_sn") String apSn,
                                 @Parameter(name = "fap_sn") String fapSn,
                                 @Parameter(name = "mac") String mac,
                                 @Parameter(name = "device_id") String deviceId,
                                 @Parameter(name = "platform_os") String platformOs,
                                 Response.Listener<?> listener);
}
