/*
 * Builds the server addresses the app calls. Each one joins a base address, chosen by
 * ApiConfig.currentEnvironment, to a fixed relative path, and the per-module endpoint interfaces
 * are gathered under the single name ApiConstants. Most base getters map release to the production
 * host, pre to the preview host, and every other environment to the test host. getAuthUrl and
 * getStatisticsUrl have no pre case, and getBoxUrl ignores the environment. The endpoint fields
 * call these getters from the class's static initializer, so the environment must be set before
 * ApiConstants is first initialized, and a later change to currentEnvironment leaves every
 * endpoint already built unchanged. Some entries carry String.format placeholders or end in an
 * open query key whose value the caller appends, and server failure codes live in the nested
 * ApiFailCode enum.
 */
package com.melritix.health.api;

import com.melritix.health.api.modules.ad.AdApiConstants;
import com.melritix.health.api.modules.banner.BannerApiConstants;
import com.melritix.health.api.modules.checkitem.CheckItemConstants;
import com.melritix.health.api.modules.fetalMovementCount.FetalMovementCountApiConstants;
import com.melritix.health.api.modules.healthCommunity.HealthCommunityApiConstants;
import com.melritix.health.api.modules.healthRecoveryPlan.HealthRecoveryPlanApiConstants;
import com.melritix.health.api.modules.lottery.LotteryApiConstants;
import com.melritix.health.api.modules.mutualHelp.MutualHelpApiConstants;
import com.melritix.health.api.modules.shop.ShopApiConstants;
import com.melritix.health.api.modules.takeMedicineAssistant.TakeMedicineAssistantConstants;
import com.melritix.health.api.modules.user.UserApiConstants;

/**
 * Implementing the module interfaces makes their constants reachable as ApiConstants.X. If two of
 * those interfaces declare a field with the same simple name, an unqualified use of that name here
 * will not compile, and a field declared in this class with that name hides both inherited ones.
 */
public class ApiConstants implements
        UserApiConstants,
        BannerApiConstants,
        MutualHelpApiConstants,
        HealthCommunityApiConstants,
        HealthRecoveryPlanApiConstants,
        ShopApiConstants,
        TakeMedicineAssistantConstants,
        AdApiConstants,
        FetalMovementCountApiConstants,
        CheckItemConstants,
        LotteryApiConstants {
    // 服务器地址，按当前环境返回
    public static String getUrl() {
        // Nested ternary with three outcomes: release gives the production V2.0 base, pre gives
        // the preview base, and any other value of currentEnvironment falls through to the test
        // base on port 8686. Every base returned ends in a slash, which is why the relative paths
        // joined to it below are written without a leading slash.
        return ApiConfig.currentEnvironment == ApiConfig.Environment.release ? "https://mobileapi.appmain.example/V2.0/" : ApiConfig.currentEnvironment == ApiConfig.Environment.pre ?
                "http://mobileapi-1.wx.preview.example/V2.0/" : "http://mobileapi.test.staging.example:8686/V2.0/";
    }

    /**
     * Base for the user-centre endpoints (orders, score goods, speedBill). It uses the same
     * release/pre/other mapping as getUrl, except that its fallback branch is a bare host and port
     * rather than a named test host.
     */
    public static String getUserUrl() {
        return ApiConfig.currentEnvironment == ApiConfig.Environment.release ? "https://userapi.appmain.example/V2.0/" : ApiConfig.currentEnvironment == ApiConfig.Environment.pre ?
                "http://userapi-1.wx.preview.example/V2.0/" : "http://172.25.29.87:8017/V2.0/";
    }

    /**
     * Site root without the V2.0 segment, so the h5 pages below add paths that start with h5/.
     * Otherwise it uses the same three-way mapping as getUrl.
     */
    public static String getH5Url() {
        return ApiConfig.currentEnvironment == ApiConfig.Environment.release ? "https://mobileapi.appmain.example/" : ApiConfig.currentEnvironment == ApiConfig.Environment.pre ? "http://mobileapi-1.wx.preview.example/" :
                "http://mobileapi.test.staging.example:8686/";
    }

    /**
     * Same host per environment as getUrl, but rooted at hos/ instead of V2.0/. An endpoint joined
     * to this base therefore reaches a different location from a getUrl endpoint, even when both
     * use the same relative path.
     */
    public static String getHealthUrl() {
        return ApiConfig.currentEnvironment == ApiConfig.Environment.release ? "https://mobileapi.appmain.example/hos/" : ApiConfig.currentEnvironment == ApiConfig.Environment.pre ? "http://mobileapi-1.wx.preview.example/hos/" :
                "http://mobileapi.test.staging.example:8686/hos/";
    }

    /**
     * Only two outcomes: release gets the production auth host, and every other environment, pre
     * included, gets the test auth host.
     */
    public static String getAuthUrl() {
        return ApiConfig.currentEnvironment == ApiConfig.Environment.release ? "https://auth.appmain.example/open/"
                : "http://auth.test.staging.example/open/";
    }

    /**
     * Returns the production box host in every environment. Endpoints built on it, such as
     * IS_NET_OPENED, ADD_DOWNLOAD_LOG, APP_STATISRICS and the user log pair, reach that host even
     * in test and pre builds. Being private, it is reached here only through the field
     * initializers.
     */
    private static String getBoxUrl() {
        return "https://appapi.appmain.example/V2.0/";
    }

    /**
     * 统计的url
     */
    public static String getStatisticsUrl() {
        // Like getAuthUrl, this has no pre case: only release reaches the production data host,
        // and all other environments use the test data host. The statistics endpoints near the end
        // of the class inherit that split.
        return ApiConfig.currentEnvironment == ApiConfig.Environment.release
                ? "https://data.appmain.example/api/" : "http://data.test.staging.example/api/";
    }

    /**
     * For pre this returns the same empty literal that PRE_HEALTH_URL_NEW holds, not a preview
     * host. Release and every other environment follow the usual production and test split, with
     * the test branch using the health/V2.0/ path on port 8686.
     */
    public static String getHealthNewUrl() {
        return ApiConfig.currentEnvironment == ApiConfig.Environment.release
                ? "https://mobileapi2.appmain.example/V2.0/" : ApiConfig.currentEnvironment == ApiConfig.Environment.pre ?
                "" : "http://mobileapi.test.staging.example:8686/health/V2.0/";
    }

    // 服务器地址（测试及预发环境）
    public static final String URL_TEST = "http://mobileapi.test.staging.example:8686/V2.0/";
    /**
     * These literals repeat what the getters above return for test and pre. The getters do not
     * read them, so editing a field here changes nothing a getter produces, and the two places
     * must be kept in step by hand. Being constant expressions, these fields do not depend on
     * ApiConfig at all.
     */
    public static final String PRE_URL = "http://mobileapi-1.wx.preview.example/V2.0/";
    /**
     * Matches the fallback branch of getUserUrl, the one base in this class that is a bare host
     * and port rather than a named host.
     */
    public static final String USER_URL_TEST = "http://172.25.29.87:8017/V2.0/";
    public static final String PRE_USER_URL = "http://userapi-1.wx.preview.example/V2.0/";
    public static final String H5_URL_TEST = "http://mobileapi.test.staging.example:8686/";
    public static final String PRE_H5_URL = "http://mobileapi-1.wx.preview.example/";
    public static final String HEALTH_URL_TEST = "http://mobileapi.test.staging.example:8686/hos/";
    public static final String PRE_HEALTH_URL = "http://mobileapi-1.wx.preview.example/hos/";
    /**
     * Copy of the non-release branch of getAuthUrl. There is no pre variant because that getter
     * gives pre the same value as test.
     */
    public static final String AUTH_URL_TEST = "http://auth.test.staging.example/open/";
    /**
     * Copy of the non-release branch of getStatisticsUrl, which also serves pre.
     */
    public static final String STATISTICS_URL_TEST = "http://data.test.staging.example/api/";

    //正式环境
    public static final String AUTH_URL = "https://auth.appmain.example/open/";
    /**
     * Production values fixed as literals. Unlike the getter-built endpoints further down, they
     * stay the same whatever currentEnvironment holds.
     */
    public static final String URL = "https://mobileapi.appmain.example/V2.0/";
    public static final String H5_URL = "https://mobileapi.appmain.example/";
    /**
     * Equal to what getBoxUrl returns, which is why no test or pre version of it exists.
     */
    public static final String BOX_URL = "https://appapi.appmain.example/V2.0/";
    public static final String USER_URL = "https://userapi.appmain.example/V2.0/";
    public static final String HEALTH_URL = "https://mobileapi.appmain.example/hos/";
    /**
     * HEALTH_URL_NEW, PRE_HEALTH_URL_NEW and HEALTH_URL_TEST_NEW match, in that order, the
     * release, pre and fallback branches of getHealthNewUrl.
     */
    public static final String HEALTH_URL_NEW = "https://mobileapi2.appmain.example/V2.0/";
    public static final String PRE_HEALTH_URL_NEW = "";
    public static final String HEALTH_URL_TEST_NEW = "http://mobileapi.test.staging.example:8686/health/V2.0/";
    /**
     * 统计服务
     */
    public static final String STATISTICS_URL = "https://data.appmain.example/api/";

    // 微信请求地址 微信的常量不可以更改
    public static final String WX_LOGIN = "https://api.weixin.qq.com/sns/oauth2/access_token";
    /**
     * Absolute WeChat API addresses, not joined to any environment base, so they are the same in
     * every build.
     */
    public static final String WX_USERINFO = "https://api.weixin.qq.com/sns/userinfo";
    /**
     * Ends with the wx_name query key and no value, so the caller appends the name directly to
     * this string.
     */
    public static final String NEED_WX_PROMPT_URL = "https://static.appmain.example/gzwxlc/index2.html?wx_name=";

    //------------------------------------------------- 业务分割线 -----------------------------------------------------------
    public static final String OS = "1"; // ios-2、android-1
    /**
     * OS and APP_TYPE are plain parameter values, not addresses. OS carries the same text as the
     * platform_os=1 query already fixed into the h5 links further down.
     */
    public static final String APP_TYPE = "5";

    //检查更新
    public static final String CHECK_UPDATE = getUrl() + "app_getAppVersion.html";

    // 主界面
    public static final String HOME_DISCUSS = getUrl() + "discuss/app.json";
    /**
     * From here on, each field is one base getter plus a path and is evaluated once, in textual
     * order, when the class is initialized. Changing the environment afterwards does not rebuild
     * them.
     */
    public static final String HOME_AD_LIST = getUrl() + "banner/ad_list.json";
    public static final String HOME_BIG_ACTIVITY_BANNER = getUrl() + "banner/android/home_big_banner.json";
    /**
     * Built on getHealthUrl, unlike most of its neighbours, so it resolves under hos/ rather than
     * V2.0/.
     */
    public static final String HOME_NAVIGATION = getHealthUrl() + "service/homeService.json";
    public static final String HOME_SUSPEND_ACTIVITY_BANNER = getUrl() + "banner/android/home_suspend_banner.json";
    public static final String HOME_MESSAGE_COUNT = getUrl() + "helpTalk/messageCount.json";//消息计数
    public static final String HOME_MESSAGE_LIST = getUrl() + "helpTalk/message.json";
    public static final String HOME_NOTICE_LIST = getUrl() + "helpTalk/getNoticeList.json";
    public static final String CANCEL_HEALTH_CIRCLE_TIPS = getUrl() + "user/delMessageRed.json";
    /**
     * The three getHealthUrl entries in this block live under hos/. The health_center entries that
     * follow use getUrl, and although their names look similar, they resolve under V2.0/.
     */
    public static final String HOME_HEALTH_SERVICE = getHealthUrl() + "home/heartService.json";
    public static final String HOME_SYMPTOM_CYCLOPEDIA_RECOMMEND = getHealthUrl() + "home/zzbk_words.json";
    /**
     * Same address as GET_SERVICE further down, since both join getHealthUrl with
     * service/all_service.json. Changing the path of one does not move the other.
     */
    public static final String HOME_ATTACH_SERVICE = getHealthUrl() + "service/all_service.json";
    public static final String HOME_HEALTH_ATTACH_SERVICE = getUrl() + "health_center/healthService.json";
    public static final String HOME_HEALTH_DIE_PLAN_LIST = getUrl() + "health_center/healthEat.json";
    public static final String HOME_HEALTH_WAR_LIST = getUrl() + "health_center/healthFight.json";
    /**
     * Like the other health_center endpoints, this is the getUrl base plus health_center/ and a
     * file name.
     */
    public static final String FINDCOUNTUNDONETASK = getUrl() + "health_center/findCountUndoneTask.json"; // 健康中心未完成任务数

    /**
     * Circle endpoint on the getUrl base, so it follows the V2.0 host for the current environment.
     */
    public static final String HOME_HOSPITAL_AND_NOTICE = getUrl() + "circle/findAppHosCircle.json";


    /**
     * Every entry in this block except GET_HOSPITAL_WITH_WIFI_LIST's neighbours below is joined to
     * getHealthUrl, so they all resolve under hos/.
     */
    public static final String FASTER_SURFING = getHealthUrl() + "service/speedUpNetHasSn.json"; // 主页快速上网
    public static final String HOSPITAL_SERVICE = getHealthUrl() + "service/seeDoctorService.json"; // 院内服务
    public static final String HEALTH_TOOLS = getHealthUrl() + "service/findHealthService.json";//健康服务工具
    /**
     * Sits beside HEALTH_TOOLS as a separate path. Both constants exist, and callers pick one of
     * the two.
     */
    public static final String HEALTH_TOOLS2 = getHealthUrl() + "service/zhongshanHospitalFindHealthService2.json";//健康服务工具（医院定制）
    public static final String GET_HOSPITAL_WITH_WIFI_LIST = getHealthUrl()+"service/hospitalList.json";//有快速上网的医院列表

    /**
     * Uses getUrl with banner/android/, the same prefix as the other Android banner endpoints.
     */
    public static final String GET_FASTER_SURFING_ADS = getUrl()+"banner/android/meadjohnson_banner.json"; // 快速上网广告列表
    public static final String GET_BEAUTIFUL_NURSE_LIST = getH5Url()+"h5/api/btNurse/appNurseInfo.json";//出院美丽护士
    /**
     * platform_os is already in the query, so any extra parameter must be appended with an
     * ampersand, not a question mark.
     */
    public static final String MYBGD = getH5Url()+"h5/home/getRecordList.html?platform_os=1";//病历单列表
    /**
     * Ends in an open id= key. For an entry id of 12, the result is the H5 root followed by
     * h5/zzbk.html?platform_os=1&id=12.
     */
    public static final String ZZBKDETAIL =getH5Url()+"h5/zzbk.html?platform_os=1&id=";//症状百科详情
    /**
     * Same shape as MYBGD: a full H5 page address with platform_os already set, to which further
     * parameters are added with an ampersand.
     */
    public static final String MYZYZD = getH5Url()+"h5/home/getBillList.html?platform_os=1";//我的住院账单
    // 获取极光消息内容
    public static final String JPUSHINFO = getUrl() + "user/get_jpush_info.html";

    // 互助
    public static final String GETQUESTIONTAGS = getUrl() + "helpTalk/talk_tags.json";
    /**
     * Discussion and help-talk endpoints here use getUrl. The hospital entries mixed into this
     * block use getHealthUrl instead.
     */
    public static final String GETMAINQUESTIONS = getUrl() + "helpTalk/talk_list_home.json"; //获取互助首页列表
    public static final String GETTOPICLIST = getUrl() + "discuss/title_list.json"; //获取话题列表
    public static final String GETTOPICREDSING = getUrl() + "discuss/red_sign.json"; //获取话题红点
    public static final String GETMYTOPICLIST = getUrl() + "discuss/myjoin.json"; //获取我参与的话题
    public static final String GETTOPICDETAIL = getUrl() + "discuss/title_Info.json"; //获取话题详情
    public static final String GETCOMMENTLIST = getUrl() + "discuss/comments.json"; //获取评论列表
    public static final String POSTCOMMENT = getUrl() + "discuss/comment_submit.json"; //提交评论
    /**
     * The hospital list and record deletion resolve under hos/, not under V2.0/ like the
     * discussion endpoints around them.
     */
    public static final String GETHOSPITAL = getHealthUrl() + "user_hospital/hospital_list.json"; //医院列表
    public static final String DELHOSPITALRECORDS = getHealthUrl() + "user_hospital/del_hospital_records.json";//删除医院历史记录
    /**
     * Path starts with health/ under hos/, the same prefix as the other health-circle search
     * endpoints.
     */
    public static final String HOSPITAL_SEARCH_LIST = getHealthUrl()+ "health/search_hospital.json"; // 医院搜索列表
    public static final String VOTE = getUrl() + "discuss/vote.json"; //投票



    //设置极光推送标签
    public static final String SETJPUSH = getUrl() + "user/set_jpush_tag.html";

    /* =========================================================
     *  用户中心
     * =========================================================
     */
    public static final String CANCELORDER = getUserUrl() + "user/cancel_order.html";//取消掉单
    /**
     * User-centre endpoints on getUserUrl. Some paths end in .html and the next three have no
     * extension, and each string is used exactly as written.
     */
    public static final String REFUNDORDER = getUserUrl() + "user/refund_order.html";//取消已支付未激活订单
    /**
     * No extension, so the address ends at del_order_score itself.
     */
    public static final String DELETEORDERSCORE = getUserUrl() + "user/del_order_score";
    /**
     * USER_GETCARDCOUNT and USER_GETCARD_LIST share the user/get_my_goods prefix and differ only
     * by the _count suffix.
     */
    public static final String USER_GETCARDCOUNT = getUserUrl() + "user/get_my_goods_count";
    public static final String USER_GETCARD_LIST = getUserUrl() + "user/get_my_goods";

    // 修改用户昵称
    public static final String CHANGENICKNAME = getUrl()+"user/updateNickName.json";

    // 上传头像
    public static final String UPLOAD_AVATAR = getUrl()+"user/uploadImg.html";
    //互助问答上传图片
    public static final String UPLOAD_IMG = getUrl()+"helpTalk/uploadImg.json";
    //互助提交问题
    public static final String TALK_SUBMIT = getUrl()+"helpTalk/talk_submit.json";

    /**
     * 获取首页分类列表
     */
    public static final String GET_HOME_CATEGORY = getHealthUrl() + "getHomeCategory.json";

    /**
     * 获取App标签记录的简单信息列表
     */
    public static final String TAG_FILTER = getUrl() + "cgi-bin/tag_filter.cgi";
    /**
     * 获取必备应用
     */
    public static final String NECESSARY_APP = getUrl() + "product/necessaryApp_android_app.html";

    /**
     * 获取新上架产品
     */
    public static final String NEW_ADD_PRODUCT = getUrl() + "homepage/android/list_new_add_product.html";

    /**
     * 获取APP详情
     */
    public static final String APP_DETAIL = getUrl() + "app/%1$d.html";

    /**
     * 获取游戏详情
     */
    public static final String GAME_DETAIL = getUrl() + "game/%1$d.html";

    /**
     * 获取视频详情
     */
    public static final String VIDEO_DETAIL = getUrl() + "video/split2/%1$d.html";

    /**
     * 获取APP、视频、游戏等详情下载列表
     */
    public static final String PRODUCT_FILES = getUrl() + "product/getProductFiles2.html";

    /**
     * 添加收藏
     */
    public static final String ADD_FAVORITES = getUrl() + "user/addFavorites.html";

    /**
     * 取消收藏
     */
    public static final String DELETE_FAVORITES = getUrl() + "user/delFavorites.html";

    /**
     * 获取热门搜索
     */
    public static final String HOT_SEARCH = getUrl() + "search/hot_search.json";

    /**
     * 获取搜索历史
     */
    public static final String SEARCH_HISTORY = getUrl() + "search/my_list.json";

    /**
     * 添加搜索记录
     */
    public static final String ADD_SEARCH_HISTORY = getUrl() + "search/my_add.json";

    /**
     * 删除搜索历史
     */
    public static final String DELETE_SEARCH_HISTORY = getUrl() + "search/my_del.json";

    /**
     * 搜索的模糊匹配
     */
    public static final String SEARCH_MATCHING = getUrl() + "search/t_search.json";

    /**
     * 获取医院详情
     */
    public static final String HOSPITAL_INFO = getHealthUrl() + "getHospitalInfo.html";

    /**
     * 获取医院服务详情
     */
    public static final String GET_SERVICE = getHealthUrl() + "service/all_service.json";

    /**
     * 获取医生评价数量及平均星级
     */
    public static final String DOCTOR_SATISFACTION = getHealthUrl() + "pingjia/reviewDoctorLevelAndCount.html";

    /**
     * 获取医生评价列表
     */
    public static final String DOCTOR_COMMENT_LIST = getHealthUrl() + "pingjia/reviewDoctorList.html";

    /**
     * 评价医生
     */
    public static final String COMMENT_DOCTOR = getHealthUrl() + "pingjia/reviewDoctor.html";

    /**
     * 获取微信排队界面地址
     */
    public static final String GET_QUEUE_CALL_URL = getHealthUrl() + "getQueueCallUrl.json";

    /**
     * 获取我的最新健康资讯
     */
    public static final String HOME_HEALTH_INFORMATION_LIST = getHealthUrl() + "health/my_health_list.json";
    /**
     * The v2 path sits beside the original one above. Both constants exist and resolve to
     * different files under hos/health/.
     */
    public static final String HOME_HEALTH_INFORMATION_LIST2 = getHealthUrl() + "health/my_health_list_v2.json";

    /**
     * 获取全部最新健康资讯
     */
    public static final String HEALTH_INFORMATION_LIST = getHealthUrl() + "health/all_health_list.json";
    /**
     * Same address as HEALTH_INFORMATION_HOT_KEY_LIST below, since both join getHealthUrl with
     * health/all_health_list_v2.json.
     */
    public static final String HEALTH_INFORMATION_LIST2 = getHealthUrl() + "health/all_health_list_v2.json";

    /**
     * 健康圈资讯是否已经收藏过
     */
    public static final String HEALTH_INFORMATION_IS_COLLECTION = getUrl() + "hosInfoComments/findInfoIsCollection.json";

    /**
     * 获取健康圈资讯收藏列表
     */
    public static final String HEALTH_INFORMATION_COLLECTION_LIST = getUrl() + "hosInfoComments/getCollectionList.json";

    /**
     * 健康圈资讯收藏（添加收藏）
     */
    public static final String HEALTH_INFORMATION_ADD_COLLECTION = getUrl() + "hosInfoComments/addCollectionHosInfo.json";

    /**
     * 健康圈资讯取消收藏（批量删除）
     */
    public static final String HEALTH_INFORMATION_UNCOLLECTION = getUrl() + "hosInfoComments/delCollectionHosInfo.json";

    /**
     * 健康圈首页搜索
     */
    public static final String HEALTH_SEARCH = getHealthUrl() + "health/search.json";

    /**
     * 健康圈首页搜索框提示文字
     */
    public static final String HEALTH_SEARCH_PROMPT_WORDS = getHealthUrl() + "health/search_words.json";

    /**
     * 健康资讯
     */

     public static final String HEALTH_INFORMATION_TYPE_LIST = getHealthUrl()+ "health/zixun_type_list.json"; // 首页健康资讯
     /**
      * These health-information entries all use getHealthUrl. They are indented differently from
      * their neighbours, but they are ordinary fields of this class.
      */
     public static final String HEALTH_INFORMATION_TYPE_LIST2 = getHealthUrl()+ "health/get_hot_keyword.json"; // 健康圈资讯搜索关键字
     /**
      * Resolves to the same address as HEALTH_INFORMATION_LIST2 above.
      */
     public static final String HEALTH_INFORMATION_HOT_KEY_LIST = getHealthUrl()+ "health/all_health_list_v2.json"; // 健康圈资讯搜索热门关键字
    /**
     * Search endpoint under hos/health/, like the other health search paths.
     */
    public static final String HEALTH_INFORMATION_SEARCH_LIST = getHealthUrl()+ "health/search_zixun.json"; //健康资讯列表搜索

    /**
     * 症状百科搜索
     */
    public static final String HEALH_SYMPTOM_CYCLOPEDIA_SEARCH_LIST= getHealthUrl()+ "health/search_baike.json";

    /**
     * 获取我的标签
     */
    public static final String MY_LABER_LIST = getHealthUrl() + "health/user_tag_list.json";

    /**
     * 保存用户的标签
     */
    public static final String SAVE_THE_USER_LABER = getHealthUrl() + "health/save_user_tag.json";

    /**
     * 症状百科详情
     */
    public static final String SYMPTOM_CYCLOPEDIA_DETAIL_H5 = getH5Url() + "h5/zzbk.html?id=";

    /**
     * 挂号搜索医院
     */
    public static final String REGISTRATION_HOSPITAL_SEARCH_LIST = getHealthUrl() + "guahao/search_hospital.json";

    /**
     * 挂号预约  获取医院列表
     */
    public static final String REGISTRATION_HOSPITAL_LIST = getHealthUrl() + "guahao/hospital_List.json";

    /**
     * 当前搜搜医院
     */
    public static final String REGISTRATION_CURRENT_HOSPITAL = getHealthUrl() + "guahao/current_hospital.json";

    /**
     * 搜索城市
     */
    public static final String REGISTRATION_CITY_LIST = getHealthUrl() + "guahao/prov_city.json";

    /**
     * 挂号分类显示
     */
    public static final String REGISTRATION_SORT_LIST = getHealthUrl() + "guahao/sort_list.json";

    /**
     * 预约确认
     */
    public static final String REGISTRATION_AFFIRM = getHealthUrl() + "guahao/confirmSubcribe.html";

    /**
     * 预约详情
     */
    public static final String REGISTRATION_DETAIL = getHealthUrl() + "guahao/subcribeDetail.html";

    /**
     * 获取筛选医院列表
     */
    public static final String REGISTRATION_SCREEN_LIST = getHealthUrl() + "guahao/level_list.json";

    /**
     * 添加去过的医院
     */
    public static final String ADD_BEEN_HOSPITAL = getUrl() + "user/adHospitalLog.json";

    /**
     * 获取天气数据
     */
    public static final String HEALTH_WEATHER = getHealthUrl() + "health/weather.json";

    /**
     * 健康中心 - 查询健康分接口
     */
    public static final String HEALTH_SCORE = getUrl() + "health_center/promotion_h_score.json";

    /**
     * 兑吧banner
     */
    public static final String HEALTH_POINT_DUIBA = getUrl() + "health_center/duibaBanner.json";

    /**
     * 健康等级列表
     */
    public static final String HEALTH_POINT_LEVEL = getUrl() + "health_center/levelList.json";

    /**
     * 获取会员等级权益
     */
    public static final String HEALTH_POINT_LEVEL_EQUITY = getUrl() + "health_center/levelRights.json";

    /**
     * 我的福利
     */
    public static final String HEALTH_MY_WELFARE = getUrl() + "health_center/my_welfare.json";

    /**
     * 是否签到
     */
    public static final String SIGN_IN_STATUS = getUrl() + "health_center/signOrNot.json";

    /**
     * 签到
     */
    public static final String HEALTH_SIGN_IN = getUrl() + "health_center/sign.json";

    /**
     * 健康中心主列表数据
     */
    public static final String HEALTH_MAIN_LIST = getUrl() + "health_center/enterlist.json";

    /**
     * 吃 四类来源题库
     */
    public static final String HEALTH_EAT_COLUMN_LIST = getUrl() + "health_center/columnlist.json";
    /**
     * Shares the getUrl base and the health_center/ prefix with HEALTH_EAT_COLUMN_LIST. The two
     * differ only in the last path segment.
     */
    public static final String HEALTH_EAT_PAGE_LIST = getUrl() + "health_center/pagelist.json";

    /**
     * 健康战役数据
     */
    public static final String HEALTH_WAR_LIST = getUrl() + "health_center/fightlist.json";

    /**
     * 健康英雄榜
     */
    public static final String HEALTH_WAR_HEROES_LIST = getUrl() + "health_center/heroList.json";

    /**
     * 健康任务 列表
     */
    public static final String HEALTH_TASK_LIST = getUrl() + "health_center/health_task.json";

    /**
     * 完成某项任务 签到（今日任务点击，跳转界面，完成任务）
     */
    public static final String HEALTH_TASK_SIGN = getUrl() + "health_center/sign.json";

    /**
     * 获取互助问答详情
     */
    public static final String HEALTH_MUTUAL_HELP_DETAIL = getUrl() + "helpTalk/talk_Info.json";

    /**
     * 获取互助问答标签
     */
    public static final String HEALTH_MUTUAL_HELP_TAG_LIST = getUrl() + "helpTalk/talk_tags.json";

    /**
     * 获取我的互助提问列表
     */
    public static final String HEALTH_MY_MUTUAL_HELP_QUESTION_LIST = getUrl() + "helpTalk/my_ask";

    /**
     * 获取回复我的互助列表
     */
    public static final String HEALTH_MY_MUTUAL_HELP_REPLY_LIST = getUrl() + "helpTalk/reply_me";

    /**
     * 回复 提交
     */
    public static final String HEALTH_MUTUAL_HELP_REPLY_SUBMIT = getUrl() + "helpTalk/reply_submit.json";

    /**
     * 回复 点赞
     */
    public static final String HEALTH_MUTUAL_HELP_REPLY_PRAISE = getUrl() + "helpTalk/click_yes";

    /**
     * 回复 悬赏
     */
    public static final String HEALTH_MUTUAL_HELP_REPLY_REWARD = getUrl() + "helpTalk/reply_reward";

    /**
     * 互助问答 - 获取我的互助活动的红点
     */
    public static final String HEALTH_MY_MUTUAL_HELP_TIPS = getUrl() + "helpTalk/my_red.json";

    /**
     * 互助 - 我的提问 - 红点
     */
    public static final String HEALTH_MY_MUTUAL_HELP_MY_QUESTION_TIPS = getUrl() + "helpTalk/my_ask_red.json";

    /**
     * 互助 - 回复我的 - 红点
     */
    public static final String HEALTH_MY_MUTUAL_HELP_REPLY_MY_TIPS = getUrl() + "helpTalk/reply_me_red.json";

    /**
     * 互助 - 我的提问 - 撤销
     */
    public static final String HEALTH_MY_MUTUAL_HELP_QUESTION_DELETE = getUrl() + "helpTalk/qx_ask.json";

    /**
     * 互助- 今日热议
     */
    public static final String HEALTH_MUTUAL_HELP_TODAY_RECOMMEND_LIST = getUrl() + "helpTalk/todayAsk.json";

    /**
     * 互助- 达人榜
     */
    public static final String HEALTH_TARENTO_RANKING_LIST = getUrl() + "helpTalk/daRenList.json";

    /**
     * 互助- 热门互助
     */
    public static final String HEALTH_HOT_MUTUAL_HELP_LIST = getUrl() + "helpTalk/hot_ask.json";

    /**
     * 互助- 每日一文
     */
    public static final String HEALTH_EVERYDAY_INFORMATION_LIST = getUrl() + "health_center/healthZixunNew.json";

    /**
     * 健康圈 - 互助综合
     */
    public static final String HEALTH_MUTUAL_HELP_RESULT = getHealthUrl() + "health/huzhu_top.json";


    /**
     * 极速卡详情
     */
    public static final String SPEED_CARD_DETAIL = getUserUrl() + "score/goods_detail.html";


    /**
     * 兑换
     */
    public static final String SCORE_EXCHANGE_NOUSE = getUserUrl() + "score/score_exchange_nouse.html";

    /**
     * 下单
     */
    public static final String CREATE_ORDER_NOUSE = getUserUrl() + "score/create_order_nouse.html";


    /**
     * 使用兑换的商品
     */
    public static final String USE_GOODS = getUserUrl() + "score/use_goods.html";

    /**
     * 评论提交
     */
    public static final String COMMENT_SUGGEST = getUrl() + "suggest/suggest.html";

    /**
     * 获取极速上网问题列表
     */
    public static final String ONLINE_PROBLEM_LIST = getUrl() + "suggest/problem_list.json";

    /**
     * 提交问题结果(提交Rid_Str)
     */
    public static final String ONLINE_PROBLEM_CLICK = getUrl() + "suggest/problem_click.json";

    /**
     * 同步体验的时间
     */
    public static final String USER_GET_SCORE = getUserUrl() + "user/user_get_score.html";


    /**
     * 获取健康圈 -- 体征报告身体数据
     */
    public static final String HEALTH_GET_BODY = getHealthUrl() + "health/body_info.json";

    /**
     * 寻医问药 知识更新界面 数据传输接口
     */
    public static final String HEALTH_GET_DISEASELIST = getHealthUrl() + "health/disease_list.json";

    /**
     * 获取寻医问药 知识更新 - 资讯 百科 工具数据
     */
    public static final String HEALTH_GET_DISEASEBAIKEINFO = getHealthUrl() + "health/disease_baike_info.json";

    /**
     * 获取积分商品列表
     */
    public static final String SCORE_GOODS_LIST = getUserUrl() + "score/goods_list.html";

    /**
     * 获取积分详情列表
     */
    public static final String SCORE_DETAIL_LIST = getUserUrl() + "user/user_score_detail_list.html";

    /**
     * 用户兑换 和商城订单接口
     */
    public static final String USER_ORDER_LIST = getUserUrl() + "user/user_order_list.html";


    // 是否加速.
    public static final String IS_SPEED = getUrl() + "get_isSpeed.html";

    /**
     * 往boss 请求授权， 获得authDomain
     */
    public static final String ONLINE_AUTH = getAuthUrl() + "onLine.html";

    /**
     * 网络是否已打开. 0 不让打开
     */
    public static final String IS_NET_OPENED = getBoxUrl() + "get_ifNetOpened.html";

    /**
     * 网络打开方式
     */
    public static final String NET_OPEN_TYPE = getUrl() + "get_netOpenType.html";

    // 查询门诊排队情况
    public static final String WAIT_VISIT_COUNT = getHealthUrl() + "guahao/waitVisitCount.html";

    /**
     * 打开PC网络
     */
    public static final String OPEN_PC_NET = getUrl() + "net/openPcNet.json";

    /**
     * 统计接口
     *=========================================================== */
    public static final String STATISTICS_CAT_CLICK = getStatisticsUrl() + "activity/cat_click.json";

    /**
     * No .json or .html suffix, unlike its neighbours. The address is exactly the statistics base
     * plus data/datalog.
     */
    public static final String ADD_DATA_LOG = getStatisticsUrl() + "data/datalog";

    /**
     * Built on getStatisticsUrl, so a pre build reaches the test data host here as well.
     */
    public static final String ADD_HOSPITAL_LOG = getStatisticsUrl() + "data/hospitallog.json";

    /**
     * Built on getBoxUrl rather than the statistics base, so it reaches the production box host in
     * every environment. DOWNLOAD_STATISTICS below holds the same address.
     */
    public static final String ADD_DOWNLOAD_LOG = getBoxUrl() + "user/download.html";

    /**
     * Statistics base again, with the same release-versus-everything-else split as the other data
     * logs.
     */
    public static final String AD_LOG = getStatisticsUrl() + "data/adlog.json";

    /**
     * 云连广告地址
     */
    public static final String AD_YUN_LIAN = "http://adx.datacross.cn/operator=%s&zone=%s&mac=%s&debug=1";
    /**
     * An absolute address not joined to any base, so it does not change with currentEnvironment.
     */
    public static final String AD_COKEMETI = "http://203.0.113.38:4000/cokemetiapi/sdk/applyForAd";
    /**
     * 更新应用数据
     */
    public static final String APP_STATISRICS = getBoxUrl() + "data/app_data.html";
    /**
     * 医院banner
     */
    public static final String HOSPITAL_BANNER = getHealthUrl() + "hospital_banner_2/android.json";


    // 免费wifi.
    public static final String GETFREEWIFI = getUrl() + "banner/android/free_wifi.html";
    /**
     * Android banner page under getUrl, ending in .html like GETFREEWIFI just above.
     */
    public static final String WIFI_HOT = getUrl() + "banner/android/WiFi-Hot.html";

    /**
     * 应用，游戏，书籍主页
     */
    public static final String HOME_PAGE_APP = getUrl() + "homepage/android/app.html";
    /**
     * The app, game and book homepages share homepage/android/ and differ only in the final file
     * name.
     */
    public static final String HOME_PAGE_GAME = getUrl() + "homepage/android/game.html";
    /**
     * Same prefix as HOME_PAGE_APP and HOME_PAGE_GAME, which means a change to the shared segment
     * has to be made on all three.
     */
    public static final String HOME_PAGE_BOOK = getUrl() + "homepage/android/book.html";

    /**
     * 健康圈资讯界面底部banner
     */
    public static final String HEALTH_INFO_BANNER = getHealthUrl() + "health_info_banner/android.json";

    /**
     * 健康圈搜索结果界面底部banner
     */
    public static final String Health_SEARCH_RESULT_BANNER = getHealthUrl() + "search_banner_bottom/android.json";

    /**
     * 积分商城底部的banner
     */
    public static final String SCORE_SHOP_BANNER = getUrl() + "banner/android/Integral_mall_banner.html";

    /**
     * 乒乒通
     */
    public static final String PINGPINGTONG_LIST = getHealthUrl() + "user_hospital/get_tv_info.json";
    /**
     * No extension, unlike the .json paths on either side.
     */
    public static final String PINGPINGTONG_HISTORY = getHealthUrl() + "user_hospital/add_pingpingtong_history";
    /**
     * Last of the hos/-based entries in this block. Everything after it uses getUrl.
     */
    public static final String PINGPINGTONG_REFRESH_SN = getHealthUrl() + "user_hospital/gateway_source.json";
    /**
     * Joined to getUrl, so unlike the two lines above it resolves under V2.0/.
     */
    public static final String MOVIEANDLIVELOG = getUrl() + "invite_comment/speedMovieAndLiveLog.json";//电影电视剧上网要评论
    /**
     * The pingpingtong endpoints from here down use getUrl and the pingpingtong/ prefix, which is
     * different from the user_hospital paths under hos/ above.
     */
    public static final String HOTLIVELIST = getUrl() + "pingpingtong/hotLiveList.json";//热门直播
    public static final String HOTTRAILERLIST = getUrl() + "pingpingtong/hotTrailerList.json";//精彩预告
    public static final String ADDSUBSCRIBETVLIVE = getUrl() + "pingpingtong/addSubscribeTVLive.json";//预约
    public static final String BANNERPROGRAMLIST = getUrl() + "pingpingtong/bannerProgramList.json";//大轮播列表
    /**
     * Undoes the booking made through ADDSUBSCRIBETVLIVE. Both paths sit under pingpingtong/ on
     * the same base.
     */
    public static final String DELSUBSCRIBETVLIVE = getUrl() + "pingpingtong/delSubscribeTvLive.json";///取消预约
    public static final String MYSUBSCRIBETVLIVE = getUrl() + "pingpingtong/mySubscribeTvLive.json";//我的预约
    public static final String FINDTVLIVEBYCHANNELID = getUrl() + "pingpingtong/findTvLiveByChannelId.json";//电视台的节目列表
    /**
     * Written with different spacing from its neighbours, but built the same way: getUrl plus a
     * pingpingtong/ path.
     */
    public static final String BUYTVCARD =  getUrl()+"pingpingtong/buyTvCard.json";//买电视卡

    /**
     * 首页右下角广告
     */
    public static final String ADS = getUrl() + "ad/ads.html";

    //分享 ↓
    public static final String DOWNLOADAPPMAIN_URL = "https://boxdown.appmain.example/llapp/qrcode.html";
    /**
     * Absolute share addresses, fixed in every environment and not joined to any base.
     */
    public static final String SHAREIMG_URL = "https://appimg.appmain.example/logo/logo.png";
    /**
     * Same host as SHAREIMG_URL, and likewise unaffected by currentEnvironment.
     */
    public static final String HEALTH_TOOLS_SHARE_URL = "https://appimg.appmain.example/h5/tool/tool_down.html";

    /**
     * Built on the user-centre base, so it follows currentEnvironment.
     */
    public static final String GETYUEYISHENGINFO = getUserUrl() + "yueYisheng/getYueYishengInfo.json";

    /**
     * 大屏广告
     */
    public static final String MAIN_POP_AD = getUrl() + "banner/android/pop_ad.json";
    /**
     * Differs from ADS above only in the file name. Both live under ad/ on the getUrl base.
     */
    public static final String CUSTOM_POP_AD = getUrl() + "ad/ad.html";
    /**
     * Same ad/ prefix as CUSTOM_POP_AD, with a different last segment.
     */
    public static final String CUSTOM_POP_AD_LIST = getUrl() + "ad/adsbypositionid.html";

    /**
     * 商城订单
     */
    public static final String CONFIRMORDER = getUrl()+"scoreStore/confirmOrder.json";
    /**
     * Store order flow under getUrl plus scoreStore/. None of these use getUserUrl, unlike the
     * user-centre order endpoints earlier in the class.
     */
    public static final String SUBMITORDER = getUrl()+"scoreStore/submitOrder.json";
    public static final String MYORDERLIST = getUrl()+"scoreStore/myOrderList.json";
    public static final String ISENOUGHBUY = getUrl()+"scoreStore/isEnoughBuy.json";
    public static final String PAYWAY = getUrl()+"scoreStore/payWay.json";
    /**
     * Shares the Integral_mall_banner name with SCORE_SHOP_BANNER but ends in .json instead of
     * .html, so the two are distinct addresses.
     */
    public static final String INTEGRAL_MALL_BANNER = getUrl()+"banner/android/Integral_mall_banner.json"; // 商城广告
    /**
     * Distinct from CANCELORDER, which sits on the user-centre base under user/. This one is under
     * scoreStore/ on the getUrl base.
     */
    public static final String SHOPCANCELORDER = getUrl()+"scoreStore/cancelOrder.json"; // 取消订单

    /**
     * The four address-book endpoints share scoreStore/ and differ only in the file name.
     */
    public static final String UPDATEADDRESS = getUrl()+"scoreStore/updateAddress.json"; // 修改商城地址
    public static final String ADDADDRESS = getUrl()+"scoreStore/addAddress.json"; // 添加商城地址信息
    public static final String FINDRECEIPTADDRESS = getUrl()+"scoreStore/findReceiptAddress.json"; // 商城，获取收货地址列表
    public static final String DELADDRESS = getUrl()+"scoreStore/delAddress.json"; // 删除商城地址
    public static final String FINDGOODSLIST = getUrl()+"scoreStore/findGoodsList.json"; // 商城商品列表
    public static final String FINDGOODSCATEGORY = getUrl()+"scoreStore/findGoodsCategory.json"; // 商城商品分类
    public static final String FINDGOODSBYID = getUrl()+"scoreStore/findGoodsById.json"; // 商城商品详情
    /**
     * Path segment spelled findSimgleAddress. The string is used exactly as written, so it has to
     * match the server path character for character.
     */
    public static final String FINDSIMGLEADDRESS = getUrl()+"scoreStore/findSimgleAddress.json"; // 商城根据id找地址



    /**
     * Order detail under the same scoreStore/ prefix as MYORDERLIST.
     */
    public static final String ORDERINFO = getUrl()+"scoreStore/orderInfo.json"; // 商城订单详情
    /**
     * Also scoreStore/ on getUrl, like the rest of this order block.
     */
    public static final String CONVERT_SUCCESS = getUrl()+"scoreStore/convert_success.json"; // 兑换成功

    /**
     * 商城大广告
     */
    public static final String BIG_STORE_BANNER = getUrl() + "banner/android/big_store_banner.json";


    /**
     * 健康专区 服务
     */
    public static final String HEALTH_SERVICE_TYPE_LIST = getUrl() + "health_center/healthServiceType.json";
    /**
     * Type list and service list share health_center/ on the getUrl base.
     */
    public static final String HEALTH_SERVICE_LIST = getUrl() + "health_center/healthServiceListnew.json";

    /**
     * Watch and like are sibling paths under health_center/.
     */
    public static final String HEALTH_SERVICE_WATCH = getUrl() + "health_center/healthServiceWatch.json";
    public static final String HEALTH_SERVICE_LIKE = getUrl() + "health_center/healthServiceLike.json";

    /**
     * Android banner under getUrl, like the other banner/android/ entries.
     */
    public static final String HEALTH_SERVICE_BANNER = getUrl() + "banner/android/health_service.json";

    /**
     * Search goes to getHealthUrl under hos/, while the rest of this service block uses getUrl.
     */
    public static final String HEALTH_SERVICE_SEARCH_LIST = getHealthUrl()+ "health/search_health_service.json"; // 服务搜索列表

    /**
     * 极速上网 wifi 管理
     */
    public static final String IN_HOSPITAL_SERVICE = getUrl() + "get_ifSpeedBillOpen.json"; // 开通状态
    /**
     * The speedBill endpoints use the user-centre base, whereas the status check just above uses
     * getUrl.
     */
    public static final String CLOSS_HOSPITAL_BILL = getUserUrl() + "speedBill/close.html"; // 关闭应用权限
    public static final String OPEN_HOSPITAL_BILL = getUserUrl() + "speedBill/open.html"; // 开启挂账，同时会生成该sn的用户列表
    /**
     * Listing, adding and deleting share the speedBill/ prefix on getUserUrl and differ only in
     * the file name.
     */
    public static final String USER_LIST = getUserUrl() + "speedBill/user_list.json"; // 子账号列表
    public static final String USER_ADD = getUserUrl() + "speedBill/user_add.json"; // 新增子账号
    public static final String USER_DELETE = getUserUrl() + "speedBill/user_del.json"; // 删除子账号


    /**
     * 健康中心
     */
    public static final String HEALTH_WAR_CATEGORY_LIST = getUrl() + "health_center/healthFightCategoryList.json"; // 战役列表


    /**
     * 用户日志
     */
    public static final String ADD_USER_LOG = getBoxUrl() + "user/addUserLog.html";
    /**
     * Like ADD_USER_LOG, built on getBoxUrl, so it reaches the production box host whatever the
     * environment.
     */
    public static final String LEAVE_USER_LOG = getBoxUrl() + "user/userLeaveLog.html";


    /**
     * 添加下载统计
     */
    public static final String DOWNLOAD_STATISTICS = getBoxUrl() + "user/download.html";

    /**
     * 云护士登录
     */
    public static final String QU_YI_NURSE_URL = getHealthUrl() + "nurse/getLoginAddress.json";

    /**
     * 云护士陪护记录
     */
    public static final String QU_YI_NURSE_RECORD = getHealthUrl() + "nurse/findAccompanyList.json";

    /**
     * 是否是快网
     */
    public static final String IS_AP_NETWORK_FAST = getUrl() + "get_isDownRate.json";
    /**
     * An ordinary getUrl endpoint, fixed at class initialization like the others.
     */
    public static final String API_FAIL_LOG = getUrl() + "data/saveAppInvokeErrorLog.json";
    /**
     * Not an address: a plain key string with no base prefix.
     */
    public static final String PARAMS_MAP_KEY = "params_map_key";


    // 兑吧免密登录
    public static final String DUI_BA_URL = getUrl() + "duiba/autologin.json";
    /**
     * Box-host endpoint, fixed to production like every getBoxUrl field.
     */
    public static final String UPLOAD_DEVICE = getBoxUrl() + "deviceinfo/upload.html";


    /**
     * An int, not a URL. Its value equals the HTTP 401 Unauthorized status code.
     */
    public static final int NETWORK_AUTH_FAIL = 401;


    /**
     * 康复计划分享地址
     */
    public static final String RECOVERY_PLAN_SHARE = ApiConstants.getH5Url()+"h5/healthplan/share.html";

    /**
     * 服务端返回码 统一规范定义
     */
    public enum ApiFailCode {

        /**
         * Codes are held as strings, so match them with getCode().equals(...) rather than ==. A
         * numeric code has to be turned into its decimal text before comparing.
         */
        LOGIN_PHONE_NUMBER_NONE("20003"),

        /**
         * This constant ends in a semicolon, which the enum needs before its field and methods can
         * follow.
         */
        HEALTH_MUTUAL_HELP_DELETED("20037");

        /**
         * Assigned only in the constructor, once per constant, and not changed by any method
         * shown.
         */
        private String mCode;

        /**
         * Returns the text passed to the constructor, which is the literal in the constant's
         * parentheses.
         */
        public String getCode() {
            return mCode;
        }

        /**
         * Enum constructors are implicitly private, so new failure codes can only be added as
         * constants in the list above.
         */
        ApiFailCode(String code) {
            // Stores the code as given. Two constants passed the same text would return equal
            // codes.
            this.mCode = code;
        }
    }

}
