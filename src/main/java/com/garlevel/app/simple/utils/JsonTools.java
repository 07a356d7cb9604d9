/*
 * Static pass-throughs to fastjson's parseObject, parseArray and toJSONString. Nothing is caught
 * here, so exceptions thrown by fastjson reach the caller unchanged.
 */
package com.garlevel.app.simple.utils;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * 基于fastjson的json转换
 */
public class JsonTools {

    /**
     * json字符串转对象，字符串为空时返回null
     */
    public static <T> T getObject(String json, Class<T> cls) {
        return JSON.parseObject(json, cls);
    }

    /**
     * json数组字符串转List，字符串为空时返回null
     */
    public static <T> List<T> getListObject(String json, Class<T> cls) {
        return JSON.parseArray(json, cls);
    }

    /**
     * 对象转json字符串
     */
    public static String createJsonString(Object object) {
        return JSON.toJSONString(object);
    }
}
