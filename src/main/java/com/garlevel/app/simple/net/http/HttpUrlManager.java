/*
 * Supplies endpoint URLs: each method joins one of five base URLs with a fixed path or with a path
 * read from string resources. The constructor picks the box, health and user bases by
 * ApiConfig.currentEnvironment, while the extended box base and the AP base are the same in every
 * environment. Two H5 page addresses are instead chosen whole, per environment, on each call.
 */
package com.garlevel.app.simple.net.http;

import com.melritix.health.api.ApiConfig;
import com.garlevel.app.simple.R;
import com.garlevel.app.simple.utils.StringUtil;

/**
 * Url管理类
 */
public class HttpUrlManager {

    /**
     * Lazily creates one shared instance. Because the bases are fixed in the constructor, a later
     * change to currentEnvironment does not alter the URLs returned.
     */
    public static HttpUrlManager getInstance() {
        if (instance == null) {
            instance = new HttpUrlManager();
        }

        return instance;
    }

    public String getApiUrl() {
        // Returns the environment-dependent box base, or null if construction matched no
        // environment.
        return serverApiUrl;
    }

    public String getApiUrlHealth() {
        return serverApiUrlHealth;
    }

    /**
     * Public and mutable, so any caller can repoint a base after construction, and every URL built
     * from it afterwards follows.
     */
    public String serverApiUrl;
    public String serverApiUrlEx;
    public String apApiUrl;
    public String serverApiUrlHealth;
    public String userApiUrl;
    private static HttpUrlManager instance;

    /**
     * If currentEnvironment is none of test, release or pre, the three environment bases stay
     * null, and URLs built from them begin with the text null.
     */
    private HttpUrlManager() {
        if (ApiConfig.currentEnvironment == ApiConfig.Environment.test) {
            serverApiUrlHealth = StringUtil.getString(R.string.api_health_url_debug);
            serverApiUrl = StringUtil.getString(R.string.api_box_url_debug);
            userApiUrl = StringUtil.getString(R.string.api_user_url_debug);
        } else if (ApiConfig.currentEnvironment == ApiConfig.Environment.release) {
            serverApiUrlHealth = StringUtil.getString(R.string.api_health_url);
            serverApiUrl = StringUtil.getString(R.string.api_box_url);
            userApiUrl = StringUtil.getString(R.string.api_user_url);
        } else if (ApiConfig.currentEnvironment == ApiConfig.Environment.pre) {
            serverApiUrlHealth = StringUtil.getString(R.string.api_health_url_pre);
            serverApiUrl = StringUtil.getString(R.string.api_box_url_pre);
            userApiUrl = StringUtil.getString(R.string.api_user_url_pre);
        }
        serverApiUrlEx = StringUtil.getString(R.string.api_box_url_box_20);
        apApiUrl = StringUtil.getString(R.string.api_box_url_box);
    }

    /**
     * AP接口
     */
    public String getAp() {
        // The AP lookup uses apApiUrl, which does not depend on the environment; GetAp calls this.
        return apApiUrl + "ap" + ".html";
    }

    /**
     * 获取小助手列表接口
     */
    public String getHospitalList() {
        // Hospital, city, doctor, appointment, service and banner endpoints use
        // serverApiUrlHealth.
        return serverApiUrlHealth + "getHospitalList" + ".html";
    }

    /**
     * 获取城市列表接口
     */
    public String getCityList() {
        return serverApiUrlHealth + "getCityList" + ".html";
    }

    /**
     * 登陆的接口
     */
    public String login() {
        // Login, registration, content and favourite endpoints use serverApiUrl, the box base.
        return serverApiUrl + "user/login" + ".html";
    }

    /**
     * 登出的接口
     */
    public String logout() {
        return serverApiUrl + "user/logout" + ".html";
    }

    /**
     * 获取注册验证码
     */
    public String getCode() {
        return serverApiUrl + "valicode/getcode" + ".html";
    }

    /**
     * 提交注册时的验证码
     */
    public String getRegistCheckNext() {
        return serverApiUrl + "valicode/confirm_valicode" + ".html";
    }

    /**
     * 注册
     */
    public String regist() {
        return serverApiUrl + "user/register" + ".html";
    }

    /**
     * 忘记密码
     */
    public String resetPwd() {
        return serverApiUrl + "user/resetpwd" + ".html";
    }

    /**
     * 首页的小说楼层
     */
    public String getHomeNovel() {
        return serverApiUrl + "homepage/android/book" + ".html";
    }

    /**
     * 小说详情
     */
    public String getHomeNovelDetail() {
        // Contains the format placeholder %1$d, so callers must pass it through String.format with
        // an integer id; with id 42 the result is serverApiUrl followed by book/42.html.
        return serverApiUrl + "book/%1$d" + ".html";
    }

    /**
     * 小说周下载排行
     */
    public String getNovelRank() {
        // The path comes from a string resource that is read on every call, so it can differ
        // between resource configurations.
        return serverApiUrl + StringUtil.getString(R.string.rank_novel_week_download);
    }

    /**
     * 上周新书
     */
    public String getNewNovelWeek() {
        return serverApiUrl + StringUtil.getString(R.string.rank_lastweek_new_book);
    }

    /**
     * 推荐频道
     */
    public String getProductRecommend() {
        return serverApiUrl + "product/getRecommends" + ".html";
    }

    /**
     * 根据分类查找内容
     */
    public String getCertainCategory() {
        return serverApiUrl + StringUtil.getString(R.string.api_box_certain_category);
    }

    /**
     * 添加收藏
     */
    public String getAddFavorites() {
        return serverApiUrl + StringUtil.getString(R.string.api_box_add_favorite);
    }

    public String getDelFavorites() {
        return serverApiUrl + StringUtil.getString(R.string.api_box_del_favorite);
    }

    public String getUserCollect() {
        return serverApiUrl + StringUtil.getString(R.string.api_box_collect);
    }

    /**
     * 首页
     */
    public String getHomePage() {
        return serverApiUrl + "homepage/android" + ".html";
    }

    /**
     * 视频频道的banner
     */
    public String getMoviesHotBanner() {
        return serverApiUrl + "video" + "/banner.html";
    }

    public String getGameRank() {
        return serverApiUrl + StringUtil.getString(R.string.rank_game_week_download);
    }

    public String getAppRank() {
        return serverApiUrl + StringUtil.getString(R.string.rank_app_week_download);
    }

    public String getNewProductList() {
        return serverApiUrl + "homepage/android/list_new_add_product" + ".html";
    }

    public String getSearchByKeyword() {
        return serverApiUrl + StringUtil.getString(R.string.api_box_search_by_keyword);
    }

    public String getCheckUpdate() {
        // The .html suffix is already part of the path here, unlike most endpoints.
        return serverApiUrl + "app_getAppVersion.html";
    }

    /**
     * 修改密码
     */
    public String changePwd() {
        return serverApiUrl + "user/changepwd" + ".html";
    }

    public String getPV() {
        // The only endpoint built on serverApiUrlEx, which is the same in every environment.
        return serverApiUrlEx + StringUtil.getString(R.string.api_box_pv);
    }

    // 积分详细列表
    public String getScoreList() {
        // Score, order and speed-card endpoints use userApiUrl, the third environment-dependent
        // base.
        return userApiUrl + "user/user_score_detail_list.html";
    }

    // 获取积分
    public String getScore() {
        return userApiUrl + "user/user_get_score.html";
    }

    public String getOrderList() {
        return userApiUrl + "user/user_order_list.html";
    }

    public String getDeleteOrder() {
        return userApiUrl + "user/del_order.html";
    }

    public String loginSucceedUpload() {
        return serverApiUrl + "user/loginSuccessUpload.html";
    }

    public String getScoreProductList() {
        // Points at a CGI script on the box base rather than at a .html page.
        return serverApiUrl + "cgi-bin/score_filter.cgi";
    }

    public String getSpeedCardList() {
        return userApiUrl + "score/goods_list.html";
    }

    public String getOrderCanPay() {
        // The payability path is read from resources and joined to userApiUrl.
        return userApiUrl + StringUtil.getString(R.string.score_order_can_pay);
    }

    public String getDoctorList() {
        return serverApiUrlHealth + "guahao/getDoctorList.html";
    }

    public String getMyYuYueList() {
        return serverApiUrlHealth + "guahao/mySubcribeList.html";
    }

    public String getMyYuYueDetail() {
        return serverApiUrlHealth + "guahao/subcribeDetail.html";
    }

    public String getQuXiaoYuYue() {
        return serverApiUrlHealth + "guahao/cancelSubcribe.html";
    }

    public String getMyNewRead() {
        return serverApiUrl + "user/myNewRead.html";
    }

    public String getReadNew() {
        return serverApiUrl + "user/read_new.html";
    }

    /**
     * 资讯的地址
     */
    public String getHealthInfoList() {
        // Picks a whole address per environment on each call instead of using a base. Release and
        // any unmatched environment both take the last branch.
        String url;
        if (ApiConfig.currentEnvironment == ApiConfig.Environment.test) {
            url = "http://api.test.example/h5/app_h5/health_info_list.html?type_id=0&platform_os=1";
        } else if (ApiConfig.currentEnvironment == ApiConfig.Environment.pre) {
            url = "http://api.pre.example/h5/health_info_list.html?type_id=0&platform_os=1";
        } else {
            url = "http://api.example/h5/health_info_list.html?type_id=0&platform_os=1";
        }

        return url;
    }

    /**
     * 获取医院信息接口
     */
    public String getHospitalInfo() {
        return serverApiUrlHealth + "getHospitalInfo" + ".html";
    }

    /**
     * 获取医院服务二接口
     */
    public String getServices2() {
        return serverApiUrlHealth + "getServices2" + ".html";
    }

    /**
     * 获取医院服务三接口
     */
    public String getServices3() {
        return serverApiUrlHealth + "getServices3" + ".html";
    }

    /**
     * 保险保障接口
     */
    public String getInsurance() {
        // Ends with an open sn= query, so the caller appends the serial: with serial AB12 the URL
        // ends in .html?sn=AB12.
        return serverApiUrlHealth + "hospital_banner_Insurance/android" + ".html?sn=";
    }

    /**
     * 获取就诊专属接口
     */
    public String getBottomBanner() {
        // Uses the same open sn= query as getInsurance, so the serial must be appended by the
        // caller.
        return serverApiUrlHealth + "hospital_banner_bottom/android" + ".html?sn=";
    }

    /**
     * 健康档案列表
     */
    public String getListHealthRecords() {
        // Makes the same per-call environment choice as getHealthInfoList, again with release as
        // the fallback branch.
        String url;
        if (ApiConfig.currentEnvironment == ApiConfig.Environment.test) {
            url = "http://api.test.example/h5/app/user/listHealthRecords.html?platform_os=1";
        } else if (ApiConfig.currentEnvironment == ApiConfig.Environment.pre) {
            url = "http://api.pre.example/h5/user/listHealthRecords.html?platform_os=1";
        } else {
            url = "http://api.example/h5/user/listHealthRecords.html?platform_os=1";
        }

        return url;
    }
}
