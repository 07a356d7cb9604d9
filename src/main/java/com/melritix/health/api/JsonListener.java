/*
 * Base callback that unpacks the server's JSON envelope. A code of "0" sends the result field to
 * onSuccess, parsed with fastjson into the subclass's type argument. Any other code may show
 * errorMsg as a toast and then calls onFail. ApiImpl sets the toast flag before each request and
 * calls onError on transport failures.
 */
package com.melritix.health.api;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.melritix.toolkit.utils.ToastUtil;

import java.lang.reflect.ParameterizedType;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class JsonListener<T> implements Response.Listener<JSONObject> {

    /**
     * Defaults to false. ApiImpl sets it from the proxy's isErrorShow before each request.
     */
    private boolean mIsErrorShow;

    public String getCode() {
        return mCode;
    }

    /**
     * Kept from the last response that had a code field. A response without one reuses the old
     * value, and if none was ever set the comparison below throws and ends in onFail.
     */
    private String mCode;

    /**
     * 网络接口访问成功回调方法
     *
     * @param object
     */
    public abstract void onSuccess(Object object);

    /**
     * 网络接口访问失败回调失败 包括业务逻辑错误
     *
     * @param jsonObject
     */
    public abstract void onFail(JSONObject jsonObject);

    /**
     * 网络请求错误回调方法
     *
     * @param vError
     */
    public abstract void onError(VolleyError vError);

    @Override
    public void onResponse(JSONObject object) {

        try {
            if (object.has("code")) {
                mCode = object.getString("code");
            }
            String errorMsg = null;
            if (object.has("errorMsg")) {
                errorMsg = object.getString("errorMsg");
            }
            if (mCode.equals("0")) {
                if (!object.isNull("result")) {
                    Object result = object.get("result");
                    if (result instanceof JSONObject) {
                        // An object result is parsed into the class from getTClass, e.g.
                        // JsonListener<User> yields a User. An array result yields a List of that
                        // class.
                        T t = JSON.parseObject(result.toString(), getTClass());
                        if (t == null) {
                            onSuccess(null);
                        } else {
                            onSuccess(t);
                        }
                    } else if (result instanceof JSONArray) {
                        List<T> t = JSON.parseArray(result.toString(), getTClass());
                        onSuccess(t);
                    } else {
                        onSuccess(result);
                    }
                } else {
                    onSuccess(null);
                }
            } else {
                if (mIsErrorShow) {
                    // No toast when the message is empty or the code is LOGIN_PHONE_NUMBER_NONE.
                    if (!TextUtils.isEmpty(errorMsg) && !mCode.equals(ApiConstants.ApiFailCode.LOGIN_PHONE_NUMBER_NONE.getCode())) {
                        ToastUtil.shortToast(ApiImpl.getContext(), errorMsg);
                    }
                }
                onFail(object);
            }

        } catch (Exception e) {
            // Any parse or callback failure, including one thrown inside onSuccess, ends in onFail
            // with the raw object.
            e.printStackTrace();
            try {
                onFail(object);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    private Class<T> getTClass() {
        Class<T> clazz = null;
        // Needs a direct subclass with a concrete type argument, such as an anonymous new
        // JsonListener<User>(){}. Otherwise the cast throws and onResponse falls through to
        // onFail.
        clazz = ((Class<T>) ((ParameterizedType) getClass().getGenericSuperclass())
                .getActualTypeArguments()[0]);
        return clazz;
    }

    public void setIsErrorShow(boolean isErrorShow) {
        this.mIsErrorShow = isErrorShow;
    }
}
