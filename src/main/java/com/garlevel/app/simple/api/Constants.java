/*
 * Holds the endpoint URLs that requests use, as static final strings built once at class
 * initialization by prefixing each path with a host picked from ApiConfig.currentEnvironment.
 * Because the values are fixed when the class loads, the environment must be set before any field
 * here is first read, and changing it later has no effect. ApiManager reads these fields by name
 * through reflection, so renaming one breaks every @Method that names it. A few endpoints use
 * fixed hosts that do not follow the environment, and the %1$d entries are templates that need
 * String.format.
 */
package com.garlevel.app.simple.api;

import com.melritix.health.api.ApiConfig;

public class Constants {

    public static final String OS = "1";

    /**
     * Returns the same host in every environment, so endpoints built on it never switch.
     */
    private static String getBoxUrl() {
        return BOX_URL;
    }

    public static final String BOX_URL = "http://appapi.medsvc.example/V2.0/";
    public static final String URL_TEST = "http://mobileapi.test.staging-host.example/V2.0/";
    public static final String PRE_URL = "http://mobileapi-1.wx.preview-host.example/V2.0/";
    public static final String URL = "https://mobileapi.medsvc.example/V2.0/";

    public static final String PRE_USER_URL = "http://userapi-1.wx.preview-host.example/V2.0/";
    public static final String USER_URL_TEST = "https://userapi.test.staging-host.example:4533/V2.0/";
    public static final String USER_URL = "https://userapi.medsvc.example/V2.0/";

    public static final String PRE_HEALTH_URL = "http://mobileapi-1.wx.preview-host.example/hos/";
    public static final String HEALTH_URL_TEST = "http://mobileapi.test.staging-host.example/hos/";
    public static final String HEALTH_URL = "https://mobileapi.medsvc.example/hos/";

    public static final String AUTH_URL_TEST = "http://auth.test.staging-host.example/open/";
    public static final String AUTH_URL = "https://auth.medsvc.example/open/";

    public static final String H5_URL = "https://mobileapi.medsvc.example/";

    /**
     * release picks URL, pre picks PRE_URL, and any other value, null included, picks the test
     * host.
     */
    private static String getUrl() {
        return ApiConfig.currentEnvironment == ApiConfig.Environment.release ?
                URL : ApiConfig.currentEnvironment == ApiConfig.Environment.pre ?
                PRE_URL : URL_TEST;
    }

    public static String getH5Url() {
        return H5_URL;
    }

    private static String getHealthUrl() {
        return ApiConfig.currentEnvironment == ApiConfig.Environment.release ?
                HEALTH_URL : ApiConfig.currentEnvironment == ApiConfig.Environment.pre ?
                PRE_HEALTH_URL : HEALTH_URL_TEST;
    }

    private static String getUserUrl() {
        return ApiConfig.currentEnvironment == ApiConfig.Environment.release ?
                USER_URL : ApiConfig.currentEnvironment == ApiConfig.Environment.pre ?
                PRE_USER_URL : USER_URL_TEST;
    }

    /**
     * Only two choices: the pre environment gets the test auth host.
     */
    private static String getAuthUrl() {
        return ApiConfig.currentEnvironment == ApiConfig.Environment.release ?
                AUTH_URL : AUTH_URL_TEST;
    }

    /**
     * Evaluated in declaration order during class initialization; the host strings it uses are
     * compile-time constants and so are already set.
     */
    public static final String LOGIN = getUrl() + "user/login.html";

    public static final String WIFI_HOT = getUrl() + "banner/android/WiFi-Hot.html";

    public static final String HOME_PAGE_APP = getUrl() + "homepage/android/app.html";

    public static final String HOME_PAGE_GAME = getUrl() + "homepage/android/game.html";

    public static final String HOME_PAGE_BOOK = getUrl() + "homepage/android/book.html";

    public static final String TAG_FILTER = getUrl() + "cgi-bin/tag_filter.cgi";

    public static final String NECESSARY_APP = getUrl() + "product/necessaryApp_android_app.html";

    public static final String NEW_ADD_PRODUCT = getUrl() + "homepage/android/list_new_add_product.html";

    /**
     * Template: String.format(APP_DETAIL, 42) replaces %1$d with 42, giving the current host plus
     * app/42.html.
     */
    public static final String APP_DETAIL = getUrl() + "app/%1$d.html";

    public static final String GAME_DETAIL = getUrl() + "game/%1$d.html";

    /**
     * Third-party endpoint with a fixed host, identical in every environment.
     */
    public static final String WX_LOGIN = "https://api.weixin.qq.com/sns/oauth2/access_token";

    public static final String WX_USERINFO = "https://api.weixin.qq.com/sns/userinfo";

    public static final String VIDEO_DETAIL = getUrl() + "video/split2/%1$d.html";

    public static final String PRODUCT_FILES = getUrl() + "product/getProductFiles2.html";

    //收藏
    public static final String ADD_FAVORITES = getUrl() + "user/addFavorites.html";
    public static final String DELETE_FAVORITES = getUrl() + "user/delFavorites.html";

    //医生满意度得分
    public static final String DOCTOR_SATISFACTION = getHealthUrl() + "pingjia/reviewDoctorLevelAndCount.html";

    //医生评论列表
    public static final String DOCTOR_COMMENT_LIST = getHealthUrl() + "pingjia/reviewDoctorList.html";

    //评价医生
    public static final String COMMENT_DOCTOR = getHealthUrl() + "pingjia/reviewDoctor.html";

    /**
     * Goods endpoints use the user host, switched like getUrl but with its own three hosts.
     */
    public static final String SPEED_CARD_DETAIL = getUserUrl() + "score/goods_detail.html";

    public static final String SCORE_EXCHANGE_NOUSE = getUserUrl() + "score/score_exchange_nouse.html";

    public static final String CREATE_ORDER_NOUSE = getUserUrl() + "score/create_order_nouse.html";

    public static final String USE_GOODS = getUserUrl() + "score/use_goods.html";

    //意见反馈
    public static final String COMMENT_SUGGEST = getUrl() + "suggest/suggest.html";
    public static final String ONLINE_PROBLEM_LIST = getUrl() + "suggest/problem_list.json";
    public static final String ONLINE_PROBLEM_CLICK = getUrl() + "suggest/problem_click.json";

    //是否开通加速
    public static final String IS_SPEED = getUrl() + "get_isSpeed.html";

    public static final String ONLINE_AUTH = getAuthUrl() + "onLine.html";

    //是否开通网络
    public static final String IS_NET_OPENED = getBoxUrl() + "get_ifNetOpened.html";

    //网络开通类型
    public static final String NET_OPEN_TYPE = getUrl() + "get_netOpenType.html";

    //待就诊数量
    public static final String WAIT_VISIT_COUNT = getHealthUrl() + "guahao/waitVisitCount.html";

    // 添加到下载记录
    public static final String ADD_DOWNLOAD_LOG = getBoxUrl() + "user/download.html";

    //健康工具包
    public static final String HEALTH_TOOLS2 = getHealthUrl() + "service/findHealthService2.json";

    //健康测试工具列表
    public static final String GET_HEALTH_TEST_TOOLS = getUrl() + "banner/android/HealthTestList.json";

    public static final String NEED_LOGIN_PROMPT_URL = "http://static.medsvc.example/wifisecurity/index.html";

    //微信关注提示页
    public static final String NEED_WX_PROMPT_URL = "http://static.medsvc.example/gzwxlc/index2.html?wx_name=";

    //添加数据流量
    public static final String ADD_DATA_LOG = "http://data.medsvc.example/api/data/datalog";

    //添加医院流量
    public static final String ADD_HOSPITAL_LOG = "http://data.medsvc.example/api/data/hospitallog.json";

    /**
     * Fixed H5 host; ends with id= so the caller appends the item id.
     */
    public static final String ZZBKDETAIL = getH5Url()+"h5/zzbk.html?platform_os=1&id=";
}
