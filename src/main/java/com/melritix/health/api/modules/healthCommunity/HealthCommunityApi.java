/*
 * Declares the community requests for circles, posts, replies, follows, rankings and topics as
 * annotated interface methods with no bodies. Each method carries an @Method url key, and each
 * argument carries an @Parameter name. Every method returns void and ends with a JsonListener
 * whose type argument names the bean the call is declared to deliver. Many calls pass a uid and
 * token pair alongside their own fields, and list calls add pageNo and pageSize. The interface
 * holds no state of its own.
 */
package com.melritix.health.api.modules.healthCommunity;

import com.melritix.health.api.JsonListener;
import com.melritix.health.api.annotation.Method;
import com.melritix.health.api.annotation.Parameter;
import com.melritix.health.api.bean.MoreMyCircle;
import com.melritix.health.api.modules.banner.bean.Banner;
import com.melritix.health.api.modules.healthCommunity.bean.CircleHomePage;
import com.melritix.health.api.modules.healthCommunity.bean.CircleLabe;
import com.melritix.health.api.modules.healthCommunity.bean.CommunityProvinceInfo;
import com.melritix.health.api.modules.healthCommunity.bean.CommunityTopic;
import com.melritix.health.api.modules.healthCommunity.bean.GetRemindType;
import com.melritix.health.api.modules.healthCommunity.bean.HealthCircleSearshData;
import com.melritix.health.api.modules.healthCommunity.bean.HealthCommunityAd;
import com.melritix.health.api.modules.healthCommunity.bean.HealthCommunityHomeHotInfo;
import com.melritix.health.api.modules.healthCommunity.bean.HealthCommunityMessage;
import com.melritix.health.api.modules.healthCommunity.bean.HotCircle;
import com.melritix.health.api.modules.healthCommunity.bean.InviationInfo;
import com.melritix.health.api.modules.healthCommunity.bean.InviteAttentionInfo;
import com.melritix.health.api.modules.healthCommunity.bean.MyCircle;
import com.melritix.health.api.modules.healthCommunity.bean.MyFollowing;
import com.melritix.health.api.modules.healthCommunity.bean.MyMessageInfo;
import com.melritix.health.api.modules.healthCommunity.bean.OtherCommunityTiezi;
import com.melritix.health.api.modules.healthCommunity.bean.PushMessage;
import com.melritix.health.api.modules.healthCommunity.bean.RecommendMessageResponse;
import com.melritix.health.api.modules.healthCommunity.bean.ReplyContent;
import com.melritix.health.api.modules.healthCommunity.bean.Tiezi;
import com.melritix.health.api.modules.healthCommunity.bean.TopicDetail;
import com.melritix.health.api.modules.healthCommunity.bean.UserBean;
import com.melritix.health.api.modules.healthCommunity.bean.UserBeansAndRank;
import com.melritix.health.api.modules.healthCommunity.bean.UserHealthBeansResponse;
import com.melritix.health.api.modules.healthCommunity.bean.UserHome;

public interface HealthCommunityApi {

    /**
     * Paged newest-post feed. pageNo and pageSize are ints here, unlike the many String-paged
     * calls below, and no uid or token is declared.
     */
    @Method(url = "GET_HEALTH_COMMUNITY_NEWEST_FEED")
    void requestHealthCommunityNewestFeed(@Parameter(name = "pageNo") int pageNo,
                                          @Parameter(name = "pageSize") int pageSize,
                                          JsonListener<Tiezi> jsonListener);


    /**
     * The int isStore flag is passed through as given, with no range check in this declaration, so
     * the values it accepts are set outside this interface. The listener receives a raw String
     * rather than a bean. requestFocusFeedOrCancel has the same shape, with status in place of
     * isStore.
     */
    @Method(url = "HEALTH_COMMUNITY_STARORNOT_FEED")
    void requestStarOrNotFeed(@Parameter(name = "uid") String uid,
                              @Parameter(name = "token") String token,
                              @Parameter(name = "tiezi_id") String tiezi_id,
                              @Parameter(name = "isStore") int isStore,
                              JsonListener<String> jsonListener);

    /**
     * Takes a post id with String paging, so callers convert numbers themselves: page 1 of size 20
     * becomes "1" and "20". The InviationInfo result nests ReplyList.AnsList, which is the type
     * requestHealthCommunityReplyInfolist delivers for a single reply_id.
     */
    @Method(url = "HEALTH_COMMUNITY_TIEZIINFO")
    void requesHealthCommunityTieziInfo(@Parameter(name = "uid") String userId,
                                        @Parameter(name = "token") String token,
                                        @Parameter(name = "tiezi_id") String tiezi_id,
                                        @Parameter(name = "pageNo") String pageNo,
                                        @Parameter(name = "pageSize") String pageSize,
                                        JsonListener<InviationInfo> jsonListener);

    /***
     * 发表话题
     * @param user_id
     * @param token
     * @param type_id
     * @param remind_id
     * @param jsonListener
     */
    @Method(url = "HEALTH_COMMUNITY_SUBMITTIEZI")
    void requestHealthCommunitySubmitTieZi(@Parameter(name = "user_id") String user_id,
                                           @Parameter(name = "token") String token,
                                           @Parameter(name = "type_id") String type_id,
                                           @Parameter(name = "content") String content,
                                           @Parameter(name = "remind_id") String remind_id,
                                           @Parameter(name = "img_urls") String img_urls,
                                           @Parameter(name = "topic_id") String topic_id,
                                           @Parameter(name = "address") String address,
                                           @Parameter(name = "title") String title,
                                           JsonListener<Tiezi> jsonListener);

    /***
     * 点赞、取消点赞
     * @param tiezi_id
     * @param reply_id
     * @param uid
     * @param jsonListener
     */
    @Method(url = "HEALTH_COMMUNITY_CLICKYES")
    void requestHealthCommunityClickyes(@Parameter(name = "tiezi_id") String tiezi_id,
                                        @Parameter(name = "reply_id") String reply_id,
                                        @Parameter(name = "uid") String uid,
                                        @Parameter(name = "token") String token,
                                        JsonListener<String> jsonListener);


    /**
     * Int-paged message list for the uid/token pair. requestHisReplyList delivers the same
     * HealthCommunityMessage type, and its declaration differs only by the extra re_user_id
     * argument.
     */
    @Method(url = "HEALTH_COMMUNITY_MESSAGE")
    void requestHealthCommunityMessage(@Parameter(name = "uid") String uid,
                                       @Parameter(name = "token") String token,
                                       @Parameter(name = "pageNo") int pageNo,
                                       @Parameter(name = "pageSize") int pageSize,
                                       JsonListener<HealthCommunityMessage> jsonListener);

    /***
     * 获取我的圈子列表
     * @param uid
     * @param token
     * @param jsonListener
     */
    @Method(url = "HEALTH_COMMUNITY_MYCIRCLELIST")
    void requestHealthCommunityMyCircleList(@Parameter(name = "uid") String uid,
                                            @Parameter(name = "token") String token,
                                            JsonListener<MyCircle> jsonListener);


    /***
     * 获取其他人的圈子列表
     * @param re_user_id
     * @param jsonListener
     */
    @Method(url = "HEALTH_COMMUNITY_USERCIRCLELIST")
    void requestHealthCommunityUserCircleList(@Parameter(name = "re_user_id") String re_user_id,
                                              JsonListener<MyCircle> jsonListener);


    /***
     * 获取热门圈子
     * @param jsonListener
     */
    @Method(url = "HEALTH_COMMUNITY_GETHOTCIRCLELIST")
    void requestHealthCommunityGetHotCircleList(JsonListener<HotCircle> jsonListener);


    /***
     * 加入圈子或退出圈子
     * @param type_id
     * @param status
     * @param jsonListener
     */
    @Method(url = "HEALTH_COMMUNITY_ADDQUANZIOREXIT")
    void requestHealthCommunityAddQuanziOrExit(@Parameter(name = "uid") String uid,
                                               @Parameter(name = "token") String token,
                                               @Parameter(name = "type_id") String type_id,
                                               @Parameter(name = "status") String status,
                                               JsonListener<Integer> jsonListener);

    /***
     * 获取导航列表
     * @param jsonListener
     */
    @Method(url = "HEALTH_COMMUNITY_GETCIRCLEPARENTLIST")
    void requestHealthCommunityGetCircleParentList(JsonListener<CircleLabe> jsonListener);


    /***
     * 关注页--person
     * @param pageNo
     * @param pageSize
     * @param jsonListener
     */
    @Method(url = "HEALTH_COMMUNITY_ATTENTION")
    void requestHealthCommunityAttention(@Parameter(name = "pageNo") String pageNo,
                                         @Parameter(name = "pageSize") String pageSize,
                                         JsonListener<Tiezi> jsonListener);

    /***
     * 详情评论
     * @param reply_id
     * @param jsonListener
     */
    @Method(url = "HEALTH_COMMUNITY_REPLYINFOLIST")
    void requestHealthCommunityReplyInfolist(@Parameter(name = "reply_id") String reply_id,
                                             JsonListener<InviationInfo.ReplyList.AnsList> jsonListener);


    /***
     * 提交回复
     * @param user_id
     * @param token
     * @param tiezi_id
     * @param reply_id
     * @param comment
     * @param answer_id
     * @param jsonListener
     */
    @Method(url = "HEALTH_COMMUNITY_SUBMITREPLY")
    void requestHealthCommunitySubmitReply(@Parameter(name = "user_id") String user_id,
                                           @Parameter(name = "token") String token,
                                           @Parameter(name = "tiezi_id") String tiezi_id,
                                           @Parameter(name = "reply_id") String reply_id,
                                           @Parameter(name = "comment") String comment,
                                           @Parameter(name = "answer_id") String answer_id,
                                           @Parameter(name = "re_nick_name") String re_nick_name,
                                           @Parameter(name = "re_user_id") String re_user_id,
                                           @Parameter(name = "from") String from,
                                           JsonListener<ReplyContent> jsonListener);


    /***
     * 获取达人列表
     * @param pageNo
     * @param pageSize
     * @param jsonListener
     */
    @Method(url = "HEALTH_COMMUNITY_DARENLIST")
    void requestHealthCommunityDarenList(@Parameter(name = "uid") String user_id,
                                         @Parameter(name = "token") String token,
                                         @Parameter(name = "pageNo") String pageNo,
                                         @Parameter(name = "pageSize") String pageSize,
                                         JsonListener<UserBean> jsonListener);

    /***
     * 获取留言板/专家介绍列表
     * @param jsonListener
     */
    @Method(url = "HEALTH_COMMUNITY_XINXIINFO")
    void requestHealthCommunityXinxiInfo(@Parameter(name = "type_id") String type_id,
                                         JsonListener<HealthCommunityAd> jsonListener);

    /***
     *获取圈子圈包的帖子
     * @param type_id
     * @param jsonListener
     */
    @Method(url = "HEALTH_COMMUNITY_PARENTINFO")
    void requestHealthCommunityParentInfo(@Parameter(name = "type_id") String type_id,
                                          @Parameter(name = "id") String id,
                                          @Parameter(name = "slide") String slide,
                                          JsonListener<OtherCommunityTiezi> jsonListener);


    /***
     * 获取其他人关注、分发列表
     * @param re_user_id
     * @param type
     * @param jsonListener
     */
    @Method(url = "HEALTH_COMMUNITY_FOCUSORFENSILIST")
    void requestHealthCommunityFocusOrFensiList(@Parameter(name = "re_user_id") String re_user_id,
                                                @Parameter(name = "type") String type,
                                                @Parameter(name = "pageNo") String pageNo,
                                                @Parameter(name = "pageSize") String pageSize,
                                                JsonListener<UserBean> jsonListener);


    /***
     * 关注个人、取消关注
     * @param uid
     * @param token
     * @param re_user_id
     * @param status
     * @param jsonListener
     */
    @Method(url = "HEALTH_COMMUNITY_FOCUSORNOT")
    void requestHealthCommunityFocusOrNot(@Parameter(name = "uid") String uid,
                                          @Parameter(name = "token") String token,
                                          @Parameter(name = "re_user_id") String re_user_id,
                                          @Parameter(name = "status") String status,
                                          JsonListener<Integer> jsonListener);


    /**
     * uid and token form the pair passed by many calls here, while re_user_id is a separate
     * argument. All three are Strings, so swapping uid and re_user_id still compiles and silently
     * asks for a different UserHome.
     */
    @Method(url = "HEALTH_COMMUNITY_USERHOME")
    void requestHealthCommunityUserHome(@Parameter(name = "uid") String uid,
                                        @Parameter(name = "token") String token,
                                        @Parameter(name = "re_user_id") String re_user_id,
                                        JsonListener<UserHome> jsonListener);


    /***
     * 发布帖子前获取圈罩哥
     * @param jsonListener
     */
    @Method(url = "HEALTH_COMMUNITY_GETCIRCLETYPE")
    void requestHealthCommunityGetCircleType(JsonListener<MyCircle> jsonListener);


    /***
     * 搜索
     * @param word
     * @param jsonListener
     */
    @Method(url = "HEALTH_COMMUNITY_SEARCHLIST")
    void requestHealthCommunitySearchList(@Parameter(name = "word") String word,
                                          JsonListener<HealthCircleSearshData> jsonListener);


    /**
     * Shares its Java name with the requestHealthCommunityTieZiList declaration further down. The
     * overloads differ in arity (five Strings against three), so the compiler picks one by
     * argument count, and each maps to its own url key. Here userId and userToken are tagged uid
     * and token, and source, id and slide are passed as given.
     */
    @Method(url = "HEALTH_COMMUNITY_TIEZILIST")
    void requestHealthCommunityTieZiList(@Parameter(name = "uid") String userId,
                                         @Parameter(name = "token") String userToken,
                                         @Parameter(name = "source") String source,
                                         @Parameter(name = "id") String id,
                                         @Parameter(name = "slide") String slide,
                                         JsonListener<Tiezi> jsonListener);

    /**
     * The third argument is named source in Java but tagged uid, so whatever a caller passes as
     * source is the value labelled uid. Paging is String-typed.
     */
    @Method(url = "HEALTH_COMMUNITY_TIEZILIST2")
    void requestHealthCommunityTieZiList2(@Parameter(name = "pageNo") String pageNo,
                                          @Parameter(name = "pageSize") String pageSize,
                                          @Parameter(name = "uid") String source,
                                          JsonListener<Tiezi> jsonListener);

    /**
     * Three-String overload of the method above, chosen by arity. re_userId is tagged re_user_id
     * and paired with String paging, under the HEALTH_COMMUNITY_TIEZILIST3 key rather than
     * TIEZILIST.
     */
    @Method(url = "HEALTH_COMMUNITY_TIEZILIST3")
    void requestHealthCommunityTieZiList(@Parameter(name = "re_user_id") String re_userId,
                                         @Parameter(name = "pageNo") String pageNo,
                                         @Parameter(name = "pageSize") String pageSize,
                                         JsonListener<Tiezi> jsonListener);

    /***
     * @param latitude
     * @param longitude
     * @param jsonListener
     */

    @Method(url = "HEALTH_COMMUNITY_FIND")
    void requestHealthCommunityFind(@Parameter(name = "station_x") String latitude,
                                    @Parameter(name = "station_y") String longitude,
                                    @Parameter(name = "sn") String sn,
                                    JsonListener<MyCircle> jsonListener);


    /***
     * 建议圈子
     * @param longitude
     * @param latitude
     * @param jsonListener
     */
    @Method(url = "HEALTH_COMMUNITY_SUGGESTCIRCLELIST")
    void requestHealthCommunitySuggestCircleList(@Parameter(name = "station_x") String longitude,
                                                 @Parameter(name = "station_y") String latitude,
                                                 JsonListener<MyCircle> jsonListener);

    /***
     * 创建圈子
     * @param jsonListener
     */
    @Method(url = "HEALTH_COMMUNITY_CIRCLEUPLOADIMG")
    void requestHealthCommunityCircleUploadImg(@Parameter(name = "file_name") String file_name,
                                               @Parameter(name = "file") byte[] file,
                                               JsonListener<String> jsonListener);


    /***
     * 获取提醒类型
     * @param jsonListener
     */
    @Method(url = "HEALTH_COMMUNITY_GETREMINDTYPE")
    void requestHealthCommunityGetRemindType(JsonListener<GetRemindType> jsonListener);


    /**
     * Extends the one-argument search declared above with uid, token, a type string and String
     * paging, and delivers the same HealthCircleSearshData type. type is free text here, so its
     * allowed values are set outside this interface.
     */
    @Method(url = "HEALTH_COMMUNITY_NEW_SEARCHLIST")
    void requestHealthCommunityNewSearchList(@Parameter(name = "uid") String uid,
                                             @Parameter(name = "token") String token,
                                             @Parameter(name = "word") String word,
                                             @Parameter(name = "type") String type,
                                             @Parameter(name = "pageNo") String pageNo,
                                             @Parameter(name = "pageSize") String pageSize,
                                             JsonListener<HealthCircleSearshData> jsonListener);


    /**
     * 申请圈主
     */
    @Method(url = "HEALTH_COMMUNITY_INVITE_ATTENTION_LIST")
    void requestHealthCommunityInviteAttentionList(@Parameter(name = "pageNo") String pageNo,
                                                   @Parameter(name = "pageSize") String pageSize,
                                                   JsonListener<InviteAttentionInfo> jsonListener);

    /**
     * 获取我的圈子数量
     */
    @Method(url = "HEALTH_COMMUNITY_MYCIRCLECOUNT")
    void requestHealthCommunityMyCircleCount(@Parameter(name = "uid") String uid, @Parameter(name = "token") String token, JsonListener<Integer> jsonListener);


    /**
     * 置顶圈子
     */
    @Method(url = "SET_MY_CIRCLR_TOP")
    void requestSetHealthCommunityTop(@Parameter(name = "type_id") String type_id, @Parameter(name = "istop") String istop, @Parameter(name = "uid") String uid, @Parameter(name = "token") String token, JsonListener<String> jsonListener);

    /**
     * 获取健康工具列表
     */
    @Method(url = "GET_HEALTH_TEST_TOOLS")
    void requestHealthTestTools(JsonListener<Banner> jsonListener);

    /**
     * 获取省市
     */
    @Method(url = "HEALTH_COMMUNITY_PROVINCE_AND_CITY")
    void requestHealthCommunityProvinceAndCity(JsonListener<CommunityProvinceInfo> jsonListener);


    /**
     * 我收到的
     */
    @Method(url = "HEALTH_COMMUNITY_MY_RECEIVED_LIST")
    void requestHealthCommunityMyReceivedList(@Parameter(name = "pageNo") String pageNo, @Parameter(name = "pageSize") String pageSize, JsonListener<MyMessageInfo> jsonListener);

    /**
     * 我发出的
     */
    @Method(url = "HEALTH_COMMUNITY_MY_SENT_LIST")
    void requestHealthCommunityMySentList(@Parameter(name = "pageNo") String pageNo, @Parameter(name = "pageSize") String pageSize, JsonListener jsonListener);

    /**
     * 我的消息提示信息
     */
    @Method(url = "HEALTH_COMMUNITY_MY_RECEIVED_TIPS")
    void requestHealthCommunityMyReceivedTips(JsonListener<String> jsonListener);


    /**
     * 删除我的消息进行提示
     */
    @Method(url = "HEALTH_COMMUNITY_MY_RECEIVED_DELETE_TIPS")
    void requestHealthCommunityMyReceivedDeleteTips(@Parameter(name = "reply_id") String reply_id, @Parameter(name = "answer_id") String answer_id, JsonListener<String> jsonListener);


    /**
     * 推荐消息
     */
    @Method(url = "GET_RECOMMEND_MESSAGE")
    void requestRecommendMessage(@Parameter(name = "uid") String uid, @Parameter(name = "token") String accessToken, JsonListener<RecommendMessageResponse> jsonListener);

    /**
     * 推广消息列表
     */
    @Method(url = "GET_RECOMMEND_MESSAGE_LIST")
    void requestRecommendMessageList(JsonListener<PushMessage> jsonListener);


    /***
     * 清除我推荐的消息
     */
    @Method(url = "CLEAR_RECOMMEND_MESSAGE_LIST")
    void requestClearRecommendMessage(@Parameter(name = "uid") String uid,
                                      @Parameter(name = "token") String accessToken,
                                      JsonListener<String> jsonListener);


    /**
     * Ranking list selected by an int type, together with uid and token. The result type UserBean
     * is shared with requestHealthCommunityDarenList, requestHealthCommunityFocusOrFensiList and
     * requestHealthCommunityManagerList, so a change to that bean touches all four declarations.
     */
    @Method(url = "GET_TARENTO_RANKING_LIST")
    void requestTarentoRankingList(@Parameter(name = "uid") String uid,
                                   @Parameter(name = "token") String accessToken,
                                   @Parameter(name = "type") int type,
                                   JsonListener<UserBean> jsonListener);


    /**
     * 获取今日健康贝
     *
     * @param uid
     * @param accessToken
     * @param jsonListener
     */
    @Method(url = "GET_USER_HEALTH_BEANS")
    void requestUserHealthBeans(@Parameter(name = "uid") String uid,
                                @Parameter(name = "token") String accessToken,
                                JsonListener<UserHealthBeansResponse> jsonListener);

    /**
     * 获取用户健康排名
     *
     * @param uid
     * @param accessToken
     * @param jsonListener
     */
    @Method(url = "GET_USER_HEALTH_RANKING")
    void requestUserHealthRanking(@Parameter(name = "uid") String uid,
                                  @Parameter(name = "token") String accessToken,
                                  JsonListener<UserBeansAndRank> jsonListener);


    /**
     * 设置圈主介绍简历
     *
     * @param reUserId
     * @param descp
     * @param jsonListener
     */
    @Method(url = "SET_USER_DESC")
    void requestSetUserDesc(@Parameter(name = "re_user_id") String reUserId, @Parameter(name = "descp") String descp, JsonListener<Integer> jsonListener);


    /**
     * Adds re_user_id to the uid/token pair and pages with ints. The next call,
     * requestHisInvitationList, pages with Strings and omits uid/token, so callers must match each
     * signature's paging type.
     */
    @Method(url = "GET_HIS_REPLY_LIST")
    void requestHisReplyList(@Parameter(name = "re_user_id") String reUserId,
                             @Parameter(name = "uid") String uid,
                             @Parameter(name = "token") String accessToken,
                             @Parameter(name = "pageNo") int pageNo,
                             @Parameter(name = "pageSize") int pageSize,
                             JsonListener<HealthCommunityMessage> jsonListener);

    /**
     * Declares only re_user_id and String paging; page 1 of size 10, for example, is passed as "1"
     * and "10". Results arrive as Tiezi, like the other post lists.
     */
    @Method(url = "GET_HIS_INVITATION_LIST")
    void requestHisInvitationList(@Parameter(name = "re_user_id") String reUserId,
                             @Parameter(name = "pageNo") String pageNo,
                             @Parameter(name = "pageSize") String pageSize,
                             JsonListener<Tiezi> jsonListener);


    /**
     * Same arguments as requestHisInvitationList, but with int paging. Both deliver Tiezi, under
     * different url keys.
     */
    @Method(url = "HEALTH_COMMUNITY_HIS_STARED_FEED")
    void requestHisStaredFeedList(@Parameter(name = "re_user_id") String reUserId,
                                  @Parameter(name = "pageNo") int pageNo,
                                  @Parameter(name = "pageSize") int pageSize,
                                  JsonListener<Tiezi> jsonListener);


    @Method(url = "GET_HOSPITAL_NAME_BY_SN")
    void requestHospitalNameBySn(JsonListener<String> jsonListener);





    /**
     * 我查看的帖子
     */
    @Method(url = "MY_COMMUNITY_FEED_LIST")
    void requestMyCommunityFeedList(@Parameter(name = "uid") String uid,
                                    @Parameter(name = "token") String accessToken,
                                    @Parameter(name = "pageNo") String pageNo,
                                    @Parameter(name = "pageSize") String pageSize,
                                    JsonListener<Tiezi> jsonListener);


    /**
     * Same pattern as requestStarOrNotFeed: the Java feedId argument is tagged tiezi_id and an int
     * status is passed unchecked. Here uid and token come after the post id instead of before it,
     * so positional callers must keep that order.
     */
    @Method(url = "HEALTH_COMMUNITY_FEED_FOCUS_OR_CANCEL")
    void requestFocusFeedOrCancel(@Parameter(name = "tiezi_id") String feedId,
                                  @Parameter(name = "status") int status,
                                  @Parameter(name = "uid") String uid,
                                  @Parameter(name = "token") String accessToken,
                                  JsonListener<String> jsonListener);


    /**
     * Delivers the nested CircleHomePage.TopTz type with no arguments.
     * requestHealthCommunityQuanZiInfo below delivers the enclosing CircleHomePage.
     */
    @Method(url = "GET_HEALTH_CIRCLE_TOP_LIST")
    void requestHealthCircleTopList(JsonListener<CircleHomePage.TopTz> jsonListener);


    /**
     * type_id has the same argument name as in the join/exit, set-top and manager-list calls, and
     * paging is String-typed. The result is the full CircleHomePage bean.
     */
    @Method(url = "HEALTH_COMMUNITY_QUANZIINFO")
    void requestHealthCommunityQuanZiInfo(@Parameter(name = "type_id") String type_id,
                                       @Parameter(name = "pageNo") String pageNo,
                                       @Parameter(name = "pageSize") String pageSize,
                                       JsonListener<CircleHomePage> jsonListener);


    /**
     * Counterpart without paging to requestHealthCommunityTopicList. Both deliver CommunityTopic,
     * but this one declares no arguments.
     */
    @Method(url = "HEALTH_COMMUNITY_HOT_TOPIC")
    void requestHealthCommunityHotTopic(JsonListener<CommunityTopic> jsonListener);


    /**
     * String-paged topic list. Its results share the CommunityTopic type with
     * requestHealthCommunityHotTopic, so a change to that bean affects both declarations.
     */
    @Method(url = "HEALTH_COMMUNITY_TOPIC_LIST")
    void requestHealthCommunityTopicList(@Parameter(name = "pageNo") String pageNo,
                                         @Parameter(name = "pageSize") String pageSize,
                                         JsonListener<CommunityTopic> jsonListener);


    /**
     * topic_id uses the same argument name as in requestHealthCommunitySubmitTieZi. This detail
     * call pages with Strings and delivers a TopicDetail.
     */
    @Method(url = "HEALTH_COMMUNITY_TOPIC_DETAIL")
    void requestHealthCommunityTopicDetail(@Parameter(name = "topic_id") String topic_id,
                                           @Parameter(name = "pageNo") String pageNo,
                                           @Parameter(name = "pageSize") String pageSize,
                                           JsonListener<TopicDetail> jsonListener);


    /**
     * Location-based paged list: province_code and city_code sit beside station_x and station_y,
     * all Strings passed through unchanged. The result type MoreMyCircle comes from the shared
     * api.bean package rather than this module's bean package.
     */
    @Method(url = "HEALTH_COMMUNITY_AROUND_HOSPITAL_LIST")
    void requestCommunityAroundHospitalList(@Parameter(name = "province_code") String province_code,
                                            @Parameter(name = "city_code") String city_code,
                                            @Parameter(name = "station_x") String station_x,
                                            @Parameter(name = "station_y") String station_y,
                                            @Parameter(name = "pageNo") String pageNo,
                                            @Parameter(name = "pageSize") String pageSize,
                                            JsonListener<MoreMyCircle> jsonListener);




    /**
     * 设置帖子置顶
     **/
    @Method(url = "MARK_FEED_AS_TOP")
    void requestMarkFeedAsTop(@Parameter(name = "tiezi_id") String feedId,
                              @Parameter(name = "descp") String descp,
                              @Parameter(name = "type_id") String type_id,
                              JsonListener<Object> jsonListener);


    /**
     * Takes only tiezi_id, whereas requestMarkFeedAsTop above also needs descp and type_id. The
     * two report back through different listener types: Integer here and Object there.
     */
    @Method(url = "CANCLE_MARK_AS_TOP")
    void requestCancelMarkAsTop(@Parameter(name = "tiezi_id") String tiezi_id,
                                JsonListener<Integer> jsonListener);

    /**删除我的帖子**/

    @Method(url = "DELETE_MY_FEED")
    void requestDeleteFeed(@Parameter(name = "tiezi_id") String tiezi_id,
                           JsonListener<String> jsonListener);


    /**
     * Takes no arguments, so every caller sends the same request. This is the only place in the
     * interface that uses the HealthCommunityHomeHotInfo type.
     */
    @Method(url = "HEALTH_COMMUNITY_HOME_HOT")
    void requestHealthCommunityHomeHot(JsonListener<HealthCommunityHomeHotInfo> jsonListener);


    /**
     * Declared on one line, the manager list takes type_id first and then uid and token, and
     * delivers UserBean like the other people lists.
     */
    @Method(url = "GET_MANAGER_LIST")
    void requestHealthCommunityManagerList(@Parameter(name = "type_id") String type_id, @Parameter(name = "uid") String uid, @Parameter(name = "token") String token, JsonListener<UserBean> jsonListener);


    /****获取我关注的所有Tab信息***/
    @Method(url = "HOME_MY_FOLLOWING")
    void requestMyFollowing(@Parameter(name = "re_user_id") String re_user_id,
                            @Parameter(name = "uid") String uid,
                            @Parameter(name = "token") String token,
                            @Parameter(name = "pageNo") int pageNo,
                            @Parameter(name = "pageSize") int pageSize,
                            JsonListener<MyFollowing> jsonListener);


    /**
     * Pages with ints by type_id and delivers MyCircle. requesHealthCommunityGetMoreCircleList
     * below delivers the same type but takes uid/token and String paging, so one cannot stand in
     * for the other without changing arguments.
     */
    @Method(url = "HEALTH_COMMUNITY_GETCIRCLEMORELIST")
    void requestCommunityMoreList(@Parameter(name = "type_id") String type_id,
                                  @Parameter(name = "pageNo") int pageNo,
                                  @Parameter(name = "pageSize") int pageSize,
                                  JsonListener<MyCircle> jsonListener);


    /**
     * Last of the MyCircle sources, taking uid and token plus String paging. MyCircle is also
     * delivered by the my-circle, user-circle, circle-type, find, suggest and more-list calls, so
     * a change to that bean affects all seven declarations.
     */
    @Method(url = "HEALTH_COMMUNITY_GETMORECIRCLELIST")
    void requesHealthCommunityGetMoreCircleList(@Parameter(name = "uid") String uid,
                                                @Parameter(name = "token") String token,
                                                @Parameter(name = "pageNo") String pageNo,
                                                @Parameter(name = "pageSize") String pageSize,
                                                JsonListener<MyCircle> jsonListener);
}
