/*
 * Stores and reads JSONObject values by string key through the ACache instance obtained for the
 * given context.
 */
package com.garlevel.app.simple.manager;

import android.content.Context;

import com.melritix.health.api.ACache;

import org.json.JSONObject;

public class HttpCacheManager {

    public static void save(Context context, String key, JSONObject value) {
        ACache cache = ACache.get(context);
        cache.put(key, value);
    }

    public static JSONObject read(Context context, String key) {
        ACache cache = ACache.get(context);
        return cache.getAsJSONObject(key);
    }
}
