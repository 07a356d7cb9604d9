/*
 * Declares the app's remote requests as one interface: each method stands for one request, its
 * @Method annotation carries an endpoint key and each @Parameter annotation gives the name under
 * which that argument is sent. Api also extends eleven module interfaces, so one Api reference
 * reaches their requests as well. Every method declared here returns void, and results come back
 * through the last argument instead, typed either as JsonListener, whose type argument names the
 * expected bean, or as Volley's Response.Listener. The annotation names, not the Java parameter
 * names, label the values, and they vary between endpoints (user id goes out as user_id, uid or
 * userid; paging as pageno or pageNo), so a caller must follow each method's own annotations.
 */
package com.melritix.health.api;

import com.android.volley.Response;
import com.melritix.health.api.annotation.Method;
import com.melritix.health.api.annotation.Parameter;
import com.melritix.health.api.bean.AdResponse;
import com.melritix.health.api.bean.Comment;
import com.melritix.health.api.bean.DoctorComment;
import com.melritix.health.api.bean.DoctorSatisfaction;
import com.melritix.health.api.bean.HealthAttachServiceInfo;
import com.melritix.health.api.bean.HealthBannerInfo;
import com.melritix.health.api.bean.HealthDiePlanInfo;
import com.melritix.health.api.bean.HealthEatColumnInfo;
import com.melritix.health.api.bean.HealthEatPageList;
import com.melritix.health.api.bean.HealthEverydayInformationInfo;
import com.melritix.health.api.bean.HealthInformationInfo;
import com.melritix.health.api.bean.HealthLabelInfo;
import com.melritix.health.api.bean.HealthLevelEquity;
import com.melritix.health.api.bean.HealthMainInfo;
import com.melritix.health.api.bean.HealthMainQuestion;
import com.melritix.health.api.bean.HealthPointDuiBa;
import com.melritix.health.api.bean.HealthPointLvResponse;
import com.melritix.health.api.bean.HealthScoreInfo;
import com.melritix.health.api.bean.HealthSearchInfo;
import com.melritix.health.api.bean.HealthServiceInfo;
import com.melritix.health.api.bean.HealthTaskSignResult;
import com.melritix.health.api.bean.HealthTasker;
import com.garlevel.app.simple.bean.HealthToolsResponse;
import com.melritix.health.api.bean.HealthWarHeroesInfo;
import com.melritix.health.api.bean.HealthWarInfo;
import com.melritix.health.api.bean.HealthWelfareInfo;
import com.melritix.health.api.bean.HomeBeautifulNurse;
import com.melritix.health.api.bean.HomeCategory;
import com.melritix.health.api.bean.HomeDiscussInfo;
import com.melritix.health.api.bean.HospitalAndCircleInfo;
import com.melritix.health.api.bean.HospitalBoxInfo;
import com.melritix.health.api.bean.HospitalGroupItem;
import com.melritix.health.api.bean.HospitalInfo;
import com.melritix.health.api.bean.HospitalService;
import com.melritix.health.api.bean.HospitalWithWifi;
import com.melritix.health.api.bean.HotSearchInfo;
import com.melritix.health.api.bean.ItemPingPingTongInfo;
import com.melritix.health.api.bean.LabelInfo;
import com.melritix.health.api.bean.Menu;
import com.melritix.health.api.bean.MenuChild;
import com.melritix.health.api.bean.MessageInfo;
import com.melritix.health.api.bean.MyLaberInfo;
import com.melritix.health.api.bean.Navigation;
import com.melritix.health.api.bean.NecessaryDataApp;
import com.melritix.health.api.bean.NewAddProduct;
import com.melritix.health.api.bean.NoticeInfo;
import com.melritix.health.api.bean.OrderItem;
import com.melritix.health.api.bean.ProvinceInfo;
import com.melritix.health.api.bean.PushStatusInfo;
import com.melritix.health.api.bean.QuestionTag;
import com.melritix.health.api.bean.RegistrationInfo;
import com.melritix.health.api.bean.ScoreItem;
import com.melritix.health.api.bean.ScreenInfo;
import com.melritix.health.api.bean.ShareNetUserList;
import com.melritix.health.api.bean.SortInfo;
import com.melritix.health.api.bean.SymptomCyclopediaTagInfo;
import com.melritix.health.api.bean.Topic;
import com.melritix.health.api.bean.VersionInfo;
import com.melritix.health.api.bean.VoteItem;
import com.melritix.health.api.bean.WebPay;
import com.melritix.health.api.bean.ZzbkDetail;
import com.melritix.health.api.modules.ad.AdApi;
import com.melritix.health.api.modules.banner.BannerApi;
import com.melritix.health.api.modules.banner.bean.Banner;
import com.melritix.health.api.modules.banner.bean.Cat;
import com.melritix.health.api.modules.checkitem.CheckItemApi;
import com.melritix.health.api.modules.fetalMovementCount.FetalMovementCountApi;
import com.melritix.health.api.modules.healthCommunity.HealthCommunityApi;
import com.melritix.health.api.modules.healthRecoveryPlan.HealthRecoveryPlanApi;
import com.melritix.health.api.modules.lottery.LotteryApi;
import com.melritix.health.api.modules.mutualHelp.MutualHelpApi;
import com.melritix.health.api.modules.mutualHelp.bean.HealthMutualHelpInfo;
import com.melritix.health.api.modules.shop.ShopApi;
import com.melritix.health.api.modules.shop.bean.Card;
import com.melritix.health.api.modules.shop.bean.CommodityClassification;
import com.melritix.health.api.modules.shop.bean.ConfirmOrder;
import com.melritix.health.api.modules.shop.bean.ForSuccessful;
import com.melritix.health.api.modules.shop.bean.Goods;
import com.melritix.health.api.modules.shop.bean.GoodsDatails;
import com.melritix.health.api.modules.shop.bean.GoodsInfo;
import com.melritix.health.api.modules.shop.bean.MyOrder;
import com.melritix.health.api.modules.shop.bean.OrderDetail;
import com.melritix.health.api.modules.shop.bean.PayWay;
import com.melritix.health.api.modules.shop.bean.ReceiptAddress;
import com.melritix.health.api.modules.shop.bean.ShopCanBuy;
import com.melritix.health.api.modules.shop.bean.SubmitOrder;
import com.melritix.health.api.modules.takeMedicineAssistant.TakeMedicineAssistantApi;
import com.melritix.health.api.modules.tv.bean.HotChannel;
import com.melritix.health.api.modules.tv.bean.MyChannel;
import com.melritix.health.api.modules.user.UserApi;

/**
 * Combines UserApi, BannerApi, MutualHelpApi, HealthCommunityApi, HealthRecoveryPlanApi, ShopApi,
 * TakeMedicineAssistantApi, AdApi, FetalMovementCountApi, CheckItemApi and LotteryApi with the
 * requests declared below. A method declared here with the same signature as one in those
 * interfaces, as requestUploadAvatar is, replaces that declaration. Overloads declared here must
 * therefore differ in parameter types from the inherited ones, or the Java compiler merges them.
 */
public interface Api extends UserApi,
        BannerApi,
        MutualHelpApi,
        HealthCommunityApi,
        HealthRecoveryPlanApi,
        ShopApi,
        TakeMedicineAssistantApi,
        AdApi,
        FetalMovementCountApi,
        CheckItemApi,
        LotteryApi {


    /**
     * Sends a new delivery address as separate fields rather than one object. Every field is a
     * String, including zip_code, so no number formatting is applied here. The result is declared
     * as a plain String, not a ReceiptAddress bean.
     */
    @Method(url = "ADDADDRESS")
    void requestAddAddress(@Parameter(name = "user_id") String user_id,
                           @Parameter(name = "token") String token,
                           @Parameter(name = "name") String name,
                           @Parameter(name = "msisdn") String msisdn,
                           @Parameter(name = "province") String province,
                           @Parameter(name = "city") String city,
                           @Parameter(name = "area") String area,
                           @Parameter(name = "street") String street,
                           @Parameter(name = "zip_code") String zip_code,
                           JsonListener<String> jsonListener);

    /**
     * Paging goes out as lowercase pageno and pagesize, unlike requestMyOrderList, which sends
     * pageNo and pageSize. is_cancel and is_used are string flags, so the caller chooses how true
     * and false are written.
     */
    @Method(url = "USER_ORDER_LIST")
    void requestUSerOrderList(@Parameter(name = "user_id") String user_id,
                              @Parameter(name = "token") String token,
                              @Parameter(name = "order_status") String order_status,
                              @Parameter(name = "pageno") String pageno,
                              @Parameter(name = "pagesize") String pagesize,
                              @Parameter(name = "is_cancel") String is_cancel,
                              @Parameter(name = "is_used") String is_used,
                              JsonListener<OrderItem> jsonListener);

    /**
     * Takes no request parameters at all; the listener is the only argument.
     */
    @Method(url = "FINDGOODSCATEGORY")
    void requestFindGoodsCategory(JsonListener<CommodityClassification> jsonListener);

    /**
     * The single type value filters the goods list; the result bean is Goods.
     */
    @Method(url = "FINDGOODSLIST")
    void requestFindGoodsList(@Parameter(name = "type") String type, JsonListener<Goods> jsonListener);

    /**
     * The Java name classification_id is sent under the wire name id, so the value passed here is
     * whatever the server treats as the goods id, not a category id.
     */
    @Method(url = "FINDGOODSBYID")
    void requestFindGoodsById(@Parameter(name = "id") String classification_id, JsonListener<GoodsDatails> jsonListener);

    /**
     * Lists the user's saved addresses; the user_id and token pair identifies the caller, as in
     * most account-bound requests in this interface.
     */
    @Method(url = "FINDRECEIPTADDRESS")
    void requestFindReceiptAddress(@Parameter(name = "user_id") String user_id,
                                   @Parameter(name = "token") String token,
                                   JsonListener<ReceiptAddress> jsonListener);

    /**
     * address_id travels as id. The result uses the same ReceiptAddress bean as the full address
     * list.
     */
    @Method(url = "FINDSIMGLEADDRESS")
    void requestFindSimgleAddress(@Parameter(name = "id") String address_id,
                                  @Parameter(name = "user_id") String user_id,
                                  @Parameter(name = "token") String token,
                                  JsonListener<ReceiptAddress> jsonListener);

    /**
     * Has the same four-argument shape as requestFindSimgleAddress and the same ReceiptAddress
     * listener type; only the endpoint key differs, so swapping the two calls compiles without
     * complaint.
     */
    @Method(url = "DELADDRESS")
    void requestDelAddress(@Parameter(name = "id") String address_id,
                           @Parameter(name = "user_id") String user_id,
                           @Parameter(name = "token") String token,
                           JsonListener<ReceiptAddress> jsonListener);

    /**
     * Takes the same nine address fields as requestAddAddress, led by the address id sent as id;
     * as with adding, the result is declared as a String.
     */
    @Method(url = "UPDATEADDRESS")
    void requestUpdateAddress(@Parameter(name = "id") String address_id,
                              @Parameter(name = "user_id") String user_id,
                              @Parameter(name = "token") String token,
                              @Parameter(name = "name") String name,
                              @Parameter(name = "msisdn") String msisdn,
                              @Parameter(name = "province") String province,
                              @Parameter(name = "city") String city,
                              @Parameter(name = "area") String area,
                              @Parameter(name = "street") String street,
                              @Parameter(name = "zip_code") String zip_code,
                              JsonListener<String> jsonListener);

    /**
     * The Java names addressid and goodsid go out as address_id and goods_id. quantity and
     * is_deduction are Strings, so a count such as 2 is passed as "2" and parsed, if at all, on
     * the receiving side.
     */
    @Method(url = "SUBMITORDER")
    void requestSubmitOrder(@Parameter(name = "user_id") String user_id,
                            @Parameter(name = "token") String token,
                            @Parameter(name = "address_id") String addressid,
                            @Parameter(name = "goods_id") String goodsid,
                            @Parameter(name = "quantity") String quantity,
                            @Parameter(name = "is_deduction") String is_deduction,
                            JsonListener<SubmitOrder> jsonListener);

    /**
     * Confirms the order named by id for the given user; the result bean is ConfirmOrder.
     */
    @Method(url = "CONFIRMORDER")
    void requestConfirmOrder(@Parameter(name = "id") String id,
                             @Parameter(name = "user_id") String user_id,
                             @Parameter(name = "token") String token,
                             JsonListener<ConfirmOrder> jsonListener);

    /**
     * The user id is sent as uid here, while requestSubmitOrder sends user_id, so the same value
     * goes out under different names depending on the endpoint. pay_money is a String, so the
     * caller fixes its decimal format.
     */
    @Method(url = "ISENOUGHBUY")
    void requestIsEnoughBuy(@Parameter(name = "uid") String user_id,
                            @Parameter(name = "token") String token,
                            @Parameter(name = "goods_id") String goodsid,
                            @Parameter(name = "order_id") String orderid,
                            @Parameter(name = "pay_way") String pay_way,
                            @Parameter(name = "pay_money") String pay_money,
                            JsonListener<ShopCanBuy> jsonListener);

    /**
     * Two methods in this interface share the name requestConvertSuccess: this five-argument form
     * uses CONVERT_SUCCESS, while the form that takes only a HealthTasker listener uses
     * FINDCOUNTUNDONETASK. Java picks between them by argument list, so passing only a listener
     * reaches the other endpoint.
     */
    @Method(url = "CONVERT_SUCCESS")
    void requestConvertSuccess(@Parameter(name = "uid") String user_id,
                               @Parameter(name = "token") String token,
                               @Parameter(name = "goods_id") String goodsid,
                               @Parameter(name = "quantity") String quantity,
                               JsonListener<ForSuccessful> jsonListener);

    /**
     * The single order id is sent under the plural name ids.
     */
    @Method(url = "DELETEORDERSCORE")
    void requestDeleteOrderScore(@Parameter(name = "user_id") String user_id,
                                 @Parameter(name = "token") String token,
                                 @Parameter(name = "ids") String order_id,
                                 JsonListener<String> jsonListener);

    /**
     * Sends uid and id rather than user_id and order_id, matching requestIsEnoughBuy's naming
     * rather than requestCancelOrder's.
     */
    @Method(url = "ORDERINFO")
    void requestOrderInfo(@Parameter(name = "uid") String user_id,
                          @Parameter(name = "token") String token,
                          @Parameter(name = "id") String order_id,
                          JsonListener<OrderDetail> jsonListener);

    /**
     * Differs from requestShopCancelOrder in key, wire names (user_id and order_id against uid and
     * id) and result type (String against Boolean); the two are not interchangeable.
     */
    @Method(url = "CANCELORDER")
    void requestCancelOrder(@Parameter(name = "user_id") String user_id,
                            @Parameter(name = "token") String token,
                            @Parameter(name = "order_id") String order_id,
                            JsonListener<String> jsonListener);

    /**
     * Has the same shape as requestCancelOrder; the endpoint key alone tells a refund from a
     * cancellation.
     */
    @Method(url = "REFUNDORDER")
    void requestRefundOrder(@Parameter(name = "user_id") String user_id,
                            @Parameter(name = "token") String token,
                            @Parameter(name = "order_id") String order_id,
                            JsonListener<String> jsonListener);

    /**
     * Carries no item or quantity, only the user_id and token pair.
     */
    @Method(url = "BUYTVCARD")
    void requestBuyTvCard(@Parameter(name = "user_id") String user_id,
                          @Parameter(name = "token") String token,
                          JsonListener<String> jsonListener);

    /**
     * Paging is camelCase pageNo and pageSize here, and the user id goes out as uid.
     */
    @Method(url = "MYORDERLIST")
    void requestMyOrderList(@Parameter(name = "uid") String user_id,
                            @Parameter(name = "token") String token,
                            @Parameter(name = "pageNo") String pageno,
                            @Parameter(name = "pageSize") String pagesize,
                            @Parameter(name = "type") String type,
                            JsonListener<MyOrder> jsonListener);

    /**
     * Reports its outcome as a Boolean, unlike the String result of requestCancelOrder.
     */
    @Method(url = "SHOPCANCELORDER")
    void requestShopCancelOrder(@Parameter(name = "uid") String user_id,
                                @Parameter(name = "token") String token,
                                @Parameter(name = "id") String orderid,
                                JsonListener<Boolean> jsonListener);

    /**
     * The type string selects which body menu comes back as Menu beans; the related
     * requestGetHealthDiseaseList returns MenuChild beans.
     */
    @Method(url = "HEALTH_GET_BODY")
    void requestGetHealthBody(@Parameter(name = "type") String type, JsonListener<Menu> jsonListener);

    /**
     * 扣分奖励列表
     *
     * @param pageNo
     * @param pageSize
     * @param listener
     */
    @Method(url = "SCORE_GOODS_LIST")
    void requestScoreGoodsList(@Parameter(name = "pay_type") String payType,
                               @Parameter(name = "pageno") String pageNo,
                               @Parameter(name = "pagesize") String pageSize,
                               @Parameter(name = "pro_type") String proType,
                               @Parameter(name = "sn") String sn,
                               JsonListener<GoodsInfo> listener);

    /**
     * 商品详情
     *
     * @param uid
     * @param deviceId
     * @param token
     * @param sn
     * @param listener
     */
    void requestRecreationDetail(@Parameter(name = "user_id") String uid,
                                 @Parameter(name = "device_id") String deviceId,
                                 @Parameter(name = "token") String token,
                                 @Parameter(name = "sn") String sn,
                                 JsonListener<?> listener);

    /**
     * Takes a raw Response.Listener with no type argument, so the signature does not fix what the
     * response holds; the callback must cast or inspect it. The method sends both ap_sn and fap_sn
     * alongside mac.
     */
    @Method(url = "SCORE_EXCHANGE_NOUSE")
    void requestScoreExchangeNouse(@Parameter(name = "user_id") String userId,
                                   @Parameter(name = "goods_id") String goodsId,
                                   @Parameter(name = "mac") String mac,
                                   @Parameter(name = "token") String token,
                                   @Parameter(name = "ap_sn") String apSn,
                                   @Parameter(name = "fap_sn") String fapSn,
                                   @Parameter(name = "platform_os") String platformOs,
                                   Response.Listener listener);

    /**
     * goodsId goes out as score_goods_id, not goods_id. order_money and quantity are Strings, and
     * the listener is a raw Response.Listener as in requestScoreExchangeNouse.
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
                                 Response.Listener listener);

    /**
     * 等待就诊数量
     */
    @Method(url = "WAIT_VISIT_COUNT")
    void requestWaitVisitCount(@Parameter(name = "user_id") String userId,
                               @Parameter(name = "token") String token,
                               JsonListener<?> listener);

    /**
     * 用户获取卡片数量
     */
    @Method(url = "USER_GETCARDCOUNT")
    void requestUserGetCardCount(@Parameter(name = "user_id") String userId,
                                 @Parameter(name = "token") String token,
                                 @Parameter(name = "pro_type") String proType,
                                 @Parameter(name = "order_status") String status,
                                 @Parameter(name = "is_used_cancel") String usedCancel,
                                 JsonListener<Integer> jsonListener);

    /**
     * 用户使用卡片列表
     *
     * @param userId
     * @param token
     * @param pageNo
     * @param pageSize
     * @param listener
     */
    @Method(url = "USER_GETCARD_LIST")
    void requestUserGetCardList(@Parameter(name = "user_id") String userId,
                                @Parameter(name = "token") String token,
                                @Parameter(name = "pro_type") String proType,
                                @Parameter(name = "order_status") String status,
                                @Parameter(name = "is_used_cancel") String usedCancel,
                                @Parameter(name = "pageno") String pageNo,
                                @Parameter(name = "pagesize") String pageSize,
                                JsonListener<Card> listener);

    /**
     * 切换昵称
     *
     * @param userId
     * @param token
     * @param name
     * @param responListener
     */
    @Method(url = "CHANGENICKNAME")
    void requestChangeNickname(@Parameter(name = "user_id") String userId,
                               @Parameter(name = "token") String token,
                               @Parameter(name = "nick_name") String name,
                               JsonListener<String> responListener);

    /**
     * 标签过滤
     *
     * @param tagId
     * @param pageNo
     * @param pageSize
     * @param os
     * @param type
     * @param order
     * @param set
     * @param sn
     * @param jsonListener
     */
    @Method(url = "TAG_FILTER")
    void requestTagFilter(@Parameter(name = "tagid") String tagId,
                          @Parameter(name = "pageno") String pageNo,
                          @Parameter(name = "pagesize") String pageSize,
                          @Parameter(name = "os") String os,
                          @Parameter(name = "type") String type,
                          @Parameter(name = "order") String order,
                          @Parameter(name = "set") String set,
                          @Parameter(name = "sn") String sn,
                          JsonListener<?> jsonListener);

    /**
     * 标签所有问题
     *
     * @param listener
     */
    @Method(url = "GETQUESTIONTAGS")
    void requestQuestionTags(JsonListener<QuestionTag> listener);

    /**
     * Posts the comment text with the caller's user_id, token and device_id; the target is sent as
     * id and the result is a Comment bean.
     */
    @Method(url = "POSTCOMMENT")
    void requestPostComment(@Parameter(name = "id") String id,
                            @Parameter(name = "user_id") String user_id,
                            @Parameter(name = "token") String token,
                            @Parameter(name = "comment") String comment,
                            @Parameter(name = "device_id") String device_id,
                            JsonListener<Comment> jsonListener);

    /**
     * Takes no page number; the position in the list is given by comment_id together with slide,
     * and pageSize sets how many come back.
     */
    @Method(url = "GETCOMMENTLIST")
    void requestGetCommentList(@Parameter(name = "id") String id,
                               @Parameter(name = "pageSize") String pagesize,
                               @Parameter(name = "comment_id") String comment_id,
                               @Parameter(name = "slide") String slide,
                               @Parameter(name = "user_id") String userId,
                               JsonListener<Comment> jsonListener);

    /**
     * Pages by id plus slide rather than by page number, the same cursor pattern as
     * requestGetCommentList.
     */
    @Method(url = "GETTOPICLIST")
    void requestGetTopicList(@Parameter(name = "user_id") String userId,
                             @Parameter(name = "pageSize") String pagesize,
                             @Parameter(name = "id") String id,
                             @Parameter(name = "slide") String slide,
                             JsonListener<Topic> jsonListener);

    /**
     * Sends pageSize with a detail request, so part of the result is a list; the result bean is
     * Topic.
     */
    @Method(url = "GETTOPICDETAIL")
    void requestGetTopicDetail(@Parameter(name = "user_id") String userId,
                               @Parameter(name = "id") String id,
                               @Parameter(name = "pageSize") String pagesize,
                               JsonListener<Topic> jsonListener);

    /**
     * The key is spelled GETTOPICREDSING as it stands, while the method is named
     * requestGetTopicRedSign; searches for either spelling find only one of them.
     */
    @Method(url = "GETTOPICREDSING")
    void requestGetTopicRedSign(@Parameter(name = "user_id") String userId,
                                @Parameter(name = "token") String token,
                                JsonListener<String> jsonListener);

    /**
     * Uses the same id and slide cursor as requestGetTopicList, but adds token, so the caller must
     * be signed in.
     */
    @Method(url = "GETMYTOPICLIST")
    void requestGetMyTopicList(@Parameter(name = "pageSize") String pagesize,
                               @Parameter(name = "id") String id,
                               @Parameter(name = "slide") String slide,
                               @Parameter(name = "user_id") String userId,
                               @Parameter(name = "token") String token,
                               JsonListener<Topic> jsonListener);

    /**
     * Adds the number in add_phone under the device sn for the signed-in user; requestUserDelete
     * takes the same shape with del_phone.
     */
    @Method(url = "USER_ADD")
    void requestUserAdd(@Parameter(name = "user_id") String user_id,
                        @Parameter(name = "token") String token,
                        @Parameter(name = "sn") String sn,
                        @Parameter(name = "add_phone") String add_phone,
                        JsonListener<String> jsonListener);

    /**
     * The mirror of requestUserAdd; the removed number goes out as del_phone.
     */
    @Method(url = "USER_DELETE")
    void requestUserDelete(@Parameter(name = "user_id") String user_id,
                           @Parameter(name = "token") String token,
                           @Parameter(name = "sn") String sn,
                           @Parameter(name = "del_phone") String del_phone,
                           JsonListener<String> jsonListener);

    /**
     * type_id is sent as typeid, without the underscore.
     */
    @Method(url = "HEALTH_GET_DISEASELIST")
    void requestGetHealthDiseaseList(@Parameter(name = "type") String type,
                                     @Parameter(name = "typeid") String type_id,
                                     JsonListener<MenuChild> jsonListener);

    /**
     * Fetches one entry by id; the result bean is ZzbkDetail.
     */
    @Method(url = "HEALTH_GET_DISEASEBAIKEINFO")
    void requestGetDiseaseBaikeInfo(@Parameter(name = "id") String id,
                                    JsonListener<ZzbkDetail> jsonListener);

    /**
     * 添加用户行为日志
     *
     * @param jsonstring
     * @param listener
     */
    @Method(url = "ADD_USER_LOG")
    void requestAddUserLog(@Parameter(name = "jsonString") String jsonstring, JsonListener listener);

    /**
     * 添加搜索记录
     *
     * @param deviceId
     * @param user_id
     * @param token
     * @param word
     * @param product_type
     * @param jsonListener
     */
    @Method(url = "ADD_SEARCH_HISTORY")
    void requestAddSearchHistory(@Parameter(name = "device_id") String deviceId,
                                 @Parameter(name = "user_id") String user_id,
                                 @Parameter(name = "token") String token,
                                 @Parameter(name = "word") String word,
                                 @Parameter(name = "product_type") String product_type,
                                 JsonListener jsonListener);

    /**
     * 删除搜索记录
     *
     * @param deviceId
     * @param user_id
     * @param token
     * @param words
     * @param product_type
     * @param jsonListener
     */
    @Method(url = "DELETE_SEARCH_HISTORY")
    void requestDeleteSearchHistory(@Parameter(name = "device_id") String deviceId,
                                    @Parameter(name = "user_id") String user_id,
                                    @Parameter(name = "token") String token,
                                    @Parameter(name = "words") String words,
                                    @Parameter(name = "product_type") String product_type,
                                    JsonListener jsonListener);

    /**
     * 获取搜索记录
     *
     * @param deviceId
     * @param user_id
     * @param token
     * @param product_type
     * @param jsonListener
     */
    @Method(url = "SEARCH_HISTORY")
    void requestSearchHistory(@Parameter(name = "device_id") String deviceId,
                              @Parameter(name = "user_id") String user_id,
                              @Parameter(name = "token") String token,
                              @Parameter(name = "product_type") String product_type,
                              JsonListener<String> jsonListener);

    /**
     * 上传设备信息
     *
     * @param deviceid
     * @param imsi
     * @param phone_model
     * @param platform_os
     * @param mac
     * @param jPushid
     * @param sn
     * @param channel
     * @param listener
     */
    @Method(url = "UPLOAD_DEVICE")
    void requestUploadDevice(@Parameter(name = "deviceid") String deviceid,
                             @Parameter(name = "imsi") String imsi,
                             @Parameter(name = "phone_model") String phone_model,
                             @Parameter(name = "platform_os") String platform_os,
                             @Parameter(name = "mac") String mac, @Parameter(name = "jPushid") String jPushid,
                             @Parameter(name = "sn") String sn,
                             @Parameter(name = "channel") String channel,
                             @Parameter(name = "imei") String imei,
                             @Parameter(name = "app_version") String app_version,
                             Response.Listener listener);

    /**
     * 热搜标签
     */
    @Method(url = "HOT_SEARCH")
    void requestHotSearch(@Parameter(name = "product_type") String product_type,
                          @Parameter(name = "platform_os") String platform_os,
                          @Parameter(name = "sn") String sn,
                          JsonListener<HotSearchInfo> jsonlistener);


    /**
     * 搜索关键词联想
     */
    @Method(url = "SEARCH_MATCHING")
    void requestSearchMatching(@Parameter(name = "platform_os") String platform_os,
                               @Parameter(name = "sn") String sn,
                               @Parameter(name = "product_type") String product_type,
                               @Parameter(name = "q") String q,
                               JsonListener<String> jsonListener);

    /**
     * 问题分类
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
     * 搜索结果banner
     *
     * @param sn
     * @param appVersion
     * @param from
     * @param mac
     * @param deviceId
     * @param listener
     */
    @Method(url = "Health_SEARCH_RESULT_BANNER")
    void requestHealthSearchResultBanner(@Parameter(name = "sn") String sn,
                                         @Parameter(name = "app_version") String appVersion,
                                         @Parameter(name = "from") String from,
                                         @Parameter(name = "mac") String mac,
                                         @Parameter(name = "qd") String deviceId,
                                         JsonListener<Banner> listener);

    /**
     * 推荐提示词
     *
     * @param sn
     * @param mac
     * @param listener
     */
    @Method(url = "HEALTH_SEARCH_PROMPT_WORDS")
    void requestHealthSearchPromptWords(@Parameter(name = "sn") String sn,
                                        @Parameter(name = "mac") String mac,
                                        JsonListener<String> listener);

    /**
     * Shares the COMMENT_SUGGEST key with requestCommentSuggestNoId. Several Java names differ
     * from their wire names: connection_details goes as content, linkman as link_man, phone as
     * contact, uid as deviceid, os as platform_os and os_version as platform_os_version.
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
                               @Parameter(name = "feed_type") String feed_type,
                               JsonListener<?> jsonlistener);

    /**
     * Uses the same key as requestCommentSuggest but omits problem_id, link_man and feed_type, so
     * those fields are absent from this request rather than sent empty.
     */
    @Method(url = "COMMENT_SUGGEST")
    void requestCommentSuggestNoId(@Parameter(name = "content") String connection_details,
                                   @Parameter(name = "contact") String phone,
                                   @Parameter(name = "deviceid") String uid,
                                   @Parameter(name = "platform_os") String os,
                                   @Parameter(name = "platform_os_version") String os_version,
                                   @Parameter(name = "app_version") String app_version,
                                   @Parameter(name = "network_environment") String network_environment,
                                   @Parameter(name = "sn") String sn,
                                   JsonListener<?> jsonlistener);

    /**
     * Sends just the device sn; the answer arrives through a Volley Response.Listener, not a
     * JsonListener.
     */
    @Method(url = "IS_SPEED")
    void requestIsSpeed(@Parameter(name = "sn") String sn,
                        Response.Listener<?> listener);

    /**
     * 上传用户信息
     *
     * @param userMac
     * @param basname
     * @param userIp
     * @param centerId
     * @param sign
     * @param time
     * @param listener
     */
    @Method(url = "ONLINE_AUTH")
    void requestOnLineAuth(@Parameter(name = "user_mac") String userMac,
                           @Parameter(name = "basname") String basname,
                           @Parameter(name = "user_ip") String userIp,
                           @Parameter(name = "center_id") String centerId,
                           @Parameter(name = "sign") String sign,
                           @Parameter(name = "time") String time,
                           Response.Listener<?> listener);


    /**
     * 用于统计app点击率
     *
     * @param deviceId
     * @param listener
     */
    @Method(url = "DOWNLOAD_STATISTICS")
    void requestDownloadStatistics(@Parameter(name = "deviceId") String deviceId,
                                   @Parameter(name = "productId") String productId,
                                   @Parameter(name = "apSn") String sn,
                                   @Parameter(name = "os") String mac,
                                   @Parameter(name = "productType") String deviceType,
                                   @Parameter(name = "userId") String userId,
                                   @Parameter(name = "bizCode") String bizCode,
                                   @Parameter(name = "type") String type,
                                   JsonListener listener);


    /**
     * Sends one jsonString value, the same wire name that requestAddUserLog and
     * requestLeaveUserLog use, so the caller builds the JSON text before the call; the result is a
     * VersionInfo bean.
     */
    @Method(url = "CHECK_UPDATE")
    void requestCheckUpdate(@Parameter(name = "jsonString") String json, JsonListener<VersionInfo> jsonListener);

    /**
     * 获取热门频道直播列表
     *
     * @param sn
     * @param botListener
     */
    @Method(url = "HOTLIVELIST")
    void requesHotLiveList(@Parameter(name = "sn") String sn, JsonListener<HotChannel> botListener);

    /**
     * 获取热门频道轮播列表
     *
     * @param sn
     * @param botListener
     */
    @Method(url = "HOTTRAILERLIST")
    void requesHotTrailerList(@Parameter(name = "sn") String sn,
                              @Parameter(name = "user_id") String userId,
                              @Parameter(name = "token") String token,
                              JsonListener<HotChannel> botListener);

    //订阅直播
    @Method(url = "ADDSUBSCRIBETVLIVE")
    void requesAddSubscribeTVLive(@Parameter(name = "user_id") String userId,
                                  @Parameter(name = "token") String token,
                                  @Parameter(name = "start_time") String startTimes,
                                  @Parameter(name = "channel_id") String channelId,
                                  @Parameter(name = "program_id") String programId,
                                  JsonListener<String> listener);

    //删除直播订阅
    @Method(url = "DELSUBSCRIBETVLIVE")
    void requestDelSubscribeTvLive(@Parameter(name = "user_id") String userId,
                                   @Parameter(name = "token") String token,
                                   @Parameter(name = "primary_id") String primaryId,
                                   JsonListener<Boolean> listener);

    //我的频道直播
    @Method(url = "MYSUBSCRIBETVLIVE")
    void requestMySubscribeTvLive(@Parameter(name = "user_id") String userId,
                                  @Parameter(name = "token") String token,
                                  JsonListener<MyChannel> listener);

    //"根据频道ID获取直播节目"
    @Method(url = "FINDTVLIVEBYCHANNELID")
    void requestFindTvLiveByChannelId(@Parameter(name = "user_id") String userId,
                                      @Parameter(name = "token") String token,
                                      @Parameter(name = "channel_id") String channelId,
                                      JsonListener<HotChannel> listener);

    /**
     * Takes no parameters. Its result bean, HospitalService, is also used by requestGetServices
     * and by the HOSPITAL_SERVICE form of requestHospitalServiceList.
     */
    @Method(url = "FASTER_SURFING")
    void requestFasterSurfingList(JsonListener<HospitalService> listener);

    /**
     * Returns Banner beans for the given sn, the same bean type used by the many banner requests
     * below.
     */
    @Method(url = "GET_FASTER_SURFING_ADS")
    void requestFasterSurfingAdsList(@Parameter(name = "sn") String sn,
                                     JsonListener<Banner> listener);

    /**
     * Reads push settings for the device id alone; no user token is sent.
     */
    @Method(url = "JPUSHINFO")
    void requestJpushInfo(@Parameter(name = "device_id") String deviceid, JsonListener<PushStatusInfo> jsonListener);

    /**
     * is_open and open_type are Strings, so the caller supplies the exact flag text;
     * registration_id identifies the device to the push service.
     */
    @Method(url = "SETJPUSH")
    void requestSetJpush(@Parameter(name = "device_id") String deviceid,
                         @Parameter(name = "platform_os") String platform_os,
                         @Parameter(name = "registration_id") String registration_id,
                         @Parameter(name = "is_open") String is_open,
                         @Parameter(name = "open_type") String open_type,
                         JsonListener<String> jsonListener);

    /**
     * Returns the sign-in state as an Integer. This is a separate key from HEALTH_TASK_SIGN and
     * HEALTH_SIGN_IN, which perform sign-in rather than read it.
     */
    @Method(url = "SIGN_IN_STATUS")
    void requestSignInStatus(@Parameter(name = "user_id") String user_id,
                             @Parameter(name = "token") String token,
                             JsonListener<Integer> jsonListener);

    /**
     * Performs the task sign-in and reports a HealthTaskSignResult bean, unlike
     * requestHealthSignIn, which takes a raw listener.
     */
    @Method(url = "HEALTH_TASK_SIGN")
    void requestHealthTaskSign(@Parameter(name = "user_id") String user_id,
                               @Parameter(name = "token") String token,
                               JsonListener<HealthTaskSignResult> jsonListener);

    /**
     * Takes no parameters; returns the column list as HealthEatColumnInfo beans.
     */
    @Method(url = "HEALTH_EAT_COLUMN_LIST")
    void requestHealthEatColumnList(JsonListener<HealthEatColumnInfo> jsonListener);

    /**
     * column_id chooses the column; pageNo and pageSize are camelCase on the wire.
     */
    @Method(url = "HEALTH_EAT_PAGE_LIST")
    void requestHealthEatPageList(@Parameter(name = "platform_os") String platformOs,
                                  @Parameter(name = "column_id") String columnId,
                                  @Parameter(name = "pageNo") String pageNo,
                                  @Parameter(name = "pageSize") String pageSize,
                                  JsonListener<HealthEatPageList> jsonListener);

    /**
     * Pages with pageNo and pageSize; the Java names page_no and page_size are renamed on the
     * wire.
     */
    @Method(url = "HEALTH_EVERYDAY_INFORMATION_LIST")
    void requestHealthEverydayInformationList(@Parameter(name = "pageNo") String page_no,
                                              @Parameter(name = "pageSize") String page_size,
                                              JsonListener<HealthEverydayInformationInfo> jsonListener);

    /**
     * Returns service types as LabelInfo beans; the type id chosen from them is a natural input
     * for the type_id of requestHospitalServiceList.
     */
    @Method(url = "HEALTH_SERVICE_TYPE_LIST")
    void requestHealthServiceTypeList(JsonListener<LabelInfo> jsonListener);

    /**
     * One of two overloads named requestHospitalServiceList: this one takes three Strings and uses
     * HEALTH_SERVICE_LIST, while the listener-only form uses HOSPITAL_SERVICE and returns
     * HospitalService instead of HealthServiceInfo.
     */
    @Method(url = "HEALTH_SERVICE_LIST")
    void requestHospitalServiceList(@Parameter(name = "type_id") String type_id,
                                    @Parameter(name = "pageNo") String page_no,
                                    @Parameter(name = "pageSize") String page_size,
                                    JsonListener<HealthServiceInfo> jsonListener);

    /**
     * Searches with the query in q; paging and result bean match requestHospitalServiceList's
     * HEALTH_SERVICE_LIST form.
     */
    @Method(url = "HEALTH_SERVICE_SEARCH_LIST")
    void requestHealthServiceSearchList(@Parameter(name = "q") String q,
                                        @Parameter(name = "pageNo") String page_no,
                                        @Parameter(name = "pageSize") String page_size,
                                        JsonListener<HealthServiceInfo> jsonListener);

    /**
     * Takes no parameters; the banner beans come back as Banner.
     */
    @Method(url = "HEALTH_SERVICE_BANNER")
    void requestHealthServiceBanner(JsonListener<Banner> jsonListener);

    /**
     * Its result bean, HealthToolsResponse, is imported from outside the api.bean package that
     * holds the other beans here.
     */
    @Method(url = "HEALTH_TOOLS2")
    void requestHealthToolsList(JsonListener<HealthToolsResponse> jsonListener);

    /**
     * Uses a raw JsonListener with no type argument, so no result type is declared; it sends mac,
     * cat_id, sn and platform_os.
     */
    @Method(url = "STATISTICS_CAT_CLICK")
    void requestStatisticsCatClick(@Parameter(name = "mac") String mac,
                                   @Parameter(name = "cat_id") String cat_id,
                                   @Parameter(name = "sn") String sn,
                                   @Parameter(name = "platform_os") String platform_os,
                                   JsonListener listener);

    /**
     * The key is spelled HEALH_SYMPTOM_CYCLOPEDIA_SEARCH_LIST as it stands. The listener's type is
     * the nested class HealthSearchInfo.HealthSearchSymptomInfo rather than a top-level bean.
     */
    @Method(url = "HEALH_SYMPTOM_CYCLOPEDIA_SEARCH_LIST")
    void requestHealthSymptomCyclopediaSearchList(@Parameter(name = "q") String q,
                                                  @Parameter(name = "pageNo") String page_no,
                                                  @Parameter(name = "pageSize") String page_size,
                                                  JsonListener<HealthSearchInfo.HealthSearchSymptomInfo> jsonListener);

    /**
     * Filters by type_id and platform_os; the type ids come from requestHealthWarCategoryList's
     * HealthLabelInfo results if the caller pairs them.
     */
    @Method(url = "HEALTH_WAR_LIST")
    void requestHealthWarList(@Parameter(name = "type_id") String type_id,
                              @Parameter(name = "platform_os") String platform_os,
                              JsonListener<HealthWarInfo> jsonListener);

    /**
     * Takes no parameters and returns HealthLabelInfo beans, the same type as
     * requestHealthInformationTypeList.
     */
    @Method(url = "HEALTH_WAR_CATEGORY_LIST")
    void requestHealthWarCategoryList(JsonListener<HealthLabelInfo> jsonListener);

    /**
     * Pages with pageNo and pageSize, renamed from page_no and page_size.
     */
    @Method(url = "HEALTH_WAR_HEROES_LIST")
    void requestHealthWarHeroesList(@Parameter(name = "pageNo") String page_no,
                                    @Parameter(name = "pageSize") String page_size,
                                    JsonListener<HealthWarHeroesInfo> jsonListener);

    /**
     * city, lon and lat are all Strings, so coordinate precision and format are set by the caller;
     * the result is a String, not a bean.
     */
    @Method(url = "HEALTH_WEATHER")
    void requestHealthWeather(@Parameter(name = "city") String city,
                              @Parameter(name = "lon") String lon,
                              @Parameter(name = "lat") String lat,
                              JsonListener<String> jsonListener);

    /**
     * Returns HealthLabelInfo beans, whereas requestHealthInformationTypeList2 returns a String
     * for its own key.
     */
    @Method(url = "HEALTH_INFORMATION_TYPE_LIST")
    void requestHealthInformationTypeList(JsonListener<HealthLabelInfo> jsonListener);

    /**
     * Declares its result as a plain String, so the caller parses it; the endpoint key differs
     * from requestHealthInformationTypeList.
     */
    @Method(url = "HEALTH_INFORMATION_TYPE_LIST2")
    void requestHealthInformationTypeList2(JsonListener<String> jsonListener);

    /**
     * @param platform  用于标识APP
     * @param pageno    当前页码
     * @param pagesize  初始页显示条数
     * @param tagIds    筛选标签ID多个ID之间用","分割
     * @param deviceId  用于记录咨询点击次数
     * @param listener
     */
    @Method(url = "HEALTH_INFORMATION_LIST")
    void requestHealthInformationList(@Parameter(name = "sn") String sn,
                                      @Parameter(name = "platform_os") String platform,
                                      @Parameter(name = "pageno") String pageno,
                                      @Parameter(name = "pagesize") String pagesize,
                                      @Parameter(name = "app_version") String app_version,
                                      @Parameter(name = "tagIds") String tagIds,
                                      @Parameter(name = "device_id") String deviceId,
                                      JsonListener<HealthInformationInfo> listener);

    /**
     * @param keyWord 搜索关键词
     * @param pageno  当前页码
     * @param listener
     */
    @Method(url = "HEALTH_INFORMATION_LIST2")
    void requestHealthInformationList2(@Parameter(name = "keyword") String keyWord,
                                       @Parameter(name = "pageno") String pageno,
                                       @Parameter(name = "pagesize") String pagesize,
                                       JsonListener<HealthInformationInfo> listener);

    /**
     * @param platform
     * @param q
     * @param pageno
     * @param pagesize
     * @param listener
     */
    @Method(url = "HEALTH_INFORMATION_SEARCH_LIST")
    void requestHealthInformationSearchList(@Parameter(name = "platform_os") String platform,
                                            @Parameter(name = "q")String q,
                                            @Parameter(name = "pageNo")String pageno,
                                            @Parameter(name = "pageSize")String pagesize,
                                            JsonListener<HealthInformationInfo> listener);
    /**
     * 获取收藏状态
     *
     * @param id
     * @param jsonListener
     */
    @Method(url = "HEALTH_INFORMATION_IS_COLLECTION")
    void requestInformationCollectionState(
            @Parameter(name = "hos_info_id") String id,
            JsonListener<Boolean> jsonListener);

    /**
     * 添加收藏
     *
     * @param id
     * @param listener
     */
    @Method(url = "HEALTH_INFORMATION_ADD_COLLECTION")
    void requestInformationCollectionAdd(@Parameter(name = "hos_info_id") String id,
                                         JsonListener<String> listener);

    /**
     * 取消收藏
     *
     * @param id
     * @param listener
     */
    @Method(url = "HEALTH_INFORMATION_UNCOLLECTION")
    void requestInformationCollectionDel(@Parameter(name = "hos_info_id") String id,
                                         JsonListener<String> listener);

    /**
     * 收藏列表
     *
     * @param pageno
     * @param pagesize
     * @param listener
     */
    @Method(url = "HEALTH_INFORMATION_COLLECTION_LIST")
    void requestInformationCollectionList(@Parameter(name = "pageNo") String pageno,
                                          @Parameter(name = "pageSize") String pagesize,
                                          JsonListener<HealthInformationInfo> listener);

    /**
     * Sends the same five fields as the other banner requests (sn, app_version, from, mac, qd);
     * the Java deviceId goes out as qd. The result bean is HealthBannerInfo rather than Banner.
     */
    @Method(url = "HEALTH_INFO_BANNER")
    void requestHealthInfoBanner(@Parameter(name = "sn") String sn,
                                 @Parameter(name = "app_version") String appVersion,
                                 @Parameter(name = "from") String from,
                                 @Parameter(name = "mac") String mac,
                                 @Parameter(name = "qd") String deviceId,
                                 JsonListener<HealthBannerInfo> listener);

    /**
     * Sends only the item id with a raw JsonListener; no user or device is named in the request.
     */
    @Method(url = "HEALTH_SERVICE_WATCH")
    void requestHealthServiceWatch(@Parameter(name = "id") String id,
                                   JsonListener listener);

    /**
     * Same shape as requestHealthServiceWatch; only the endpoint key separates a like from a view.
     */
    @Method(url = "HEALTH_SERVICE_LIKE")
    void requestHealthServiceLike(@Parameter(name = "id") String id,
                                  JsonListener listener);

    /**
     * Takes no parameters; returns HealthMainInfo beans.
     */
    @Method(url = "HEALTH_MAIN_LIST")
    void requestHealthMainList(JsonListener<HealthMainInfo> jsonListener);

    /**
     * Reads the signed-in user's score as a HealthScoreInfo bean; requestUserGetScore returns a
     * score as a Double for a different key.
     */
    @Method(url = "HEALTH_SCORE")
    void requestHealthScore(@Parameter(name = "user_id") String user_id,
                            @Parameter(name = "token") String token,
                            JsonListener<HealthScoreInfo> jsonListener);

    /**
     * Takes no parameters; returns a HealthPointDuiBa bean.
     */
    @Method(url = "HEALTH_POINT_DUIBA")
    void requestHealthPointDuiBa(JsonListener<HealthPointDuiBa> jsonListener);

    /**
     * Takes no parameters; returns a HealthPointLvResponse bean.
     */
    @Method(url = "HEALTH_POINT_LEVEL")
    void requestHealthPointLevel(JsonListener<HealthPointLvResponse> jsonListener);

    /**
     * Takes no parameters; the key is HEALTH_POINT_LEVEL_EQUITY while the method name drops
     * "Point".
     */
    @Method(url = "HEALTH_POINT_LEVEL_EQUITY")
    void requestHealthLevelEquity(JsonListener<HealthLevelEquity> jsonListener);

    /**
     * Reads the user's welfare entries as HealthWelfareInfo beans using the user_id and token
     * pair.
     */
    @Method(url = "HEALTH_MY_WELFARE")
    void requestMyWelfare(@Parameter(name = "user_id") String user_id,
                          @Parameter(name = "token") String token,
                          JsonListener<HealthWelfareInfo> jsonListener);

    /**
     * Lists users under the device sn for the signed-in user; the result bean is ShareNetUserList.
     */
    @Method(url = "USER_LIST")
    void requestUserList(@Parameter(name = "user_id") String userId,
                         @Parameter(name = "token") String token,
                         @Parameter(name = "sn") String sn,
                         JsonListener<ShareNetUserList> listener);

    /**
     * img_urls is one String, so several image addresses must be joined by the caller before the
     * call. reward_score and hide_id are Strings too. The result bean belongs to the mutual-help
     * module.
     */
    @Method(url = "TALK_SUBMIT")
    void requestTalkSubmit(@Parameter(name = "title") String title,
                           @Parameter(name = "user_id") String userid,
                           @Parameter(name = "token") String token,
                           @Parameter(name = "content") String content,
                           @Parameter(name = "topic_id") String topicId,
                           @Parameter(name = "hide_id") String hideId,
                           @Parameter(name = "reward_score") String rewardScore,
                           @Parameter(name = "img_urls") String imgUrls,
                           JsonListener<HealthMutualHelpInfo> listener);

    /**
     * Reports one ad event, with data_type telling which kind; the response goes to a Volley
     * Response.Listener.
     */
    @Method(url = "AD_LOG")
    void requestAdLog(@Parameter(name = "ad_id") String ad_id,
                      @Parameter(name = "ad_vert_id") String ad_vert_id,
                      @Parameter(name = "ad_seat_id") String ad_seat_id,
                      @Parameter(name = "mac") String mac,
                      @Parameter(name = "sn") String sn,
                      @Parameter(name = "platform_os") String platform_os,
                      @Parameter(name = "data_type") String data_type,
                      Response.Listener<?> listener);

    /*********************** module of bigStrore *******************************************/

    /**
     * 兑吧的URL
     *
     * @param timestamp
     * @param dbredirect
     * @param listener
     */
    @Method(url = "DUI_BA_URL")
    void requestDuiBaUrl(@Parameter(name = "timestamp") String timestamp,
                         @Parameter(name = "dbredirect") String dbredirect,
                         JsonListener listener);

    /**
     * 用户获取积分
     *
     * @param user_id
     * @param token
     * @param jsonListener
     */
    @Method(url = "USER_GET_SCORE")
    void requestUserGetScore(@Parameter(name = "user_id") String user_id,
                             @Parameter(name = "token") String token,
                             JsonListener<Double> jsonListener);

    /**
     * 积分商城轮播
     *
     * @param sn
     * @param listener
     */
    @Method(url = "SCORE_SHOP_BANNER")
    void requestScoreShopBanner(@Parameter(name = "sn") String sn,
                                JsonListener<Banner> listener);

    /**
     * Takes no parameters; returns Banner beans.
     */
    @Method(url = "BIG_STORE_BANNER")
    void requestBigStoreBanner(JsonListener<Banner> listener);

    /**
     * Sends the sn and gets Banner beans back, the same bean used for unrelated banner requests.
     */
    @Method(url = "GETFREEWIFI")
    void requestGetFreeWifi(@Parameter(name = "sn") String sn, JsonListener<Banner> listener);

    /**
     * 鲜花币使用列表
     *
     * @param userId
     * @param token
     * @param scoreType
     * @param pageNo
     * @param pageSize
     * @param listener
     */
    @Method(url = "SCORE_DETAIL_LIST")
    void requestScoreDetailList(@Parameter(name = "user_id") String userId,
                                @Parameter(name = "token") String token,
                                @Parameter(name = "score_type") String scoreType,
                                @Parameter(name = "pageno") String pageNo,
                                @Parameter(name = "pagesize") String pageSize,
                                JsonListener<ScoreItem> listener);

    /**
     * Two overloads share the name requestWXLogin: this four-String form uses WX_LOGIN, while the
     * two-String form uses WX_USERINFO. The parameter names appid, secret, code and grant_type are
     * the fields of an OAuth 2.0 authorization-code exchange.
     */
    @Method(url = "WX_LOGIN")
    void requestWXLogin(@Parameter(name = "appid") String appId,
                        @Parameter(name = "secret") String secret,
                        @Parameter(name = "code") String code,
                        @Parameter(name = "grant_type") String grantType,
                        Response.Listener<?> listener);

    /**
     * 获取个人状态
     *
     * @param access_token
     * @param openid
     * @param listener
     */
    @Method(url = "WX_USERINFO")
    void requestWXLogin(@Parameter(name = "access_token") String access_token,
                        @Parameter(name = "openid") String openid,
                        Response.Listener<?> listener);


    /**
     * 扣分奖励
     */
    @Method(url = "USE_GOODS")
    void requestUseGoods(@Parameter(name = "user_id") String user_id,
                         @Parameter(name = "token") String token,
                         @Parameter(name = "type") String type,
                         @Parameter(name = "id") String id,
                         @Parameter(name = "sn") String sn,
                         @Parameter(name = "mac") String mac,
                         Response.Listener listener);

    /**
     * 开启免流量网络？
     *
     * @param userId
     * @param token
     * @param phone
     * @param listener
     */
    @Method(url = "IS_NET_OPENED")
    void requestIsNetOpened(
            @Parameter(name = "user_id") String userId,
            @Parameter(name = "token") String token,
            @Parameter(name = "phone") String phone,
            JsonListener<?> listener);

    /**
     * Sends the sn alone, with a JsonListener<?> whose result type is left open.
     */
    @Method(url = "NET_OPEN_TYPE")
    void requestNetOpenType(
            @Parameter(name = "sn") String sn,
            JsonListener<?> listener);

    /**
     * Takes only a String listener and sends no parameters.
     */
    @Method(url = "TEST")
    void testMZ(JsonListener<String> listener);

    public void requestMiaoZhen(JsonListener<String> listener);

    /**
     * Sends the search text as q together with device fields and paging in camelCase; results come
     * as HospitalInfo beans.
     */
    @Method(url = "HOSPITAL_SEARCH_LIST")
    void requestHospitalSearchList(
            @Parameter(name = "sn") String sn,
            @Parameter(name = "platform_os") String platformOs,
            @Parameter(name = "mac") String mac,
            @Parameter(name = "app_version") String appVersion,
            @Parameter(name = "device_id") String deviceId,
            @Parameter(name = "q") String q,
            @Parameter(name = "pageNo") String pageNo,
            @Parameter(name = "pageSize") String pageSize,
            JsonListener<HospitalInfo> listener);

    /**
     * Sends province and city codes as prov_code and city_code, plus sort and level filters. The
     * city, sort and screen lists below return ProvinceInfo, SortInfo and ScreenInfo beans, but
     * this signature takes the codes as plain Strings.
     */
    @Method(url = "REGISTRATION_HOSPITAL_LIST")
    void requestRegistrationHospitalList(
            @Parameter(name = "user_id") String userId,
            @Parameter(name = "token") String token,
            @Parameter(name = "prov_code") String provCode,
            @Parameter(name = "city_code") String cityCode,
            @Parameter(name = "sn") String sn,
            @Parameter(name = "sort") String sort,
            @Parameter(name = "level") String level,
            @Parameter(name = "app_version") String appVersion,
            @Parameter(name = "platform_os") String platformOs,
            @Parameter(name = "pageNo") String pageNo,
            @Parameter(name = "pageSize") String pageSize,
            @Parameter(name = "device_id") String deviceId,
            JsonListener<HospitalInfo> listener);

    /**
     * Takes no parameters; returns ProvinceInfo beans.
     */
    @Method(url = "REGISTRATION_CITY_LIST")
    void requestRegistrationCityList(
            JsonListener<ProvinceInfo> listener);

    /**
     * Takes no parameters; returns SortInfo beans.
     */
    @Method(url = "REGISTRATION_SORT_LIST")
    void requestRegistrationSortList(
            JsonListener<SortInfo> listener);

    /**
     * Takes no parameters; returns ScreenInfo beans.
     */
    @Method(url = "REGISTRATION_SCREEN_LIST")
    void requestRegistrationScreenList(
            JsonListener<ScreenInfo> listener);

    /**
     * Searches by q with the same user, device and paging fields as
     * requestRegistrationHospitalList, but without province, city, sort or level.
     */
    @Method(url = "REGISTRATION_HOSPITAL_SEARCH_LIST")
    void requestRegistrationHospitalSearchList(@Parameter(name = "user_id") String userId,
                                               @Parameter(name = "token") String token,
                                               @Parameter(name = "app_version") String appVersion,
                                               @Parameter(name = "platform_os") String platformOs,
                                               @Parameter(name = "sn") String sn,
                                               @Parameter(name = "q") String q,
                                               @Parameter(name = "pageNo") String pageNo,
                                               @Parameter(name = "pageSize") String pageSize,
                                               @Parameter(name = "device_id") String deviceId,
                                               JsonListener<HospitalInfo> listener);

    /**
     * Uses device_id rather than sn to identify the device, and returns HospitalGroupItem beans
     * rather than HospitalInfo.
     */
    @Method(url = "GETHOSPITAL")
    void requestGetHospitalList(@Parameter(name = "device_id") String deviceId,
                                @Parameter(name = "platform_os") String platformOs,
                                @Parameter(name = "app_version") String appVersion,
                                JsonListener<HospitalGroupItem> listener);

    /**
     * Returns a single-context HospitalInfo for the device and user; it sends both sn and
     * device_id.
     */
    @Method(url = "REGISTRATION_CURRENT_HOSPITAL")
    void requestRegistrationCurrentHospital(
            @Parameter(name = "user_id") String userId,
            @Parameter(name = "token") String token,
            @Parameter(name = "app_version") String appVersion,
            @Parameter(name = "platform_os") String platformOs,
            @Parameter(name = "sn") String sn,
            @Parameter(name = "device_id") String deviceId,
            JsonListener<HospitalInfo> jsonListener);

    /**
     * yuyue_id selects the record and from_list is a String flag; the result is a RegistrationInfo
     * bean.
     */
    @Method(url = "REGISTRATION_DETAIL")
    void requestRegistrationDetail(
            @Parameter(name = "user_id") String userId,
            @Parameter(name = "token") String token,
            @Parameter(name = "yuyue_id") String yuyueId,
            @Parameter(name = "from_list") String fromList,
            @Parameter(name = "platform_os") String platformOs,
            @Parameter(name = "app_version") String appVersion,
            JsonListener<RegistrationInfo> listener);

    /**
     * Confirms a booking; hao_code comes first in this signature, before the user fields, unlike
     * most methods here.
     */
    @Method(url = "REGISTRATION_AFFIRM")
    void requestRegistrationAffirm(
            @Parameter(name = "hao_code") String haoCode,
            @Parameter(name = "user_id") String userId,
            @Parameter(name = "token") String token,
            @Parameter(name = "patient_id") String patientId,
            @Parameter(name = "visit_type") String visitType,
            JsonListener<String> jsonListener);

    /**
     * 查询排队广告
     *
     * @param sttion_id 坝台id 获取用户绑定的坝台id
     */
    @Method(url = "GET_QUEUE_CALL_URL")
    void requestGetQueueCallUrl(
            @Parameter(name = "platform_os") String platform_os,
            @Parameter(name = "station_id") String sttion_id,
            JsonListener<String> jsonListener);

    /**
     * 查找附近的免费WiFi
     *
     * @param latitude  维度
     * @param longitude 经度
     */
    @Method(url = "GET_HOSPITAL_WITH_WIFI_LIST")
    void requestHospitalWithWifiList(
            @Parameter(name = "province_code") String province_code,
            @Parameter(name = "city_code") String city_code,
            @Parameter(name = "station_x") String latitude,
            @Parameter(name = "station_y") String longitude,
            @Parameter(name = "pageNo") int pageNo,
            @Parameter(name = "pageSize") int pageSize,
            JsonListener<HospitalWithWifi> responseListener);

    /**
     * 首页热门医院wifi及密码
     *
     * @param hospitalId 神经一号坝台id
     */
    @Method(url = "WIFI_HOT")
    void requestWifiHot(@Parameter(name = "sn") String hospitalId, JsonListener<Banner> listener);


    /**
     * Returns Cat beans from the banner module's bean package rather than Banner.
     */
    @Method(url = "HOME_AD_LIST")
    void requestHomeAdList(@Parameter(name = "platform_os") String platformOs,
                           @Parameter(name = "sn") String sn,
                           @Parameter(name = "app_version") String appVersion,
                           JsonListener<Cat> jsonListener);

    /**
     * pageSize is an int here, while most requests take paging as Strings, so callers must not
     * pass a String.
     */
    @Method(url = "GET_BEAUTIFUL_NURSE_LIST")
    void requestBeautifulNurse(@Parameter(name = "pageSize") int pageSize,
                                       JsonListener<HomeBeautifulNurse> listener);

    /**
     * 出院账单开始与关闭
     * @param userId
     * @param token
     * @param sn
     * @param listener
     */
    @Method(url = "OPEN_HOSPITAL_BILL")
    void requestOpenHospitalBill(@Parameter(name = "user_id") String userId,
                       @Parameter(name = "token") String token,
                       @Parameter(name = "sn") String sn,
                       JsonListener<String> listener);

    /**
     * The key is spelled CLOSS_HOSPITAL_BILL as it stands; it pairs with OPEN_HOSPITAL_BILL and
     * takes the same user_id, token and sn.
     */
    @Method(url = "CLOSS_HOSPITAL_BILL")
    void requestCloseHospitalBill(@Parameter(name = "user_id") String userId,
                                 @Parameter(name = "token") String token,
                                 @Parameter(name = "sn") String sn,
                                 JsonListener<String> listener);



    /**
     * 某个免费Wi-Fi坝台的使用详情
     *
     * @param deviceId
     */
    @Method(url = "SPEED_CARD_DETAIL")
    void requestSpeedCardDetail(@Parameter(name = "id") String deviceId,
                                JsonListener<?> listener);

    /**
     * 取消健康圈提示
     * @param type
     * @param listener
     */
    @Method(url = "CANCEL_HEALTH_CIRCLE_TIPS")
    void requestCancelHealthCircleTips(@Parameter(name = "type") String type,
                                        JsonListener listener);

    /**
     * Takes no parameters; the result is a String.
     */
    @Method(url = "QU_YI_NURSE_URL")
    void requestQuYiNurseUrl(JsonListener<String> jsonListener);

    /**
     * Takes no parameters; the result is a String, as with requestQuYiNurseUrl.
     */
    @Method(url = "QU_YI_NURSE_RECORD")
    void requestQuYiNurseRecord(JsonListener<String> jsonListener);

    /**
     * Has the same five parameters as requestDeleteFavorites, sending both the user pair and
     * device_id; type tells what kind of product is marked.
     */
    @Method(url = "ADD_FAVORITES")
    void requestAddFavorites(@Parameter(name = "user_id") String userId,
                                @Parameter(name = "token") String token,
                                @Parameter(name = "product_id") String productId,
                                @Parameter(name = "type") String type,
                             @Parameter(name = "device_id") String deviceId,
                                JsonListener<?> jsonListener);

    /**
     * Mirror of requestAddFavorites with the same wire names; only the key differs.
     */
    @Method(url = "DELETE_FAVORITES")
    void requestDeleteFavorites(@Parameter(name = "user_id") String userId,
                             @Parameter(name = "token") String token,
                             @Parameter(name = "product_id") String productId,
                             @Parameter(name = "type") String type,
                                @Parameter(name = "device_id") String deviceId,
                             JsonListener<?> jsonListener);

    /**
     * Takes no listener, so the caller gets no result or error callback through this signature.
     */
    @Method(url = "ADD_BEEN_HOSPITAL")
    void requestAddBeenHospital(@Parameter(name = "sn") String sn,
                                @Parameter(name = "device_id") String deviceId);

    /**
     * Has the same four fields and listener type as requestAddHospitalLog; only the key separates
     * them.
     */
    @Method(url = "ADD_DATA_LOG")
    void requestAddDataLog(@Parameter(name = "mac") String mac,
                           @Parameter(name = "sn") String sn,
                           @Parameter(name = "data_type") String dataType,
                           @Parameter(name = "os_type") String osType,
                           Response.Listener<?> listener);

    /**
     * Sends product_type and biz_code with the product id; the response goes to a Volley
     * Response.Listener.
     */
    @Method(url = "ADD_DOWNLOAD_LOG")
    void requestAddDownloadLog(@Parameter(name = "sn") String sn,
                               @Parameter(name = "product_id") String productId,
                               @Parameter(name = "product_type") String productType,
                               @Parameter(name = "biz_code") String bizCode,
                               @Parameter(name = "device_id") String deviceId,
                               @Parameter(name = "os") String os,
                               Response.Listener<?> listener);

    /**
     * Same shape as requestAddDataLog under a different key.
     */
    @Method(url = "ADD_HOSPITAL_LOG")
    void requestAddHospitalLog(@Parameter(name = "mac") String mac,
                               @Parameter(name = "sn") String sn,
                               @Parameter(name = "data_type") String dataType,
                               @Parameter(name = "os_type") String osType,
                               Response.Listener<?> listener);

    /**
     * position_ids is one String, so several positions must be joined by the caller; results come
     * as AdResponse beans.
     */
    @Method(url = "ADS")
    void requestAds(@Parameter(name = "appid") String appId,
                    @Parameter(name = "position_ids") String positionIds,
                    JsonListener<AdResponse> listener);

    /**
     * Reports a url string with a raw JsonListener, so no result type is declared.
     */
    @Method(url = "API_FAIL_LOG")
    void requestApiFailLog(@Parameter(name = "url") String url, JsonListener listener);

    /**
     * Takes no listener; data_param carries the statistics as one String.
     */
    @Method(url = "APP_STATISRICS")
    void requestAppStatisrics(@Parameter(name = "sn") String sn,
                              @Parameter(name = "mac") String mac,
                              @Parameter(name = "platform_os") String platformOs,
                              @Parameter(name = "app_version") String appVersion,
                              @Parameter(name = "data_param") String dataParam);

    /**
     * Returns HotChannel beans for the sn, the same bean used by the hot live and trailer lists.
     */
    @Method(url = "BANNERPROGRAMLIST")
    void requestBannerProgramList(@Parameter(name = "sn") String sn, JsonListener<HotChannel> listener);

    /**
     * Sends eight String fields, including sig, key and fskey, and takes a Volley
     * Response.Listener for the reply.
     */
    @Method(url = "AD_COKEMETI")
    void requestCokemetiAds(@Parameter(name = "adseat") String adSeat,
                            @Parameter(name = "ip") String ip,
                            @Parameter(name = "key") String key,
                            @Parameter(name = "os") String os,
                            @Parameter(name = "packagename") String packageName,
                            @Parameter(name = "sig") String sig,
                            @Parameter(name = "stype") String sType,
                            @Parameter(name = "fskey") String fsKey,
                            Response.Listener<?> listener);

    /**
     * is_niming and level are Strings; token comes last in this signature, after the content,
     * unlike most methods here.
     */
    @Method(url = "COMMENT_DOCTOR")
    void requestCommentDoctor(@Parameter(name = "user_id") String userId,
                              @Parameter(name = "yuyue_id") String yuyueId,
                              @Parameter(name = "content") String content,
                              @Parameter(name = "is_niming") String isNiming,
                              @Parameter(name = "level") String level,
                              @Parameter(name = "token") String token,
                              JsonListener<?> listener);

    // the url differs from the method name
    @Method(url = "FINDCOUNTUNDONETASK")
    void requestConvertSuccess(JsonListener<HealthTasker> listener);

    /**
     * appSecret is sent under the name appseacreate, spelled as it stands; results come as
     * AdResponse beans.
     */
    @Method(url = "CUSTOM_POP_AD")
    void requestCustomAd(@Parameter(name = "appid") String appId,
                         @Parameter(name = "appseacreate") String appSecret,
                         @Parameter(name = "position_id") String positionId,
                         JsonListener<AdResponse> listener);

    /**
     * Same parameters and wire names as requestCustomAd; the key decides whether one ad or a list
     * is asked for, though both declare AdResponse.
     */
    @Method(url = "CUSTOM_POP_AD_LIST")
    void requestCustomAdList(@Parameter(name = "appid") String appId,
                             @Parameter(name = "appseacreate") String appSecret,
                             @Parameter(name = "position_id") String positionId,
                             JsonListener<AdResponse> listener);

    /**
     * Identifies the doctor by dept_code and doc_code together and pages with pageNo and pageSize.
     */
    @Method(url = "DOCTOR_COMMENT_LIST")
    void requestDoctorCommentList(@Parameter(name = "dept_code") String deptCode,
                                  @Parameter(name = "doc_code") String docCode,
                                  @Parameter(name = "pageNo") String pageNo,
                                  @Parameter(name = "pageSize") String pageSize,
                                  JsonListener<DoctorComment> listener);

    /**
     * Uses the same dept_code and doc_code pair as requestDoctorCommentList, without paging.
     */
    @Method(url = "DOCTOR_SATISFACTION")
    void requestDoctorSatisfaction(@Parameter(name = "dept_code") String deptCode,
                                   @Parameter(name = "doc_code") String docCode,
                                   JsonListener<DoctorSatisfaction> listener);

    /**
     * Returns HomeCategory beans, the same type as requestHomeHealthService, which takes no
     * parameters.
     */
    @Method(url = "GET_HOME_CATEGORY")
    void requestGetHomeCategory(@Parameter(name = "platform_os") String platformOs,
                                @Parameter(name = "app_type") String appType,
                                @Parameter(name = "app_version") String appVersion,
                                @Parameter(name = "sn") String sn,
                                JsonListener<HomeCategory> listener);

    /**
     * from is the single selector; results come as HospitalService beans.
     */
    @Method(url = "GET_SERVICE")
    void requestGetServices(@Parameter(name = "from") String from, JsonListener<HospitalService> listener);

    /**
     * Fetches by id and returns a WebPay bean.
     */
    @Method(url = "GETYUEYISHENGINFO")
    void requestGetYueYiShengInfo(@Parameter(name = "id") String id, JsonListener<WebPay> listener);

    /**
     * Sends the query as q with device fields and from; results come as HealthSearchInfo beans.
     */
    @Method(url = "HEALTH_SEARCH")
    void requestHealthSearch(@Parameter(name = "sn") String sn,
                             @Parameter(name = "mac") String mac,
                             @Parameter(name = "platform_os") String platformOs,
                             @Parameter(name = "q") String q,
                             @Parameter(name = "app_version") String appVersion,
                             @Parameter(name = "from") String from,
                             JsonListener<HealthSearchInfo> listener);

    /**
     * Uses a raw JsonListener, so no result type is declared, unlike requestHealthTaskSign.
     */
    @Method(url = "HEALTH_SIGN_IN")
    void requestHealthSignIn(@Parameter(name = "user_id") String userId,
                             @Parameter(name = "token") String token,
                             JsonListener listener);

    /**
     * Takes no parameters and a raw JsonListener; requestHomeHealthAttachService uses a different
     * key with a typed listener.
     */
    @Method(url = "HOME_ATTACH_SERVICE")
    void requestHomeAttachService(JsonListener listener);

    /**
     * Sends the shared banner fields (sn, app_version, from, mac, qd) and returns Banner beans.
     */
    @Method(url = "HOME_BIG_ACTIVITY_BANNER")
    void requestHomeBigActivityBanner(@Parameter(name = "sn") String sn,
                                      @Parameter(name = "app_version") String appVersion,
                                      @Parameter(name = "from") String from,
                                      @Parameter(name = "mac") String mac,
                                      @Parameter(name = "qd") String qd,
                                      JsonListener<Banner> listener);

    /**
     * Takes only pageSize, with no page number, so each call asks for the first page of that size.
     */
    @Method(url = "HOME_DISCUSS")
    void requestHomeDiscuss(@Parameter(name = "pageSize") String pageSize, JsonListener<HomeDiscussInfo> listener);

    /**
     * Takes no parameters; returns HealthAttachServiceInfo beans.
     */
    @Method(url = "HOME_HEALTH_ATTACH_SERVICE")
    void requestHomeHealthAttachService(JsonListener<HealthAttachServiceInfo> listener);

    /**
     * The key is spelled HOME_HEALTH_DIE_PLAN_LIST as it stands while the method says Diet.
     */
    @Method(url = "HOME_HEALTH_DIE_PLAN_LIST")
    void requestHomeHealthDietPlanList(JsonListener<HealthDiePlanInfo> listener);

    /**
     * Sends type plus sn, platform_os and mac; requestHomeHealthInformationList2 sends type alone
     * for the same bean.
     */
    @Method(url = "HOME_HEALTH_INFORMATION_LIST")
    void requestHomeHealthInformationList(@Parameter(name = "type") String type,
                                          @Parameter(name = "sn") String sn,
                                          @Parameter(name = "platform_os") String platformOs,
                                          @Parameter(name = "mac") String mac,
                                          JsonListener<HealthInformationInfo> listener);

    /**
     * Sends only type; the result bean matches requestHomeHealthInformationList.
     */
    @Method(url = "HOME_HEALTH_INFORMATION_LIST2")
    void requestHomeHealthInformationList2(@Parameter(name = "type") String type,
                                           JsonListener<HealthInformationInfo> listener);

    /**
     * Takes no parameters; returns HomeCategory beans.
     */
    @Method(url = "HOME_HEALTH_SERVICE")
    void requestHomeHealthService(JsonListener<HomeCategory> listener);

    /**
     * Takes no parameters; returns HealthWarInfo beans, like requestHealthWarList.
     */
    @Method(url = "HOME_HEALTH_WAR_LIST")
    void requestHomeHealthWarList(JsonListener<HealthWarInfo> listener);

    /**
     * Sends station_x and station_y as Strings, the same wire names that
     * requestHospitalWithWifiList fills from latitude and longitude.
     */
    @Method(url = "HOME_HOSPITAL_AND_NOTICE")
    void requestHomeHosCircle(@Parameter(name = "sn") String sn,
                              @Parameter(name = "station_x") String stationX,
                              @Parameter(name = "station_y") String stationY,
                              JsonListener<HospitalAndCircleInfo> listener);

    /**
     * Returns a count as an Integer and sends device_id alongside the user pair.
     */
    @Method(url = "HOME_MESSAGE_COUNT")
    void requestHomeMessageCount(@Parameter(name = "user_id") String userId,
                                 @Parameter(name = "token") String token,
                                 @Parameter(name = "device_id") String deviceId,
                                 JsonListener<Integer> listener);

    /**
     * Uses the same three fields as requestHomeMessageCount and returns MessageInfo beans.
     */
    @Method(url = "HOME_MESSAGE_LIST")
    void requestHomeMessageList(@Parameter(name = "user_id") String userId,
                                @Parameter(name = "token") String token,
                                @Parameter(name = "device_id") String deviceId,
                                JsonListener<MessageInfo> listener);

    /**
     * Takes no parameters; returns Navigation beans.
     */
    @Method(url = "HOME_NAVIGATION")
    void requestHomeNavigation(JsonListener<Navigation> listener);

    /**
     * Pages with camelCase pageNo and pageSize; returns NoticeInfo beans.
     */
    @Method(url = "HOME_NOTICE_LIST")
    void requestHomeNoticeList(@Parameter(name = "pageNo") String pageNo,
                               @Parameter(name = "pageSize") String pageSize,
                               JsonListener<NoticeInfo> listener);

    /**
     * Same shape as requestHomePageBook and requestHomePageGame: one sn and Banner beans, told
     * apart by key alone.
     */
    @Method(url = "HOME_PAGE_APP")
    void requestHomePageApp(@Parameter(name = "sn") String sn, JsonListener<Banner> listener);

    /**
     * Same shape as requestHomePageApp, with its own key.
     */
    @Method(url = "HOME_PAGE_BOOK")
    void requestHomePageBook(@Parameter(name = "sn") String sn, JsonListener<Banner> listener);

    /**
     * Same shape as requestHomePageApp, with its own key.
     */
    @Method(url = "HOME_PAGE_GAME")
    void requestHomePageGame(@Parameter(name = "sn") String sn, JsonListener<Banner> listener);

    /**
     * Sends the shared banner fields and returns Banner beans, like requestHomeBigActivityBanner.
     */
    @Method(url = "HOME_SUSPEND_ACTIVITY_BANNER")
    void requestHomeSuspendActivityBanner(@Parameter(name = "sn") String sn,
                                          @Parameter(name = "app_version") String appVersion,
                                          @Parameter(name = "from") String from,
                                          @Parameter(name = "mac") String mac,
                                          @Parameter(name = "qd") String qd,
                                          JsonListener<Banner> listener);

    /**
     * Takes no parameters; returns SymptomCyclopediaTagInfo beans.
     */
    @Method(url = "HOME_SYMPTOM_CYCLOPEDIA_RECOMMEND")
    void requestHomeSymptomCyclopediaRecommend(JsonListener<SymptomCyclopediaTagInfo> listener);

    /**
     * Sends the shared banner fields and returns Banner beans.
     */
    @Method(url = "HOSPITAL_BANNER")
    void requestHospitalBanner(@Parameter(name = "sn") String sn,
                               @Parameter(name = "app_version") String appVersion,
                               @Parameter(name = "from") String from,
                               @Parameter(name = "mac") String mac,
                               @Parameter(name = "qd") String qd,
                               JsonListener<Banner> listener);

    /**
     * Returns a HospitalBoxInfo bean for the sn, with platform_os and app_version.
     */
    @Method(url = "HOSPITAL_INFO")
    void requestHospitalInfo(@Parameter(name = "sn") String sn,
                             @Parameter(name = "platform_os") String platformOs,
                             @Parameter(name = "app_version") String appVersion,
                             JsonListener<HospitalBoxInfo> listener);

    /**
     * Listener-only overload of requestHospitalServiceList; it uses HOSPITAL_SERVICE and returns
     * HospitalService, not HealthServiceInfo.
     */
    @Method(url = "HOSPITAL_SERVICE")
    void requestHospitalServiceList(JsonListener<HospitalService> listener);

    /**
     * Takes no parameters and reports the answer as a Boolean.
     */
    @Method(url = "IS_AP_NETWORK_FAST")
    void requestIsApNetworkFast(JsonListener<Boolean> listener);

    /**
     * Sends one jsonString value, like requestAddUserLog, with a raw JsonListener.
     */
    @Method(url = "LEAVE_USER_LOG")
    void requestLeaveUserLog(@Parameter(name = "jsonString") String jsonString, JsonListener listener);

    /**
     * Takes no parameters; returns Banner beans.
     */
    @Method(url = "MAIN_POP_AD")
    void requestMainPopAd(JsonListener<Banner> listener);

    /**
     * Takes only pageSize and returns HealthMainQuestion beans.
     */
    @Method(url = "GETMAINQUESTIONS")
    void requestMainQuestions(@Parameter(name = "pageSize") String pageSize, JsonListener<HealthMainQuestion> listener);

    /**
     * Takes no listener, so no result or error reaches the caller through this signature.
     */
    @Method(url = "MOVIEANDLIVELOG")
    void requestMovieAndLiveLog(@Parameter(name = "device_id") String deviceId);

    /**
     * Identifies the user by mac alone; requestSaveTheUserLaber writes to the same mac.
     */
    @Method(url = "MY_LABER_LIST")
    void requestMyLaberList(@Parameter(name = "mac") String mac, JsonListener<MyLaberInfo> listener);

    /**
     * Returns NecessaryDataApp beans for the sn.
     */
    @Method(url = "NECESSARY_APP")
    void requestNecessaryApp(@Parameter(name = "sn") String sn, JsonListener<NecessaryDataApp> listener);

    /**
     * Sends device_id and sn; returns NewAddProduct beans.
     */
    @Method(url = "NEW_ADD_PRODUCT")
    void requestNewAddProduct(@Parameter(name = "device_id") String deviceId,
                              @Parameter(name = "sn") String sn,
                              JsonListener<NewAddProduct> listener);

    /**
     * Sends mac and app_mac as two distinct fields together with center_id, sign and the user
     * pair; the result is a String.
     */
    @Method(url = "OPEN_PC_NET")
    void requestOpenPCNet(@Parameter(name = "sn") String sn,
                          @Parameter(name = "mac") String mac,
                          @Parameter(name = "center_id") String centerId,
                          @Parameter(name = "sign") String sign,
                          @Parameter(name = "user_id") String userId,
                          @Parameter(name = "token") String token,
                          @Parameter(name = "app_mac") String appMac,
                          JsonListener<String> listener);

    /**
     * id is an int here, and the method takes no listener, so the caller gets no result through
     * this signature.
     */
    @Method(url = "PINGPINGTONG_HISTORY")
    void requestPingpingTongHistory(@Parameter(name = "id") int id,
                                    @Parameter(name = "user_id") String userId,
                                    @Parameter(name = "token") String token);

    /**
     * Returns ItemPingPingTongInfo beans for the user pair and sn.
     */
    @Method(url = "PINGPINGTONG_LIST")
    void requestPingpingTongList(@Parameter(name = "user_id") String userId,
                                 @Parameter(name = "token") String token,
                                 @Parameter(name = "sn") String sn,
                                 JsonListener<ItemPingPingTongInfo> listener);

    /**
     * start_no and end_no are Strings that bound a range; cp_id and product_id select the product.
     */
    @Method(url = "PRODUCT_FILES")
    void requestProductFiles(@Parameter(name = "product_id") String productId,
                             @Parameter(name = "device_id") String deviceId,
                             @Parameter(name = "cp_id") String cpId,
                             @Parameter(name = "start_no") String startNo,
                             @Parameter(name = "end_no") String endNo,
                             @Parameter(name = "sn") String sn,
                             JsonListener<?> listener);

    /**
     * tags is one String, so several tags are joined by the caller before the call.
     */
    @Method(url = "SAVE_THE_USER_LABER")
    void requestSaveTheUserLaber(@Parameter(name = "mac") String mac,
                                 @Parameter(name = "tags") String tags,
                                 JsonListener listener);

    /**
     * Key is INTEGRAL_MALL_BANNER while the method is named requestShopBanner; it sends the shared
     * banner fields.
     */
    @Method(url = "INTEGRAL_MALL_BANNER")
    void requestShopBanner(@Parameter(name = "sn") String sn,
                           @Parameter(name = "app_version") String appVersion,
                           @Parameter(name = "from") String from,
                           @Parameter(name = "mac") String mac,
                           @Parameter(name = "qd") String qd,
                           JsonListener<Banner> listener);

    @Override
    @Method(url = "UPLOAD_AVATAR")
    void requestUploadAvatar(@Parameter(name = "userid") String userId,
                             @Parameter(name = "token") String token,
                             @Parameter(name = "file_name") String fileName,
                             @Parameter(name = "file") byte[] file,
                             JsonListener<String> listener);

    /**
     * Sends file_name with the raw bytes and no user fields; the result is a String.
     */
    @Method(url = "UPLOAD_IMG")
    void requestUploadImg(@Parameter(name = "file_name") String fileName,
                          @Parameter(name = "file") byte[] file,
                          JsonListener<String> listener);

    void requestUrl(Response.Listener<?> listener);

    /**
     * Overload of requestUrl that takes a CustomListener instead of a Volley Response.Listener.
     */
    void requestUrl(CustomListener<?> listener);

    /**
     * Sends both id and vote_id with the user pair; returns VoteItem beans.
     */
    @Method(url = "VOTE")
    void requestVote(@Parameter(name = "id") String id,
                     @Parameter(name = "vote_id") String voteId,
                     @Parameter(name = "user_id") String userId,
                     @Parameter(name = "token") String token,
                     JsonListener<VoteItem> listener);

    /**
     * type is an int here, while most methods send their fields as Strings; the result is a
     * Boolean.
     */
    @Method(url = "DELHOSPITALRECORDS")
    void requestdelHospitalRecords(@Parameter(name = "device_id") String deviceId,
                                   @Parameter(name = "hospital_id") String hospitalId,
                                   @Parameter(name = "type") int type,
                                   JsonListener<Boolean> listener);

    /**
     * The user id goes out as uid alongside order_id; returns PayWay beans.
     */
    @Method(url = "PAYWAY")
    void requestpayWay(@Parameter(name = "uid") String uid,
                       @Parameter(name = "order_id") String orderId,
                       JsonListener<PayWay> listener);
}
