/*
 * Declares the account requests, plus the sign-in, nickname, new-user guide and achievement-medal
 * requests, as annotated interface methods. Each @Method url matches the name of a constant in
 * UserApiConstants, and each @Parameter gives an argument's sent name. The last argument is a
 * JsonListener whose type argument, where one is given, names the reply bean. The methods return
 * void, so replies arrive only through that listener.
 */
package com.melritix.health.api.modules.user;

import com.melritix.health.api.JsonListener;
import com.melritix.health.api.annotation.Method;
import com.melritix.health.api.annotation.Parameter;
import com.melritix.health.api.bean.HealthTaskSignResult;
import com.melritix.health.api.modules.user.bean.AchievementMedalResponse;
import com.melritix.health.api.modules.user.bean.SignInInfo;
import com.melritix.health.api.modules.user.bean.SignInStatusInfo;
import com.melritix.health.api.modules.user.bean.User;
import com.melritix.health.api.modules.user.bean.UserGuideTagInfo;
import com.melritix.health.api.modules.user.bean.UserNameInfo;

import java.util.Map;

public interface UserApi {
    /**
     * Login, quick login, register and reset password each take a Map under the name
     * params_map_key and reply with a User. Here accountNum is sent as cellnumber, and
     * from_zhuyuan is passed as a String.
     */
    @Method(url = "LOGIN")
    void requestLogin(@Parameter(name = "cellnumber") String accountNum,
                      @Parameter(name = "password") String password,
                      @Parameter(name = "deviceid") String deviceId,
                      @Parameter(name = "sn") String sn,
                      @Parameter(name = "mac") String mac,
                      @Parameter(name = "params_map_key") Map<String, String> paramsMap,
                      @Parameter(name = "from_zhuyuan") String from_zhuyuan,
                      JsonListener<User> listener);

    /**
     * Logout sends device_id and user_id in snake_case, unlike the deviceid name the login calls
     * use, so these names must stay exactly as written. Its listener is raw, which leaves the
     * reply type unspecified.
     */
    @Method(url = "LOGOUT")
    void requestLogout(@Parameter(name = "device_id") String deviceId,
                       @Parameter(name = "user_id") String userId,
                       @Parameter(name = "token") String token,
                       @Parameter(name = "sn") String sn,
                       @Parameter(name = "mac") String mac,
                       JsonListener l);

    /**
     * Sends the code as valicode and the source as from. Its constant points at the
     * user/fast_register path.
     */
    @Method(url = "QUICK_LOGIN")
    void requestQucikLogin(@Parameter(name = "deviceid") String deviceId,
                           @Parameter(name = "cellnumber") String accountNum,
                           @Parameter(name = "valicode") String validityCode,
                           @Parameter(name = "sn") String sn,
                           @Parameter(name = "from") String fromSource,
                           @Parameter(name = "params_map_key") Map<String, String> paramsMap,
                           JsonListener<User> listener);

    @Method(url = "REGISTER")
    void requestRegister(@Parameter(name = "cellnumber") String accountNum,
                         @Parameter(name = "password") String password,
                         @Parameter(name = "deviceid") String deviceId,
                         @Parameter(name = "valicode") String validityCode,
                         @Parameter(name = "invitation_code") String invitationCode,
                         @Parameter(name = "sn") String sn,
                         @Parameter(name = "mac") String mac,
                         @Parameter(name = "params_map_key") Map<String, String> paramsMap,
                         JsonListener<User> listener);

    @Method(url = "RESET_PASSWORD")
    void requestResetPassword(@Parameter(name = "cellnumber") String accountNum,
                              @Parameter(name = "password") String password,
                              @Parameter(name = "valicode") String validityCode,
                              @Parameter(name = "params_map_key") Map<String, String> paramsMap,
                              JsonListener<User> listener);

    /**
     * The avatar goes as a byte array named file, with file_name, userid and token beside it. The
     * reply is a String.
     */
    @Method(url = "UPLOAD_AVATAR")
    void requestUploadAvatar(@Parameter(name = "userid") String userId,
                             @Parameter(name = "token") String token,
                             @Parameter(name = "file_name") String fileName,
                             @Parameter(name = "file") byte[] fileStr,
                             JsonListener<String> l);

    /**
     * The three sign-in calls take no arguments; the last one replies with a HealthTaskSignResult.
     */
    @Method(url = "WHETHER_SIGN_IN")
    void requestWhetherSignIn(JsonListener<SignInStatusInfo> l);

    @Method(url = "SIGN_IN_LIST")
    void requestSignInList(JsonListener<SignInInfo> l);

    @Method(url = "SIGN_IN")
    void requestSignIn(JsonListener<HealthTaskSignResult> l);

    @Method(url = "SET_TOKEN")
    void requestSetToken(JsonListener l);


    @Method(url = "RANDOM_NICK_NAME")
    void requestRandomNickName(JsonListener<UserNameInfo> l);

    @Method(url = "NEW_USER_GUIDE")
    void requestNewUserGuide(JsonListener<UserGuideTagInfo> l);

    /**
     * Saves a guide tag by its String id, with a raw JsonListener like requestSetToken and
     * requestLogout.
     */
    @Method(url = "SAVE_USER_GUIDE_TAG")
    void requestSaveUserGuideTag(@Parameter(name = "id") String id,
                                 JsonListener l);

    /**
     * Its constant is built on getHealthNewUrl() rather than getUrl().
     */
    @Method(url = "GET_ACHIEVEMENT_MEDAL")
    void requestAchievementMedal(JsonListener<AchievementMedalResponse> l);

}
