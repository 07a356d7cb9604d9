/*
 * Turns calls on the Api interface into Volley HTTP requests through dynamic proxies. Each call
 * runs an AsyncTask that picks the URL: either the fixed one given to the handler, or the
 * Constants field named by the method's @Method annotation. The task then pairs each @Parameter
 * name with its argument and takes the first Response.Listener argument as the callback. The
 * handler's method code selects either a GET with a query string built by UrlUtils or a POST with
 * a form map. Every handler shares one static RequestQueue, and results reach the caller only
 * through the listener.
 */
package com.garlevel.app.simple.api;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.garlevel.app.simple.MelritixApplication;
import com.garlevel.app.simple.manager.HttpCacheManager;
import com.garlevel.app.simple.net.UrlUtils;
import com.melritix.health.api.request.JsonUTF8Request;
import com.melritix.health.api.request.NormalPostRequest;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ApiManager {

    public static Api getInitialize() {
        return getInitialize(0);
    }

    /**
     * type becomes the handler's method code; with any value other than 0 or 1, no branch in
     * invoke matches and calls queue nothing.
     */
    public static Api getInitialize(int type) {
        return (Api) Proxy.newProxyInstance(
                Api.class.getClassLoader(),
                new Class[]{Api.class},
                new ApiInvocationHandler(type));
    }

    public static Api getInitialize(String url) {
        return (Api) Proxy.newProxyInstance(
                Api.class.getClassLoader(),
                new Class[]{Api.class},
                new ApiInvocationHandler(url));
    }

    private static class ApiInvocationHandler implements InvocationHandler {

        private Context mContext;
        private String mUrl;
        private String mBaseUrl;
        private int mRequestMethod;//0为get 1为post
        private boolean mIsErrorShow = true;
        /**
         * Shared by all handlers and created by the first init, so every proxy feeds the same
         * queue.
         */
        private static RequestQueue mQueue;

        public ApiInvocationHandler(int requestMethod) {
            init(null, requestMethod);
        }

        public ApiInvocationHandler(String url) {
            init(url, 0);
        }

        /**
         * Passing false keeps JsonListener from toasting server error messages; the other
         * constructors leave the default true.
         */
        public ApiInvocationHandler(boolean isErrorShow) {
            this.mIsErrorShow = isErrorShow;
            init(null, 0);
        }

        private void init(String url, int method) {
            mContext = MelritixApplication.getInstance();
            mUrl = url;
            // mBaseUrl keeps the constructor URL for good, while mUrl is rebuilt from it on every
            // call.
            mBaseUrl = url;
            mRequestMethod = method;
            if (mQueue == null) {
                mQueue = Volley.newRequestQueue(mContext);
            }
        }

        private void requestGet(final String url, final JsonListener<?> listener) {
            requestGet(url, false, listener);
        }

        /**
         * With isCache, each successful response is saved under its URL, and a NoConnectionError
         * replays the saved copy; calls from invoke use the two-argument overload and never cache.
         */
        private void requestGet(final String url, final boolean isCache, final JsonListener<?> listener) {
            JsonUTF8Request jsonObjectRequest = new JsonUTF8Request(url, null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject jsonObject) {
                            if (isCache) {
                                HttpCacheManager.save(mContext, url, jsonObject);
                            }
                            if (listener != null) {
                                listener.onResponse(jsonObject);
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    if (listener != null) {
                        listener.onError(volleyError);
                    }
                    // onError runs first, so on a lost connection with a saved copy the listener
                    // gets onError and then onResponse.
                    if (isCache && volleyError instanceof NoConnectionError) {
                        JSONObject jsonObject = HttpCacheManager.read(mContext, url);
                        if (listener != null && jsonObject != null) {
                            listener.onResponse(jsonObject);
                        }
                    }
                }
            });
            addRequest(jsonObjectRequest);
        }

        /**
         * Path for listeners that are not JsonListener: failures are only printed and the listener
         * is not told of them.
         */
        private void requestGet(String url, Response.Listener listener) {
            // Tests the handler's current URL, not the url argument, which also carries the query
            // string.
            if (mUrl.contains("datalog")) {
                System.out.println(mUrl);
            }
            JsonUTF8Request jsonObjectRequest = new JsonUTF8Request(url, null,
                    listener, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    volleyError.printStackTrace();
                }
            });
            addRequest(jsonObjectRequest);
        }

        //post请求数据，以键值对传入
        private void requestPost(final String url, final Map<String, String> params, Response.Listener listener) {
            // NormalPostRequest carries the params map; errors are only printed.
            Request<JSONObject> jsonRequest = new NormalPostRequest(url, params, listener,
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            error.printStackTrace();
                        }
                    });
            addRequest(jsonRequest);
        }

        private void addRequest(Request request) {
            // Volley policy: 15-second initial timeout, one retry, default backoff multiplier.
            request.setRetryPolicy(new DefaultRetryPolicy(15 * 1000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            mQueue.add(request);
        }

        @Override
        public Object invoke(Object proxy, final java.lang.reflect.Method method, final Object[] args) throws Throwable {
            // The AsyncTask moves reflection and URL building off the calling thread, so invoke
            // returns before the request is even queued.
            new AsyncTask<Void, Void, Void>() {

                @Override
                protected Void doInBackground(Void... voids) {
                    // mUrl is per-handler state, so it is reset first; otherwise a URL resolved
                    // from an annotation on an earlier call would stick.
                    mUrl = mBaseUrl;
                    if (TextUtils.isEmpty(mUrl)) {
                        com.garlevel.app.simple.api.Method urlAnnotation = method.getAnnotation(com.garlevel.app.simple.api.Method.class);
                        if (urlAnnotation != null) {
                            try {
                                // url() names a static field, not a URL: @Method(url = "LOGIN")
                                // reads Constants.LOGIN; an unknown name leaves mUrl as it was.
                                Field field = Constants.class.getDeclaredField(urlAnnotation.url());
                                mUrl = field.get(null).toString();
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                            } catch (IllegalAccessException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    // 参数按 名称, 值 依次排列，每个值保持完整
                    List<String> urlBuffer = new ArrayList<String>();
                    int i = 0;
                    // One name/value pair per @Parameter, in declaration order, with i advancing
                    // per annotation. For get(@Parameter(name = "id") int id, @Parameter(name =
                    // "page") int page, listener) with args (7, 2, l), the list becomes [id, 7,
                    // page, 2].
                    for (Annotation[] annotationArray : method.getParameterAnnotations()) {
                        if (annotationArray != null && annotationArray.length > 0) {
                            for (Annotation annotation : annotationArray) {
                                // Every annotation on an Api method parameter must be @Parameter;
                                // any other type throws ClassCastException here.
                                Parameter parameterAnnotation = (Parameter) annotation;
                                urlBuffer.add(parameterAnnotation.name());
                                // String.valueOf turns a null argument into the text "null".
                                urlBuffer.add(String.valueOf(args[i++]));
                            }
                        }
                    }

                    com.android.volley.Response.Listener listener = null;
                    // Only the first Response.Listener argument is used; later ones are ignored.
                    if (args != null && args.length > 0) {
                        for (Object o : args) {
                            if (o instanceof com.android.volley.Response.Listener) {
                                listener = (Response.Listener) o;
                                break;
                            }
                        }
                    }

                    if (mRequestMethod == 0) {
                        // No listener: the request is sent and its response dropped; null fails
                        // both instanceof checks below, so only this one is queued.
                        if (listener == null) {
                            requestGet(UrlUtils.getGetUrl(mUrl, urlBuffer.toArray(new String[0])),
                                    (JsonListener) null);
                        }

                        if (listener instanceof JsonListener) {
                            JsonListener listenerJson = (JsonListener) listener;
                            // The flag is set before queuing so it is in place when JsonListener
                            // handles the response.
                            listenerJson.setIsErrorShow(mIsErrorShow);
                            requestGet(UrlUtils.getGetUrl(mUrl, urlBuffer.toArray(new String[0])),
                                    (JsonListener) listener);
                            return null;
                        }

                        if (listener instanceof com.android.volley.Response.Listener) {
                            requestGet(UrlUtils.getGetUrl(mUrl, urlBuffer.toArray(new String[0])),
                                    listener);
                        }
                    } else if (mRequestMethod == 1) {
                        Map<String, String> params = new HashMap<>();
                        String[] array = urlBuffer.toArray(new String[0]);
                        if (array != null && array.length > 0) {
                            // Consecutive entries become key and value, so [id, 7, page, 2] gives
                            // {id=7, page=2}; a repeated name keeps its last value.
                            for (int j = 0; j < array.length / 2; j++) {
                                params.put(array[j * 2], array[j * 2 + 1]);
                            }
                        }
                        if (listener == null) {
                            requestPost(mUrl, params, (JsonListener) null);
                        }

                        if (listener instanceof JsonListener) {
                            JsonListener listener1 = (JsonListener) listener;
                            listener1.setIsErrorShow(mIsErrorShow);
                            requestPost(mUrl, params, (JsonListener) listener);
                            return null;
                        }

                        if (listener instanceof com.android.volley.Response.Listener) {
                            requestPost(mUrl, params, listener);
                        }
                    }
                    return null;
                }
            }.execute();

            // The proxy always returns null, so Api methods must be void; a primitive return type
            // would throw NullPointerException on unboxing.
            return null;
        }
    }
}
