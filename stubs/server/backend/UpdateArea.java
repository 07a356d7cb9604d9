/*
 * Part of the backend stand-in (see Backend): the app's version check
 * (app_getAppVersion.html, jsonString={"data":"{app_os, sn, app_version}"}). The newest
 * version of each app_os comes from the seed section "versions"; publish() puts out a new one.
 */
package backend;

import java.util.HashMap;
import java.util.Map;

public final class UpdateArea implements Backend.Area {

    /** app_os -> newest version (VersionInfo's fields). */
    @SuppressWarnings("unchecked")
    static Map<String, Map<String, Object>> versions(Backend b) {
        return b.state("versions", () -> new HashMap<String, Map<String, Object>>((Map<String, Map<String, Object>>) b.seed("versions")));
    }

    /** Puts out a newer version for an app_os. */
    public static synchronized void publish(Backend b, String appOs, Map<String, Object> version) {
        versions(b).put(appOs, version);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void register(final Backend b) {
        b.on("/V2.0/app_getAppVersion.html", req -> {
            Map<String, Object> data = (Map<String, Object>) Json.parse((String) ((Map<String, Object>) Json.parse(req.param("jsonString"))).get("data"));
            Map<String, Object> newest = versions(b).get(data.get("app_os"));
            if (newest == null) {
                return Backend.fail("1", "未知的应用");
            }
            Map<String, Object> answer = new HashMap<String, Object>(newest);
            answer.put("islatest", newest.get("app_version").equals(data.get("app_version")) ? 1 : 0);
            return Backend.ok(answer);
        });
    }
}
