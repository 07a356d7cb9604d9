package com.melritix.health.api.modules.mutualHelp;

import com.melritix.health.api.JsonListener;
import com.melritix.health.api.annotation.Method;
import com.melritix.health.api.annotation.Parameter;
import com.melritix.health.api.modules.mutualHelp.bean.HealthMutualHelpDetailInfo;
import com.melritix.health.api.modules.mutualHelp.bean.HealthMutualHelpInfo;
import com.melritix.health.api.modules.mutualHelp.bean.HealthMutualHelpLabelInfo;
import com.melritix.health.api.modules.mutualHelp.bean.HealthMutualHelpReplyInfo;
import com.melritix.health.api.modules.mutualHelp.bean.HealthMutualHelpResultInfo;
import com.melritix.health.api.modules.mutualHelp.bean.HealthTarentoInfo;

/**
 * Method urls name the fields of MutualHelpApiConstants.
 */
public interface MutualHelpApi {

    /**
     * 互助健康问答 列表
     *
     * @param id       0-表示首次打开页面，以后传该页面最后一个people id
     * @param type     0-最后一页 ，1-第一页 ，2-下一页
     * @param topic_id 标签ID
     * @param slide    1-表示翻页
     * @param pageSize 每页呈现条数
     * @param word     显示查询的关键字
     */
    @Method(url = "HEALTH_MUTUAL_HELP_LIST")
    void requestHealthMutualHelpList(@Parameter(name = "id") String id, @Parameter(name = "type") String type, @Parameter(name = "topic_id") String topic_id,
                                     @Parameter(name = "slide") String slide, @Parameter(name = "pageSize") String pageSize, @Parameter(name = "word") String word,
                                     JsonListener<HealthMutualHelpInfo> callback);


    /**
     * 互助健康问答   回复详情
     *
     * @param user_id  用户id
     * @param token    用户验证
     * @param title_id 问题ID
     * @param id       0-表示首次打开页面，以后传该页面最后一个人的id
     * @param slide    1-表示翻页
     * @param pageSize 每页呈现条数
     * @param source   进入方式 1- 进行回复的详情页 ; 2-进行消息查看的回复详情页
     * @param reply_id 标记这条回复消息(也就是，我回复谁的哪条回答)的id，表示用户想查看谁的回复详情
     */
    @Method(url = "HEALTH_MUTUAL_HELP_DETAIL")
    void requestHealthMutualHelpDetail(@Parameter(name = "user_id") String user_id, @Parameter(name = "token") String token, @Parameter(name = "title_id") String title_id,
                                       @Parameter(name = "id") String id, @Parameter(name = "slide") String slide, @Parameter(name = "pageSize") String pageSize,
                                       @Parameter(name = "source") String source, @Parameter(name = "reply_id") String reply_id, JsonListener<HealthMutualHelpDetailInfo> callback);


    /**
     * 互助健康问答 推荐列表
     *
     * @param pageNo   页号
     * @param pageSize 每页呈现条数
     */
    @Method(url = "HEALTH_MUTUAL_HELP_RECOMMED_LIST")
    void requestHealthMutualHelpRecommedList(@Parameter(name = "pageNo") String pageNo, @Parameter(name = "pageSize") String pageSize,
                                             JsonListener<HealthMutualHelpInfo> callback);

    /**
     * 互助健康问答 热门问题列表
     *
     * @param pageSize 每页显示个数
     */
    @Method(url = "HEALTH_HOT_MUTUAL_HELP_LIST")
    void requestHealthHotMutualHelpList(@Parameter(name = "pageSize") String pageSize, JsonListener<HealthMutualHelpInfo> callback);



    /**
     * 回复点赞
     *
     * @param user_id  用户id
     * @param token    用户验证
     * @param reply_id 某条回复的id
     */
    @Method(url = "HEALTH_MUTUAL_HELP_REPLY_PRAISE")
    void requestHealthMutualHelpReplyPraise(@Parameter(name = "user_id") String user_id, @Parameter(name = "token") String token, @Parameter(name = "reply_id") String reply_id,
                                            JsonListener callback);


    /**
     * 回复打赏
     *
     * @param user_id  用户id
     * @param token    用户验证
     * @param title_id 问题ID
     * @param reply_id 某条回复id(-1表示问题打赏)
     */
    @Method(url = "HEALTH_MUTUAL_HELP_REPLY_REWARD")
    void requestHealthMutualHelpReplyReward(@Parameter(name = "user_id") String user_id, @Parameter(name = "token") String token, @Parameter(name = "title_id") String title_id,
                                            @Parameter(name = "reply_id") String reply_id, JsonListener callback);


    /**
     * 回复提交
     *
     * @param user_id     用户id
     * @param token       用户验证
     * @param title_id    问题ID
     * @param reply_id    0-回复别的问题，为某条回复id，表示回复某条回复
     * @param re_user_id   回复别的问题中的  对应的回复用户ID
     * @param comment     评论内容
     * @param source      1- 用户在问题下进行直接回复 ; 2-用户在消息中心进行回复
     */
    @Method(url = "HEALTH_MUTUAL_HELP_REPLY_SUBMIT")
    void requestHealthMutualHelpReplySubmit(@Parameter(name = "user_id") String user_id, @Parameter(name = "token") String token,
                                            @Parameter(name = "title_id") String title_id, @Parameter(name = "reply_id") String reply_id,
                                            @Parameter(name = "re_user_id") String re_user_id, @Parameter(name = "comment") String comment,
                                            @Parameter(name = "source") String source, JsonListener<HealthMutualHelpReplyInfo> callback);

    /**
     * 我的问法删除接口
     */
    @Method(url = "HEALTH_MY_MUTUAL_HELP_QUESTION_DELETE")
    void requestHealthMyMutualHelpQuestionDelete(@Parameter(name = "user_id") String user_id, @Parameter(name = "token") String token,
                                                 @Parameter(name = "title_id") String title_id, JsonListener callBack);

    /**
     * 我是否有提问接口
     */
    @Method(url = "HEALTH_MY_MUTUAL_HELP_MY_QUESTION_TIPS")
    void requestHealthMyMutualHelpMyQuestionTips(@Parameter(name = "user_id") String user_id, @Parameter(name = "token") String token,
                                                 JsonListener<String> callBack);

    /**
     * 我回复新消息提醒接口
     */
    @Method(url = "HEALTH_MY_MUTUAL_HELP_REPLY_MY_TIPS")
    void requestHealthMyMutualHelpReplyMyTips(@Parameter(name = "user_id") String user_id, @Parameter(name = "token") String token,
                                              JsonListener<String> callBack);

    /**
     * 提问列表
     */
    @Method(url = "HEALTH_MY_MUTUAL_HELP_QUESTION_LIST")
    void requestHealthMyMutualHelpQuestionList(@Parameter(name = "user_id") String user_id, @Parameter(name = "token") String token,
                                               @Parameter(name = "id") String id, @Parameter(name = "slide") String slide,
                                               @Parameter(name = "pageSize") String pageSize, JsonListener<HealthMutualHelpInfo> callBack);

    /**
     * 回复消息列表  类型为1:可见回复、采纳回复和点赞列表；类型为2:在我的回复列表点“回复了我的问题”，展示别人对我的问题进行明确回复的列表
     */
    @Method(url = "HEALTH_MY_MUTUAL_HELP_REPLY_LIST")
    void requestHealthMyMutualHelpReplyList(@Parameter(name = "user_id") String user_id, @Parameter(name = "token") String token,
                                            @Parameter(name = "id") String id, @Parameter(name = "slide") String slide,
                                            @Parameter(name = "pageSize") String pageSize, @Parameter(name = "type") String type,
                                            JsonListener<HealthMutualHelpReplyInfo> callBack);

    /**
     * 互助消息中心tips接口
     */
    @Method(url = "HEALTH_MY_MUTUAL_HELP_TIPS")
    void requestHealthMyMutualHelpTips(@Parameter(name = "user_id") String user_id, @Parameter(name = "token") String token,
                                       JsonListener<String> callBack);

    /**
     * 获得今日关注
     *
     * @param mac        手机MAC(0表示已登录)
     * @param device_id  手机ID（0表示已登录)
     * @param platform_os 客户端平台(0表示已登录)
     */
    @Method(url = "HEALTH_MUTUAL_HELP_TODAY_RECOMMEND_LIST")
    void requestHealthMutualHelpTodayRecommendList(@Parameter(name = "mac") String mac,
                                                   @Parameter(name = "platform_os") String platform_os,
                                                   @Parameter(name = "device_id") String device_id,
                                                   JsonListener<HealthMutualHelpDetailInfo> callback);

    /**
     * 获得达人排行榜
     */
    @Method(url = "HEALTH_TARENTO_RANKING_LIST")
    void requestHealthTarentoRankingList(@Parameter(name = "pageNo") String pageNo, @Parameter(name = "pageSize") String pageSize,
                                               JsonListener<HealthTarentoInfo> callback);

    /**
     * 进入问答页时判断答案说列表和问题详情是否跳转到结果页，同时获取结果页跳转需要的参数
     */
    @Method(url = "HEALTH_MUTUAL_HELP_RESULT")
    void requestHealthMutualHelpResult(JsonListener<HealthMutualHelpResultInfo> callback);

    /**
     * 互助健康问答 标签列表
     */
    @Method(url = "HEALTH_MUTUAL_HELP_TAG_LIST")
    void requestHealthMutualHelpTagList(JsonListener<HealthMutualHelpLabelInfo> callback);
}
