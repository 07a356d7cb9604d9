/*
 * Input checks that return false for null before applying their regex or length rule.
 */
package com.garlevel.app.simple.utils;

import java.util.regex.Pattern;

/**
 * 输入校验
 */
public class VerifyUtil {

    /**
     * 手机号码：1开头的11位数字
     */
    public static boolean isMobileNO(String mobile) {
        return mobile != null && Pattern.matches("^1\\d{10}$", mobile);
    }

    /**
     * 短信验证码：4到6位数字
     */
    public static boolean isVerifyCode(String code) {
        return code != null && Pattern.matches("^\\d{4,6}$", code);
    }

    /**
     * 登录密码：不少于6位
     */
    public static boolean isLoginPwd(String pwd) {
        // Only the length counts; any characters are allowed.
        return pwd != null && pwd.length() >= 6;
    }

    /**
     * 建议内容：不少于5个字
     */
    public static boolean isSuggestText(String text) {
        // Surrounding spaces are trimmed first, so "  abc  " has length 3 and fails.
        return text != null && text.trim().length() >= 5;
    }
}
