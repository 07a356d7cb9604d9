/*
 * Bridges page JavaScript to static Java methods over prompt. The constructor scans the injected
 * class, keys each eligible method by name plus one type code per parameter after the WebView, and
 * builds a script with a stub for each method name. At call time the same codes are derived from
 * the JS typeof values and the matching method is looked up. Arguments are then converted by the
 * Java parameter types, the method is invoked, and its return value or error goes back as JSON
 * text.
 */
package com.garlevel.app.simple.net.webviewbridge;

import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * 网页调用Java：把注入类中第一个参数为WebView的public static方法暴露给网页。
 * 网页通过prompt传入 {"method":方法名,"types":[参数的js类型],"args":[参数]}，
 * 函数参数传的是它在网页回调队列中的序号；返回 {"code":200,"result":返回值}，出错时code为500。
 */
public class JsCallJava {

    private Map<String, Method> mMethods = new HashMap<String, Method>();
    private String mInjectedName;
    private String mPreloadInterfaceJS;

    public JsCallJava(String injectedName, Class<?> injectedCls) {
        mInjectedName = injectedName;
        Set<String> names = new LinkedHashSet<String>();
        for (Method method : injectedCls.getDeclaredMethods()) {
            Class<?>[] paramTypes = method.getParameterTypes();
            if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())
                    || paramTypes.length == 0 || paramTypes[0] != WebView.class) {
                continue;
            }
            // Key example: foo(WebView, String, int, JsCallback) becomes foo_SNF. Overloads whose
            // parameters map to the same codes, such as int and long, share one key, and only the
            // last one put in getDeclaredMethods order remains.
            StringBuilder sign = new StringBuilder(method.getName()).append("_");
            for (int i = 1; i < paramTypes.length; i++) {
                sign.append(getJavaTypeCode(paramTypes[i]));
            }
            mMethods.put(sign.toString(), method);
            // The set keeps each name once, so overloads get a single JS stub and are told apart
            // only by argument types at call time.
            names.add(method.getName());
        }

        // The script returns early if the global already exists, which makes repeated injection
        // harmless. It keeps callbacks in a queue and sends each function's slot index instead of
        // the function. A callback deletes its slot rather than splicing it, so it runs at most
        // once and later indices never shift. A reply code other than 200 throws in the page.
        StringBuilder js = new StringBuilder("javascript:(function(w){")
                .append("if(w.").append(injectedName).append(")return;")
                .append("var api={queue:[]};")
                .append("api.callback=function(index){")
                .append("var fn=api.queue[index];delete api.queue[index];")
                .append("if(fn){fn.apply(null,Array.prototype.slice.call(arguments,1));}};")
                .append("var call=function(name,args){var types=[];")
                .append("for(var i=0;i<args.length;i++){var t=typeof args[i];types.push(t);")
                .append("if(t=='function'){api.queue.push(args[i]);args[i]=api.queue.length-1;}}")
                .append("var ret=JSON.parse(prompt(JSON.stringify({method:name,types:types,args:args})));")
                .append("if(ret.code!=200){throw '").append(injectedName)
                .append(" call error, code:'+ret.code+', message:'+ret.result;}")
                .append("return ret.result;};")
                .append("var names=[");
        boolean first = true;
        for (String name : names) {
            js.append(first ? "" : ",").append("'").append(name).append("'");
            first = false;
        }
        js.append("];for(var j=0;j<names.length;j++){(function(name){")
                .append("api[name]=function(){return call(name,Array.prototype.slice.call(arguments));};")
                .append("})(names[j]);}")
                .append("w.").append(injectedName).append("=api;})(window);");
        mPreloadInterfaceJS = js.toString();
    }

    /**
     * 注入网页的js，定义 注入名.方法名(...) 和回调入口
     */
    public String getPreloadInterfaceJS() {
        return mPreloadInterfaceJS;
    }

    /**
     * 执行网页的调用，返回给prompt的json字符串
     */
    public String call(WebView webView, String message) {
        try {
            JSONObject callJson = new JSONObject(message);
            String methodName = callJson.getString("method");
            JSONArray types = callJson.optJSONArray("types");
            JSONArray args = callJson.optJSONArray("args");
            // A missing types array means zero arguments, giving a key like foo_ that only a
            // method taking just the WebView matches.
            int count = types == null ? 0 : types.length();

            StringBuilder sign = new StringBuilder(methodName).append("_");
            for (int i = 0; i < count; i++) {
                sign.append(getJsTypeCode(types.getString(i)));
            }
            Method method = mMethods.get(sign.toString());
            // Example: api.foo("a", 1, fn) arrives with types string, number, function and key
            // foo_SNF. If no method has exactly those codes, the page gets code 500.
            if (method == null) {
                return getReturn(500, "not found method(" + sign + ") with valid parameters");
            }

            Class<?>[] paramTypes = method.getParameterTypes();
            Object[] values = new Object[count + 1];
            values[0] = webView;
            for (int i = 0; i < count; i++) {
                values[i + 1] = getArg(webView, paramTypes[i + 1], args, i);
            }
            return getReturn(200, method.invoke(null, values));
        } catch (Exception e) {
            // invoke wraps the method's own exception in InvocationTargetException, so the cause's
            // message is reported instead of the wrapper's.
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            return getReturn(500, "method execute error:" + cause.getMessage());
        }
    }

    private Object getArg(WebView webView, Class<?> type, JSONArray args, int i) throws Exception {
        // A JSON null yields null for any type. For a primitive parameter, invoke then rejects it
        // and the page gets a 500 reply.
        if (args.isNull(i)) {
            return null;
        }
        if (type == String.class) {
            return args.getString(i);
        } else if (type == int.class || type == Integer.class) {
            return args.getInt(i);
        } else if (type == long.class || type == Long.class) {
            return args.getLong(i);
        } else if (type == double.class || type == Double.class) {
            return args.getDouble(i);
        } else if (type == boolean.class || type == Boolean.class) {
            return args.getBoolean(i);
        } else if (type == JsCallback.class) {
            // The number sent for a function is its index in the page's callback queue. It is
            // passed to JsCallback together with the WebView and the injected name.
            return new JsCallback(webView, mInjectedName, args.getInt(i));
        }
        // Any other type is read as a JSON object. A JS array, whose typeof is object, fails here
        // and produces a 500 reply.
        return args.getJSONObject(i);
    }

    private String getJavaTypeCode(Class<?> type) {
        if (type == String.class) {
            return "S";
        } else if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == double.class || type == Double.class) {
            // All numeric Java types share N because JS typeof only reports number. Conversion to
            // the exact type happens later in getArg.
            return "N";
        } else if (type == boolean.class || type == Boolean.class) {
            return "B";
        } else if (type == JsCallback.class) {
            return "F";
        }
        return "O";
    }

    private String getJsTypeCode(String jsType) {
        if ("string".equals(jsType)) {
            return "S";
        } else if ("number".equals(jsType)) {
            return "N";
        } else if ("boolean".equals(jsType)) {
            return "B";
        } else if ("function".equals(jsType)) {
            return "F";
        }
        return "O";
    }

    private String getReturn(int code, Object result) {
        return "{\"code\":" + code + ",\"result\":" + toJs(result) + "}";
    }

    /**
     * Java值写成js字面量：字符串加引号，数字、布尔值和json对象原样
     */
    static String toJs(Object value) {
        if (value == null) {
            return "null";
        }
        // JSONObject.quote escapes and quotes strings, and other values rely on toString. For
        // example, the string hi gives {"code":200,"result":"hi"}.
        return value instanceof String ? JSONObject.quote((String) value) : value.toString();
    }
}
