/*
 * Turns calls on the Api interface into Volley HTTP requests through a dynamic proxy. Each
 * getInitialize overload wraps a new ApiInvocationHandler. The handler takes the request URL from
 * a fixed address or from the method's Method annotation, collects the annotated arguments, and
 * sends a GET, a form POST or a JSON POST on one static RequestQueue. Results go to the first
 * Response.Listener argument, and can be saved to and replayed from HttpCacheManager under the
 * request URL. The static context and header map are shared by every proxy, so init must run
 * before the first proxy is built.
 */
package com.melritix.health.api;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.JsonRequest;
import com.android.volley.toolbox.Volley;
import com.melritix.health.api.annotation.Method;
import com.melritix.health.api.annotation.Parameter;
import com.melritix.health.api.event.NetworkAuthorizationFailEvent;
import com.melritix.health.api.manager.HttpCacheManager;
import com.melritix.health.api.request.JsonUTF8Request;
import com.melritix.health.api.request.NormalPostRequest;
import com.melritix.toolkit.manager.EventBusManager;
import com.garlevel.app.simple.utils.NetWorkUtil;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiImpl {
    /**
     * 上下文
     */
    private static Context mContext;

    /**
     * 公共的头部
     */
    private static Map<String, String> mHeadMap = new HashMap<>();

    public static void init(Context context) {
        mContext = context;
    }

    /**
     * 获取上下文
     *
     * @return
     */
    public static Context getContext() {
        return mContext;
    }

    /**
     * 获取getInitialize
     *
     * @return
     */
    public static Api getInitialize() {
        // Request method 0 means each call becomes a GET built from the annotated parameters. With
        // no fixed URL, the address comes from each method's Method annotation.
        return getInitialize(0);
    }

    /**
     * 获取getInitialize
     *
     * @return
     */
    public static Api getInitialize(int param) {
        Api api = (Api) Proxy.newProxyInstance(
                Api.class.getClassLoader(), new Class<?>[]{Api.class},
                new ApiInvocationHandler(param, null));
        return api;
    }

    /**
     * Only overload that turns caching on. A cached copy, or cacheJson when none is stored, is
     * delivered when a request is made and again on error, and successful responses are saved
     * under their URL.
     */
    public static Api getInitialize(int param, boolean isErrorShow, boolean isCache, String cacheJson) {
        Api api = (Api) Proxy.newProxyInstance(
                Api.class.getClassLoader(), new Class<?>[]{Api.class},
                new ApiInvocationHandler(param, isErrorShow, isCache, cacheJson));
        return api;
    }

    /**
     * 获取getInitialize
     *
     * @return
     */
    public static Api getInitialize(String url) {
        // Uses request method 0, so every call becomes a GET to this fixed url whatever the
        // method's Method annotation says.
        Api api = (Api) Proxy.newProxyInstance(
                Api.class.getClassLoader(), new Class<?>[]{Api.class},
                new ApiInvocationHandler(url));
        return api;
    }

    public static Api getInitialize(int param, String url) {
        Api api = (Api) Proxy.newProxyInstance(
                Api.class.getClassLoader(), new Class<?>[]{Api.class},
                new ApiInvocationHandler(param, url));
        return api;
    }

    /**
     * 设置公共的头部
     *
     * @param headMap
     */
    public static void addHead(Map<String, String> headMap) {
        // Replaces the reference instead of copying, so later header merges in getCommonParameters
        // write into the map passed here.
        mHeadMap = headMap;
    }


    /**
     * Holds per-proxy state (current URL and listener) that each invoke overwrites, plus the queue
     * shared by all handlers.
     */
    private static class ApiInvocationHandler implements InvocationHandler {

        /**
         * Separator that flattens name/value pairs into one string. The string is later split back
         * into alternating names and values for UrlUtils.getGetUrl.
         */
        private static final String SPLIT_STRING = "!@#";
        private String mUrl;
        /**
         * Fixed URL from the constructor. When null, each call takes its address from the method's
         * Method annotation.
         */
        private String mBaseUrl;
        /**
         * First Response.Listener argument of the current call. mHandler also reads it when
         * replaying the cache.
         */
        private Response.Listener mListener;
        /**
         * 0 builds a GET with a query string and 1 builds a POST. Any other value makes invoke
         * send nothing.
         */
        private int mRequestMethod;
        /**
         * Handed to a JsonListener before each request and decides whether server error messages
         * are shown as toasts.
         */
        private boolean mIsErrorShow = true;
        private boolean mIsCache = false;
        private String mCacheJson;
        /**
         * Created by the first handler constructed and reused by every later one.
         */
        private static RequestQueue mQueue;

        public ApiInvocationHandler(int requestMethod, String url) {
            super();
            init(url, requestMethod);
        }

        /**
         * Leaves the fixed URL null, so each call resolves its address from the Method annotation.
         */
        public ApiInvocationHandler(int requestMethod, boolean isErrorShow, boolean isCache, String cacheJson) {
            mIsErrorShow = isErrorShow;
            mIsCache = isCache;
            mCacheJson = cacheJson;
            init(null, requestMethod);
        }

        public ApiInvocationHandler(String url) {
            this(0, url);
        }

        private void init(String url, int requestMethod) {
            mUrl = url;
            mBaseUrl = url;
            mRequestMethod = requestMethod;
            // mHandler's field initializer has already called mContext.getMainLooper() by this
            // point, so ApiImpl.init must run before any handler is created.
            if (mQueue == null) {
                mQueue = Volley.newRequestQueue(mContext);
            }
        }


        /**
         * get请求数据
         *
         * @param url
         */
        private void requestGet(final String url) {
            // Empty listener used when a call passes no listener. The request still runs and, with
            // caching on, its result is still saved.
            requestGet(url, new Response.Listener() {
                @Override
                public void onResponse(Object response) {

                }
            });
        }

        /**
         * get请求数据
         *
         * @param url
         * @param listener
         */
        private void requestGet(final String url, final JsonListener<?> listener) {
            // Same flow as the Response.Listener overload below. It is picked when the argument's
            // static type is JsonListener.
            JsonUTF8Request request = new JsonUTF8Request(url, null,
                    new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject result) {

                            // Saved under the full URL including the query, so a replay only
                            // matches a call with the same arguments.
                            if (mIsCache) {
                                HttpCacheManager.save(mContext, url, result);
                            }

                            if (listener != null) {
                                listener.onResponse(result);
                            }

                        }
                    }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError result) {
                    // Uses the captured url, not mUrl, so a later invoke on the same proxy does
                    // not change which cache entry or log URL this failure uses.
                    errorResponse(listener, result, url);
                }
            }) {

                public Map<String, String> getHeaders() throws AuthFailureError {
                    // Volley's own headers for this request are merged into the shared common map.
                    return getCommonParameters(super.getHeaders());
                }

            };
            addRequest(request);
        }

        /**
         * get请求数据
         *
         * @param url
         * @param listener
         */
        private void requestGet(final String url, final Response.Listener listener) {
            JsonUTF8Request request = new JsonUTF8Request(url, null,
                    new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject result) {

                            if (mIsCache) {
                                HttpCacheManager.save(mContext, url, result);
                            }

                            if (listener != null) {
                                listener.onResponse(result);
                            }

                        }
                    }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError result) {
                    errorResponse(listener, result, url);
                }
            }) {

                public Map<String, String> getHeaders() throws AuthFailureError {
                    return getCommonParameters(super.getHeaders());
                }

            };
            addRequest(request);
        }

        /**
         * post请求
         *
         * @param url
         * @param map
         * @param listener
         */
        private void requestPost(final String url, Map<String, String> map, final Response.Listener listener) {
            // Sends the map as form fields. invoke picks this when every collected value is a
            // String.
            Request<JSONObject> request = new NormalPostRequest(url, map,
                    new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject result) {

                            if (mIsCache) {
                                HttpCacheManager.save(mContext, url, result);
                            }

                            if (listener != null) {
                                listener.onResponse(result);
                            }

                        }
                    }
                    , new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError result) {
                    errorResponse(listener, result, url);
                }
            }
            ) {

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return getCommonParameters(super.getHeaders());
                }

            };
            addRequest(request);
        }

        /**
         * post请求
         *
         * @param url
         * @param listener
         */
        private void requestPostJson(final String url, Map<String, String> mapData, final Response.Listener listener) {
            // Builds the JSON body from the collected values. invoke picks this when at least one
            // value is not a String.
            JSONObject jsonObject = new JSONObject(mapData);

            JsonRequest<JSONObject> jsonRequest = new JsonObjectRequest(
                    Request.Method.POST, url, (JSONObject) jsonObject,
                    new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject result) {

                            if (mIsCache) {
                                HttpCacheManager.save(mContext, url, result);
                            }

                            if (listener != null) {
                                listener.onResponse(result);
                            }
                        }
                    }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError result) {
                    errorResponse(listener, result, url);
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return getCommonParameters(super.getHeaders());
                }
            };
            addRequest(jsonRequest);
        }

        /**
         * 公共请求头
         *
         * @return
         */
        private Map<String, String> getCommonParameters(Map<String, String> addheads) {
            // Writes into the static map shared by all requests and returns that same object. A
            // header added here stays for later requests and overrides an addHead entry with the
            // same name.
            mHeadMap.putAll(addheads);
            return mHeadMap;
        }

        /**
         * 错误回调
         *
         * @param listener
         * @param vError
         * @param url
         */
        private void errorResponse(Response.Listener listener, VolleyError vError, String url) {
            // Only JsonListener and CustomListener have onError. A plain Response.Listener gets no
            // error callback but may still receive cached data below.
            if (listener != null) {
                if (listener instanceof JsonListener) {
                    ((JsonListener) listener).onError(vError);
                } else if (listener instanceof CustomListener) {
                    ((CustomListener) listener).onError(vError);
                }
            }

            // Runs after onError, so with caching on a listener can see an error followed by
            // cached data through onResponse.
            onResponseCache(listener, url);

            if (vError != null) {
                // A 401 is broadcast as NetworkAuthorizationFailEvent and is not reported to the
                // failure log.
                if (vError.networkResponse != null && vError.networkResponse.statusCode == 401) {
                    EventBusManager.postEvent(new NetworkAuthorizationFailEvent());
                } else {
                    // 网络检测
                    if (NetWorkUtil.isWifiConnected(mContext) || NetWorkUtil.isMobileConnected(mContext)) {
                        // The failure-log request itself fails through this same path. Skipping
                        // its own URL stops a failed log call from logging itself over and over.
                        if (!url.startsWith(ApiConstants.API_FAIL_LOG)) {
                            // A fresh default proxy (GET, no listener) reports the failed URL.
                            // Failures while neither Wi-Fi nor mobile data is connected are not
                            // reported.
                            getInitialize().requestApiFailLog(url, null);
                        }
                    }
                }
            }
        }

        /**
         * 判断是否有缓存，如果有缓存则读取
         *
         * @param listener
         * @param url
         */
        private void onResponseCache(Response.Listener listener, String url) {
            if (mIsCache) {
                // A stored response for this exact URL takes precedence over the default
                // mCacheJson.
                JSONObject object = HttpCacheManager.read(mContext, url);
                if (object == null) {
                    if (!TextUtils.isEmpty(mCacheJson)) {
                        try {
                            object = new JSONObject(mCacheJson);
                        } catch (JSONException e) {
                            // If the default JSON cannot be parsed, only a stack trace is printed
                            // and nothing is delivered.
                            e.printStackTrace();
                        }
                    }
                }

                if (listener != null && object != null) {
                    listener.onResponse(object);
                }
            }
        }


        private void addRequest(Request request) {
            addRequest(mQueue, request);
        }

        private void addRequest(RequestQueue queue, Request request) {
            // Initial timeout of 60 000 ms with at most one retry, so an unresponsive server can
            // hold a request for over a minute before errorResponse runs.
            request.setRetryPolicy(new DefaultRetryPolicy(60 * 1000, 1, 1.0f));
            queue.add(request);
        }


        @Override
        public Object invoke(Object proxy, java.lang.reflect.Method method, Object[] args)
                throws Throwable {

            // Resetting from mBaseUrl discards the query string or annotation-resolved URL left by
            // the previous call on this proxy.
            mUrl = mBaseUrl;
            if (TextUtils.isEmpty(mUrl)) {
                Method methodAnnotation = method.getAnnotation(Method.class);
                if (methodAnnotation != null) {
                    Class<?> cls = ApiConstants.class;
                    Class<?>[] intfs = cls.getInterfaces();
                    int len = intfs.length;
                    // j = -1 checks ApiConstants itself first, then each interface it directly
                    // implements. The loop stops at the first one that declares a field named by
                    // the annotation's url().
                    for (int j = -1; j < len; j++) {
                        if (j >= 0) {
                            cls = intfs[j];
                        }
                        try {
                            // getDeclaredField only sees fields declared on cls. A missing name
                            // throws NoSuchFieldException, which moves the loop on to the next
                            // interface.
                            Field field = cls.getDeclaredField(methodAnnotation.url());
                            // Stored in the handler for this call; the next call on the same
                            // proxy resolves its own URL again.
                            mUrl = field.get(null).toString();
                            break;
                        } catch (NoSuchFieldException e) {

                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            // With no fixed URL and no matching constant, the call returns null and no request is
            // sent.
            if (TextUtils.isEmpty(mUrl)) {
                return null;
            }
            mListener = null;
            // Only the first argument that is a Response.Listener (JsonListener and CustomListener
            // count) receives the result. Any later listener argument is ignored.
            if (args != null && args.length > 0) {
                for (Object obj : args) {
                    if (obj instanceof Response.Listener) {
                        mListener = (Response.Listener) obj;
                        break;
                    }
                }
            }

            if (mRequestMethod == 0) {
                StringBuffer sb = new StringBuffer();
                int i = 0;
                // i counts annotated parameters only. args[i] matches the right argument only
                // while every annotated parameter comes before any unannotated one, such as the
                // listener, and each has exactly one annotation.
                Annotation[][] parameterAnnotations = method.getParameterAnnotations();// 获取参数注解数组
                if (parameterAnnotations != null && parameterAnnotations.length > 0) {// 有参数的情况下
                    // 循环注解
                    for (Annotation[] annotations : parameterAnnotations) {
                        // 注解判断
                        if (annotations != null && annotations.length > 0) {
                            for (Annotation annotation : annotations) {
                                // Every parameter annotation is cast to Parameter, so an
                                // annotation of any other type here throws ClassCastException out
                                // of invoke.
                                Parameter parameter = (Parameter) annotation;
                                // A parameter named params_map_key must be a Map, and all its
                                // entries become query pairs. A null or empty map adds nothing.
                                if (parameter.name().equals("params_map_key")) {
                                    Map<String, String> mapParams = (Map<String, String>) args[i];
                                    i++;
                                    if (mapParams != null && mapParams.size() > 0) {
                                        Set<String> set = mapParams.keySet();
                                        Iterator<String> its = set.iterator();
                                        String key = "";
                                        String value = "";
                                        while (its.hasNext()) {
                                            if (!TextUtils.isEmpty(sb.toString())) {
                                                sb.append(SPLIT_STRING);
                                            }
                                            key = its.next();
                                            sb.append(key);
                                            sb.append(SPLIT_STRING);
                                            value = mapParams.get(key);
                                            sb.append(value);
                                        }
                                    }
                                } else {
                                    // 获取参数，如果参数为空则不加入
                                    String params = String.valueOf(args[i]);
                                    i++;
                                    // A null argument becomes the text null, which is not empty,
                                    // so it is still added. UrlUtils then sends it as an empty
                                    // value, e.g. name=null becomes name=.
                                    if (!TextUtils.isEmpty(params)) {
                                        if (!TextUtils.isEmpty(sb.toString())) {
                                            sb.append(SPLIT_STRING);
                                        }
                                        sb.append(parameter.name());
                                        sb.append(SPLIT_STRING);
                                        sb.append(params);
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: id=5 plus a map {type: a} gives id!@#5!@#type!@#a, split into [id, 5,
                // type, a] and sent as ?id=5&type=a. With no pairs, the split gives one empty
                // string and the URL stays unchanged.
                mUrl = UrlUtils.getGetUrl(mUrl, sb.toString().split(SPLIT_STRING));
                if (mIsCache) {
                    // Called directly instead of sent as a message, so any cached copy reaches the
                    // listener on the calling thread before the network request is queued.
                    mHandler.handleMessage(null);
                }
                if (mListener == null) {
                    requestGet(mUrl);
                } else {
                    // Set before the request so that onResponse knows whether to toast server
                    // error messages.
                    if (mListener instanceof JsonListener) {
                        JsonListener<?> listener = (JsonListener<?>) mListener;
                        listener.setIsErrorShow(mIsErrorShow);
                        requestGet(mUrl, listener);
                    } else if (mListener instanceof Response.Listener) {
                        requestGet(mUrl, (Response.Listener<JSONObject>) mListener);
                    }
                }
            } else if (mRequestMethod == 1) {
                // For POST, the cache replay happens before arguments are collected and uses the
                // resolved URL, which has no query string.
                if (mIsCache) {
                    mHandler.handleMessage(null);
                }
                Map<String, Object> mapData = new HashMap<String, Object>();
                int i = 0;
                Annotation[][] parameterAnnotations = method.getParameterAnnotations();// 获取参数注解数组
                if (parameterAnnotations != null && parameterAnnotations.length > 0) {// 有参数的情况下
                    // 循环注解
                    for (Annotation[] annotations : parameterAnnotations) {
                        // 注解判断
                        if (annotations != null && annotations.length > 0) {
                            for (Annotation annotation : annotations) {
                                Parameter parameter = (Parameter) annotation;
                                // Each annotated argument is keyed by its Parameter name. Null
                                // arguments and empty Strings are left out, and other values keep
                                // their type.
                                Object params = args[i];
                                i++;
                                if (params != null && params instanceof byte[]) {
                                }
                                // 获取参数，如果参数为空则不加入
                                if (params != null) {
                                    if (params instanceof String) {
                                        String parString = (String) params;
                                        if (!TextUtils.isEmpty(parString)) {
                                            mapData.put(parameter.name(), params);
                                        }
                                    } else {
                                        mapData.put(parameter.name(), params);
                                    }
                                }
                            }
                        }
                    }
                }

                if (mListener != null) {
                    if (mListener instanceof JsonListener) {
                        JsonListener<?> listener = (JsonListener<?>) mListener;
                        listener.setIsErrorShow(mIsErrorShow);
                    }
                }

                // Any non-String value switches the whole request to a JSON body. For example,
                // {name: a, age: 3} is sent as JSON, while {name: a} is sent as form fields.
                boolean isJson = false;
                Iterator<String> it = mapData.keySet().iterator();
                while (it.hasNext()) {
                    String key = it.next();
                    Object value = mapData.get(key);
                    if (value != null && !(value instanceof String)) {
                        isJson = true;
                        break;
                    }
                }

                if (isJson) {
                    requestPostJson(mUrl, (Map) mapData, mListener);
                } else {
                    requestPost(mUrl, (Map) mapData, mListener);
                }
            }
            // The proxy returns null for every call, so results arrive only through the listener.
            return null;
        }

        /**
         * 网络请求缓存，无论是否请求成功都通过此handler返回，如果缓存为空则不处理
         */
        private Handler mHandler = new Handler(mContext.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                // Reads the current mListener and mUrl, so it only matches the call in progress
                // when run from inside invoke.
                onResponseCache(mListener, mUrl);
            }
        };
    }

}
