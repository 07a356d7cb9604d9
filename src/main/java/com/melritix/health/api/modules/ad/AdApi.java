/*
 * Declares ad requests as annotated methods. Each @Method url string matches a field name in
 * AdApiConstants. Each @Parameter name gives the request field that the argument fills. Results
 * come back as raw JSONObject through a CustomListener rather than as a mapped bean. The AnWo
 * request mixes plain strings with three untyped Map arguments sent as "app", "dev" and "feeds".
 * The Snmi and Wina requests each take a single string field.
 */
package com.melritix.health.api.modules.ad;

import com.melritix.health.api.CustomListener;
import com.melritix.health.api.annotation.Method;
import com.melritix.health.api.annotation.Parameter;

import java.util.Map;

import org.json.JSONObject;

/**
 *	广告请求接口
 */
public interface AdApi {
	
	/**
	 * 请求AnWo广告
	 * @param pid 广告id
	 * @param format 广告类型
	 * @param w 请求广告的宽
	 * @param h 请求广告的高
	 */
	@Method(url="ANWO_AD")
	public void requestAnWoAd(@Parameter(name = "pid") String pid, 
			@Parameter(name = "format") String format, 
			@Parameter(name = "w") String w,
			@Parameter(name = "h") String h, 
			@Parameter(name = "app") Map anwo_app, 
			@Parameter(name = "dev") Map anwo_dev, 
			@Parameter(name = "feeds") Map anwo_feeds, 
			@Parameter(name = "tagid") String anwo_tagid,
			CustomListener<JSONObject> jsonListener);
	
	/**
	 * Sends 23 named fields. Several Java names differ from their field names: operator becomes
	 * "carrier", connectionType becomes "conn", advertId becomes "adid", and longitude and
	 * latitude go out as capitalized "Lon" and "Lat".
	 */
	@Method(url="JUGAO_AD")
	public void requestJuGaoAd(@Parameter(name = "adid") String advertId, 
			@Parameter(name = "adtype") String adType, 
			@Parameter(name = "width") String width,
			@Parameter(name = "height") String height, 
			@Parameter(name = "pkgname") String pkgName, 
			@Parameter(name = "appname") String appName, 
			@Parameter(name = "ua") String ua,
			@Parameter(name = "os") String os,
			@Parameter(name = "osv") String osv,
			@Parameter(name = "carrier") String operator,
			@Parameter(name = "conn") String connectionType,
			@Parameter(name = "ip") String ip,
			@Parameter(name = "density") String density,
			@Parameter(name = "brand") String brand,
			@Parameter(name = "model") String model,
			@Parameter(name = "uuid") String uuid,
			@Parameter(name = "anid") String anid,
			@Parameter(name = "mac") String mac,
			@Parameter(name = "Lon") String longitude,
			@Parameter(name = "Lat") String latitude,
			@Parameter(name = "pw") String pw,
			@Parameter(name = "ph") String ph,
			@Parameter(name = "devicetype") String devicetype,
			CustomListener<JSONObject> jsonListener);
	
	/**
	 * Everything the Snmi endpoint needs must already be packed by the caller into the one "data"
	 * string.
	 */
	@Method(url="SNMI_AD")
	public void requestSnmiAd(@Parameter(name = "data") String data,
			CustomListener<JSONObject> jsonListener);
	
	/**
	 * As with Snmi, the whole request rides in a single field, here named "p".
	 */
	@Method(url="WINA_AD")
	public void requestWinaAd(@Parameter(name = "p") String p,
			CustomListener<JSONObject> jsonListener);
}
