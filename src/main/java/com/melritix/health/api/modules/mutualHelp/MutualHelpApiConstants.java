/*
 * Builds the endpoint addresses for the mutual-help question-and-answer requests, each by joining
 * a base address from ApiConstants with a relative path. Most entries use ApiConstants.getUrl(),
 * but HEALTH_MUTUAL_HELP_RESULT uses ApiConstants.getHealthUrl(), so it can point at a different
 * host than the others. Some paths end in .json and some do not, so each one must be copied
 * exactly as it stands when adding or moving an endpoint.
 */
package com.melritix.health.api.modules.mutualHelp;

import com.melritix.health.api.ApiConstants;

/**
 * Interface fields are implicitly public static final, and because getUrl() is a method call
 * rather than a compile-time constant, every address is computed once when this interface is first
 * initialized. A base address changed after that point is not picked up by these fields.
 */
public interface MutualHelpApiConstants {

    /**
     * 互助健康问答 列表
     */
    String HEALTH_MUTUAL_HELP_LIST = ApiConstants.getUrl() + "helpTalk/talk_list.json";

    /**
     * 互助健康问答 推荐列表
     */
    String HEALTH_MUTUAL_HELP_RECOMMED_LIST = ApiConstants.getUrl() + "helpTalk/suggestList.json";

    /**
     * 互助健康问答   回复详情
     */
    String HEALTH_MUTUAL_HELP_DETAIL = ApiConstants.getUrl() + "helpTalk/talk_Info.json";

    /**
     * 互助健康问答   标签列表
     */
    String HEALTH_MUTUAL_HELP_TAG_LIST = ApiConstants.getUrl() + "helpTalk/talk_tags.json";

    /**
     * 提问列表
     */
    String HEALTH_MY_MUTUAL_HELP_QUESTION_LIST = ApiConstants.getUrl() + "helpTalk/my_ask";

    /**
     * 回复列表
     */
    String HEALTH_MY_MUTUAL_HELP_REPLY_LIST = ApiConstants.getUrl() + "helpTalk/reply_me";

    /**
     * 我的问法删除接口
     */
    String HEALTH_MY_MUTUAL_HELP_QUESTION_DELETE = ApiConstants.getUrl() + "helpTalk/qx_ask.json";

    /**
     * 回复提交接口
     */
    String HEALTH_MUTUAL_HELP_REPLY_SUBMIT = ApiConstants.getUrl() + "helpTalk/reply_submit.json";

    /**
     * 回复点赞接口
     */
    String HEALTH_MUTUAL_HELP_REPLY_PRAISE = ApiConstants.getUrl() + "helpTalk/click_yes";

    /**
     * 回复打赏接口
     */
    String HEALTH_MUTUAL_HELP_REPLY_REWARD = ApiConstants.getUrl() + "helpTalk/reply_reward";

    /**
     * 互助消息中心tips接口
     */
    String HEALTH_MY_MUTUAL_HELP_TIPS = ApiConstants.getUrl() + "helpTalk/my_red.json";

    /**
     * 我是否有提问提示
     */
    String HEALTH_MY_MUTUAL_HELP_MY_QUESTION_TIPS = ApiConstants.getUrl() + "helpTalk/my_ask_red.json";

    /**
     * 我回复新消息提醒接口
     */
    String HEALTH_MY_MUTUAL_HELP_REPLY_MY_TIPS = ApiConstants.getUrl() + "helpTalk/reply_me_red.json";

    /**
     * 获取今日关注
     */
    String HEALTH_MUTUAL_HELP_TODAY_RECOMMEND_LIST = ApiConstants.getUrl() + "helpTalk/todayAsk.json";

    /**
     * 获取达人排行榜
     */
    String HEALTH_TARENTO_RANKING_LIST = ApiConstants.getUrl() + "helpTalk/daRenList.json";


    /**
     * 获取热门问答
     */
    String HEALTH_HOT_MUTUAL_HELP_LIST = ApiConstants.getUrl() + "helpTalk/hot_ask.json";

    /**
     * 进入问答页时判断答案说列表和问题详情是否跳转到结果页，同时获取结果页跳转需要的参数
     */
    String HEALTH_MUTUAL_HELP_RESULT = ApiConstants.getHealthUrl() + "health/huzhu_top.json";
}
