/*
 * Response listener whose onResponse ignores the data. ApiImpl's error path calls its onError with
 * the Volley failure.
 */
package com.melritix.health.api;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public abstract class CustomListener <T> implements Response.Listener<T> {

    @Override
    public void onResponse(T response) {

    }

    /**
     * 网络请求错误回调方法
     *
     * @param vError
     */
    public abstract void onError(VolleyError vError);

}
