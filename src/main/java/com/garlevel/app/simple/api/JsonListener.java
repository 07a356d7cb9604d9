/*
 * Unwraps the server's JSON envelope for Volley callbacks. Code "0" means success, and the result
 * is parsed with fastjson into the type argument T of the concrete subclass; any other code goes
 * to onFail after an optional toast of errorMsg. Volley errors are not handled here; ApiManager
 * calls onError itself.
 */
package com.garlevel.app.simple.api;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.garlevel.app.simple.utils.ToastUtil;

import java.lang.reflect.ParameterizedType;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonListener<T> implements com.android.volley.Response.Listener<JSONObject> {

    /**
     * Defaults to false; ApiManager sets it before every request it sends.
     */
    private boolean mIsErrorShow;

    public abstract void onSuccess(Object object);

    public abstract void onFail(JSONObject jsonObject);

    public abstract void onError(VolleyError volleyError);

    @Override
    public void onResponse(JSONObject jsonObject) {
        try {
            String code = null;
            if (jsonObject.has("code")) {
                // getString coerces a numeric 0 to "0"; a missing code stays null and takes the
                // failure branch.
                code = jsonObject.getString("code");
            }

            String errorMsg = null;
            if (jsonObject.has("errorMsg")) {
                errorMsg = jsonObject.getString("errorMsg");
            }

            if ("0".equals(code)) {
                // isNull is true for an absent key and for JSON null; both end in onSuccess(null).
                if (!jsonObject.isNull("result")) {
                    Object result = jsonObject.get("result");
                    if (result instanceof JSONObject) {
                        T t = JSON.parseObject(result.toString(), getTClass());
                        if (t == null) {
                            onSuccess(null);
                        } else {
                            onSuccess(t);
                        }
                    } else if (result instanceof JSONArray) {
                        List<T> list
                                = JSON.parseArray(((JSONArray) result).toString(), getTClass());
                        onSuccess(list);
                    } else {
                        // Strings, numbers and booleans pass through unparsed.
                        onSuccess(result);
                    }
                } else {
                    onSuccess(null);
                }
            } else {
                if (mIsErrorShow) {
                    if (!TextUtils.isEmpty(errorMsg)) {
                        ToastUtil.shortToast(errorMsg);
                    }
                }
                onFail(jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Works only for a direct subclass with a concrete argument, such as new JsonListener<User>()
     * {...}; otherwise the casts fail.
     */
    private Class<T> getTClass() {
        Class<T> entityClass = (Class<T>) ((ParameterizedType) (getClass().getGenericSuperclass()))
                .getActualTypeArguments()[0];
        return entityClass;
    }

    public void setIsErrorShow(boolean isErrorShow) {
        this.mIsErrorShow = isErrorShow;
    }
}
