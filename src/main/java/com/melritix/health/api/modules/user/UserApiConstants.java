/*
 * Builds the user and sign-in endpoint addresses by appending paths to ApiConstants.getUrl(); the
 * achievement-medal entry uses getHealthNewUrl() instead. Each value is computed once, when the
 * interface is first initialized.
 */
package com.melritix.health.api.modules.user;

import com.melritix.health.api.ApiConstants;

public interface UserApiConstants {
    /**
     * 用户登录
     */
    String LOGIN = ApiConstants.getUrl() + "user/login.html";

    /**
     * The login, logout, quick-login, register, reset and avatar paths end in .html; the entries
     * that follow end in .json.
     */
    String LOGOUT = ApiConstants.getUrl() + "user/logout.html";
    /**
     * 快速登录
     */
    String QUICK_LOGIN = ApiConstants.getUrl() + "user/fast_register.html";

    /**
     * 用户注册
     */
    String REGISTER = ApiConstants.getUrl() + "user/register.html";

    /**
     * 重置密码
     */
    String RESET_PASSWORD = ApiConstants.getUrl() + "user/resetpwd.html";

    /**
     * 上传头像
     */
    String UPLOAD_AVATAR = ApiConstants.getUrl() + "user/uploadImg.html";


    /**
     * The sign-in endpoints sit under health_center/ rather than user/.
     */
    String WHETHER_SIGN_IN = ApiConstants.getUrl() + "health_center/todaySign.json";

    String SIGN_IN_LIST = ApiConstants.getUrl() + "health_center/signList.json";

    String SIGN_IN = ApiConstants.getUrl() + "health_center/sign.json";

    String SET_TOKEN = ApiConstants.getUrl() + "user/set_token.json";

    String RANDOM_NICK_NAME = ApiConstants.getUrl() + "user/getRandomName.json";

    String NEW_USER_GUIDE = ApiConstants.getUrl() + "user/new_user_guide.json";

    String SAVE_USER_GUIDE_TAG = ApiConstants.getUrl() + "user/save_user_keyword.json";

    /*Health AchievementMedal*/
    String GET_ACHIEVEMENT_MEDAL = ApiConstants.getHealthNewUrl() + "honor/getHonor.json";

}
