/*
 * Holds the server endpoint URLs for the health circle feature as string constants. Each one
 * appends a relative path to the base returned by ApiConstants.getUrl(): most paths sit under
 * circle/, the invite list uses helpTalk/ and the test tools list uses banner/android/. Fields of
 * an interface are implicitly public static final, so the mixed modifiers below change nothing.
 * Every value is computed once, when the interface is initialized, so a base URL that changes
 * later is not picked up. HEALTH_COMMUNITY_STARORNOT_FEED and
 * HEALTH_COMMUNITY_FEED_FOCUS_OR_CANCEL resolve to the same path.
 */
package com.melritix.health.api.modules.healthCommunity;

import com.melritix.health.api.ApiConstants;

/**
 * 健康圈子
 *
 */
public interface HealthCommunityApiConstants {

    // 根据URL获取健康圈达人列表
    public static final String HEALTH_COMMUNITY_DARENLIST = ApiConstants.getUrl() + "circle/darenList.json";

    /**
     * Path circle/getCircleParentList.json. These values are not compile-time constants, so the
     * first read of any field here runs the interface's static initializer, and that calls
     * ApiConstants.getUrl() once for each field, in declaration order.
     */
    public static final String HEALTH_COMMUNITY_GETCIRCLEPARENTLIST = ApiConstants.getUrl() + "circle/getCircleParentList.json";

    /**
     * Path getMoreCircleList3, the third numbered variant of this path:
     * HEALTH_COMMUNITY_AROUND_HOSPITAL_LIST uses getMoreCircleList2 and
     * HEALTH_COMMUNITY_GETMORECIRCLELIST uses plain getMoreCircleList. Each name maps to its own
     * server path, so swapping one constant for another changes which endpoint is called.
     */
    public static final String HEALTH_COMMUNITY_GETCIRCLEMORELIST = ApiConstants.getUrl() + "circle/getMoreCircleList3.json";

    // 周边医院圈子
    public static final String HEALTH_COMMUNITY_AROUND_HOSPITAL_LIST = ApiConstants.getUrl() + "circle/getMoreCircleList2.json";

    /**
     * 获取热门圈子
     */
    public static final String HEALTH_COMMUNITY_GETHOTCIRCLELIST = ApiConstants.getUrl() + "circle/getHotCircleList.json";

    /*
    帖子列表
     */
    public static final String HEALTH_COMMUNITY_TIEZILIST = ApiConstants.getUrl() + "circle/tieZiList.json";

    /*
      我已加圈
     */
    public static final String HEALTH_COMMUNITY_TIEZILIST3 = ApiConstants.getUrl() + "circle/tieZiList3.json";

    /*
       我关注的和粉丝的总数
     */
    public final static String HEALTH_COMMUNITY_MYCIRCLECOUNT = ApiConstants.getUrl() + "circle/myCircleCount.json";

    /**
     * Path circle/parentInfo.json. It is declared final static, which in an interface is the same
     * as the public static final and bare String forms used elsewhere here.
     */
    public final static String HEALTH_COMMUNITY_PARENTINFO = ApiConstants.getUrl() + "circle/parentInfo.json";

    // 我加入的圈子
    public static final String HEALTH_COMMUNITY_MYCIRCLELIST = ApiConstants.getUrl() + "circle/myCircleList.json";

    // 健康圈子主页
    public static final String HEALTH_COMMUNITY_USERCIRCLELIST = ApiConstants.getUrl() + "circle/circleList2.json";

    // 获取推荐圈子
    public static final String HEALTH_COMMUNITY_SUGGESTCIRCLELIST = ApiConstants.getUrl() + "circle/suggestCircle2.json";

    // 加入或退出圈子
    public static final String HEALTH_COMMUNITY_ADDQUANZIOREXIT = ApiConstants.getUrl() + "circle/addQuanziOrExit.json";

    // 关注或取消关注
    public static final String HEALTH_COMMUNITY_FOCUSORNOT = ApiConstants.getUrl() + "circle/focusOrNot.json";

    // 收藏或取消收藏
    public static final String HEALTH_COMMUNITY_STARORNOT_FEED= ApiConstants.getUrl() + "circle/focusTieziOrNot.json";

    // 更多圈子
    public static final String HEALTH_COMMUNITY_GETMORECIRCLELIST = ApiConstants.getUrl() + "circle/getMoreCircleList.json";

    // 获取帖子的详细信息
    public final static String HEALTH_COMMUNITY_TIEZIINFO = ApiConstants.getUrl() + "circle/tieziInfo.json";

    // 提交回复
    public final static String HEALTH_COMMUNITY_SUBMITREPLY = ApiConstants.getUrl() + "circle/submitReply.json";

    // 个人圈子主页
    public final static String HEALTH_COMMUNITY_USERHOME = ApiConstants.getUrl() + "circle/userhome.json";

    // 关注列表 or 粉丝列表
    public final static String HEALTH_COMMUNITY_FOCUSORFENSILIST = ApiConstants.getUrl() + "circle/focusOrFensiList.json";

    /**
     * 圈子信息
     */
    String HEALTH_COMMUNITY_QUANZIINFO = ApiConstants.getUrl() + "circle/quanZiInfo2.json";
    /**
     * 设置推荐有几条
     */
    String HEALTH_COMMUNITY_GETREMINDTYPE = ApiConstants.getUrl() + "circle/getRemindType.json";
    /**
     * 获取可以发起圈子的类型
     */
    String HEALTH_COMMUNITY_GETCIRCLETYPE = ApiConstants.getUrl() + "circle/getCircleType.json";
    /**
     * 发帖图片上传
     */
    String HEALTH_COMMUNITY_CIRCLEUPLOADIMG = ApiConstants.getUrl() + "circle/uploadImg.json";
    /**
     * 发帖提交
     */
    String HEALTH_COMMUNITY_SUBMITTIEZI = ApiConstants.getUrl() + "circle/submitTieZi.json";

    // 点有用
    String HEALTH_COMMUNITY_CLICKYES = ApiConstants.getUrl() + "circle/clickyes.json";

    // 邀请回复
    String HEALTH_COMMUNITY_REPLYINFOLIST = ApiConstants.getUrl() + "circle/replyInfolist.json";

    /**
     * Path circle/tieZiList2.json, one of three post-list variants along with tieZiList
     * (HEALTH_COMMUNITY_TIEZILIST) and tieZiList3 (HEALTH_COMMUNITY_TIEZILIST3). Only the numeric
     * suffix of the path differs between them.
     */
    String HEALTH_COMMUNITY_TIEZILIST2 = ApiConstants.getUrl() + "circle/tieZiList2.json";

    // 搜索页面
    String HEALTH_COMMUNITY_SEARCHLIST = ApiConstants.getUrl() + "circle/searchList.json";
    /**
     * Path circle/searchListNew.json, a separate endpoint from the searchList path above. Both
     * constants exist side by side, and callers choose between them by name.
     */
    String HEALTH_COMMUNITY_NEW_SEARCHLIST = ApiConstants.getUrl() + "circle/searchListNew.json";

    // 消息回复和评论
    String HEALTH_COMMUNITY_XINXIINFO = ApiConstants.getUrl() + "circle/xinxiInfo.json";

    /**
     * 邀请列表页面
     */
    String HEALTH_COMMUNITY_INVITE_ATTENTION_LIST = ApiConstants.getUrl() + "helpTalk/getInviteAttentionList.json";

    /**
     * 我收到的
     */
    String HEALTH_COMMUNITY_MY_RECEIVED_LIST = ApiConstants.getUrl() + "circle/sendMyList.json";
    /**
     * 我发出的
     */
    String HEALTH_COMMUNITY_MY_SENT_LIST = ApiConstants.getUrl() + "circle/myReplyList.json";
    /**
     * 我收到的评论或回复数量以及未读数量
     */
    String HEALTH_COMMUNITY_MY_RECEIVED_TIPS = ApiConstants.getUrl() + "circle/myRedInfo.json";
    /**
     * 删除我收到的的评论或回复
     */
    String HEALTH_COMMUNITY_MY_RECEIVED_DELETE_TIPS = ApiConstants.getUrl() + "circle/delTieziRed.json";

    /**
     * 周边圈友
     */
    String HEALTH_COMMUNITY_FIND = ApiConstants.getUrl() + "circle/findCircle.json";
    /**
     * 关注帖子
     */
    String HEALTH_COMMUNITY_ATTENTION = ApiConstants.getUrl() + "circle/guanzhuTieList.json";

    /**
     * 省市县列表
     */
    String HEALTH_COMMUNITY_PROVINCE_AND_CITY = ApiConstants.getUrl() + "circle/provAndcity.json";

    /**
     * 话题列表
     */
    String HEALTH_COMMUNITY_TOPIC_LIST = ApiConstants.getUrl() + "circle/getCirTopicMoreList.json";

    /**
     * 热门话题
     */
    String HEALTH_COMMUNITY_HOT_TOPIC = ApiConstants.getUrl() + "circle/getCirTopicList.json";

    /**
     * 话题详情
     */
    String HEALTH_COMMUNITY_TOPIC_DETAIL = ApiConstants.getUrl() + "circle/getCirTopicInfo.json";

    /**
     * 帖子关注与取消
     */
    String HEALTH_COMMUNITY_FEED_FOCUS_OR_CANCEL = ApiConstants.getUrl() + "circle/focusTieziOrNot.json";

    /**
     * 我的关注(贴子)
     */
    String HOME_MY_FOLLOWING = ApiConstants.getUrl() + "circle/mineFocusInfo.json";


    /**
     * 删除我发的贴子
     */
    String DELETE_MY_FEED = ApiConstants.getUrl() + "circle/delTieziInfo.json";

    /**
     * 被回复的评论或回复数量 以及未读数量
     */
    String HEALTH_COMMUNITY_MESSAGE = ApiConstants.getUrl() + "circle/mineBeiReplyList.json";

    /**
     * 获取我社区的帖子信息
     */
    String MY_COMMUNITY_FEED_LIST = ApiConstants.getUrl() + "circle/myCircleTieZiList.json";

    /**
     * 根据sn码获取站点信息
     */
    String GET_HOSPITAL_NAME_BY_SN = ApiConstants.getUrl() + "circle/getStationBySn.json";

    /**
     * 置顶和取消置顶我的圈子
     */
    String SET_MY_CIRCLR_TOP = ApiConstants.getUrl() + "circle/stickMyCircle.json";

    /**
     * 获取置顶圈子列表
     */
    String GET_HEALTH_CIRCLE_TOP_LIST = ApiConstants.getUrl() + "circle/healthCircleTopList.json";

    /**
     * 我发出的回复列表
     */
    String GET_HIS_REPLY_LIST = ApiConstants.getUrl() + "circle/mineReplyList.json";

    /**
     * 导航页，首页
     */
    String HEALTH_COMMUNITY_HOME_HOT = ApiConstants.getUrl() + "circle/appCircleTopList.json";

    /**
     * 他的帖子列表
     */
    String GET_HIS_INVITATION_LIST = ApiConstants.getUrl() + "circle/minePublishList.json";

    /**
     * 他的收藏
     */
    String HEALTH_COMMUNITY_HIS_STARED_FEED = ApiConstants.getUrl() + "circle/mineStoreTieZiList.json";

    /**
     * 设置画像
     */
    String SET_USER_DESC = ApiConstants.getUrl() + "circle/submitUserDesc.json";

    /**
     * 达人排行
     */
    String GET_USER_HEALTH_RANKING = ApiConstants.getUrl() + "circle/userHealthRanking.json";

    /**
     * 获取达人排行榜
     */
    String GET_TARENTO_RANKING_LIST = ApiConstants.getUrl() + "circle/rankingList.json";

    /**
     * 言值信息
     */
    String GET_USER_HEALTH_BEANS = ApiConstants.getUrl() + "circle/userScoreInfo.json";

    /**
     * 获取最新信息
     */
    String GET_HEALTH_COMMUNITY_NEWEST_FEED = ApiConstants.getUrl() + "circle/latestTieZiList.json";

    /**
     * 获取管理员信息
     */
    String GET_MANAGER_LIST = ApiConstants.getUrl() + "circle/getManagerList.json";

    /**
     * 把帖子标记为置顶
     */
    String MARK_FEED_AS_TOP = ApiConstants.getUrl() + "circle/adminStickTiezi.json";

    /**
     * 取消标记取消置顶
     */
    String CANCLE_MARK_AS_TOP = ApiConstants.getUrl() + "circle/adminStickBack.json";

    /**
     * Path circle/recommendList.json. Together with the next two constants it forms the
     * recommend-message group: the list, a single entry, and clearing the list.
     */
    String GET_RECOMMEND_MESSAGE_LIST = ApiConstants.getUrl() + "circle/recommendList.json";

    /**
     * Path circle/recommendInfo.json, the single-message endpoint named by this constant.
     */
    String GET_RECOMMEND_MESSAGE = ApiConstants.getUrl() + "circle/recommendInfo.json";

    /**
     * Path circle/delRecommendList.json, the clearing endpoint named by this constant.
     */
    String CLEAR_RECOMMEND_MESSAGE_LIST = ApiConstants.getUrl() + "circle/delRecommendList.json";

    /**
     * 获取工具列表
     */
    String GET_HEALTH_TEST_TOOLS = ApiConstants.getUrl() + "banner/android/HealthTestList.json";

}
