/*
 * Declares the session operations: login checks, opening the login screen, logout, and access to
 * the token, User object and user id.
 */
package com.melritix.app.health.base.utils;

import android.content.Context;

import com.melritix.health.api.modules.user.bean.User;

public interface BaseUserUtils {

    public boolean isLogin();

    /**
     * 启动登陆界面
     *
     * @param context
     */
    public void startLoginActivity(Context context);

    public void logout();

    public String getToken();

    public boolean isLogin(Context context, boolean needStartLoginActivity);

    public User getUser();

    public String getUserid();
}
