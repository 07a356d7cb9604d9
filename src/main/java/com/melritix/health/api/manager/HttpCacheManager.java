/*
 * Stores and reads JSONObject values through ACache, keyed only by the text before the first '?',
 * so "list?page=1" and "list?page=2" share the entry "list". Both methods are static synchronized
 * on the class, so a save and a read never overlap.
 */
package com.melritix.health.api.manager;

import android.content.Context;

import com.melritix.health.api.ACache;

import org.json.JSONObject;

/**
 *	用于http接口的缓存
 */
public class HttpCacheManager {

	public synchronized static void save(Context context,String key,JSONObject json){
		if(context != null){
			ACache aCache = ACache.get(context);
			aCache.put(key.split("\\?")[0]/*去掉?后的参数作为缓存键*/, json);
		}
	}

	public synchronized static JSONObject read(Context context,String key){
		if(context != null){
			ACache aCache = ACache.get(context);
			return aCache.getAsJSONObject(key.split("\\?")[0]/*去掉?后的参数作为缓存键*/);
		}
		// Reached when context is null, which a caller cannot tell apart from a cache miss.
		return null;
	}
}
