/*
 * Part of the backend stand-in (see Backend): the hospitals' access points and what the home
 * tab shows for them. The seed section "hospitals" holds the service's own access points
 * ("aps", by serial, with the station they serve, how their network is opened: "open_type"
 * 1 open, 2 after login, 3 after following the WeChat account "wx_name", and whether speed-up
 * is sold there) and the stations' home content ("stations": name, pictures, total size,
 * services, hot-spot banners). A user's speed-up time is ScoreArea's.
 *
 * The app sends nothing with ap.html and get_ifNetOpened.html: the box on the phone's Wi-Fi
 * answers them. Which box that is, is set the way one is put up in a hospital: boxReached(sn);
 * null, or a serial that isn't the service's, is a Wi-Fi without one of its boxes.
 */
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class HospitalArea implements Backend.Area {

    static final String DEFAULT_SN = "000000000000";
    private static final String[] AP_FIELDS = {"ap_sn", "area_code", "biz_code", "city_code", "province_code", "station_id", "station_name"};

    /** Seed section "hospitals" ("aps", "stations"). */
    @SuppressWarnings("unchecked")
    static Map<String, Map<String, Map<String, Object>>> hospitals(Backend b) {
        return b.state("hospitals", () -> (Map<String, Map<String, Map<String, Object>>>) b.seed("hospitals"));
    }

    /** The service's own access point with this serial, or null. */
    public static Map<String, Object> ap(Backend b, String sn) {
        return sn == null ? null : hospitals(b).get("aps").get(sn);
    }

    static Map<String, Object> station(Backend b, String sn) {
        Map<String, Object> ap = ap(b, sn);
        return ap == null ? null : hospitals(b).get("stations").get(ap.get("station_id"));
    }

    /** Puts the phone's Wi-Fi on the box with this serial (null: no box of the service's). */
    public static synchronized void boxReached(Backend b, String sn) {
        b.state("box", HashMap::new).put("sn", sn);
    }

    @Override
    public void register(final Backend b) {
        b.on("/ap.html", req -> {
            Map<String, Object> own = ap(b, (String) b.state("box", HashMap::new).get("sn"));
            Map<String, Object> ap = new HashMap<String, Object>();
            for (String f : AP_FIELDS) {
                ap.put(f, own == null ? "" : own.get(f));
            }
            if (own == null) {
                ap.put("ap_sn", DEFAULT_SN);
            }
            return Backend.map("ap", ap);
        });
        b.on("/V2.0/get_ifNetOpened.html", req -> {
            Map<String, Object> own = ap(b, (String) b.state("box", HashMap::new).get("sn"));
            if (own == null) {
                return Backend.fail("1", "未连接医院无线");
            }
            String type = (String) own.get("open_type");
            boolean open = "1".equals(type) || "2".equals(type) && AccountArea.user(b, req) != null;
            return Backend.ok(Backend.map("is_open", open, "type", type, "ext", "3".equals(type) ? own.get("wx_name") : ""));
        });
        b.on("/V2.0/get_isSpeed.html", req -> {
            Map<String, Object> own = ap(b, req.param("sn"));
            return Backend.ok(own == null ? 0 : own.get("speed"));
        });
        b.on("/hos/getServices3.html", req -> {
            Map<String, Object> st = station(b, req.param("sn"));
            if (st == null) {
                return Backend.fail("1", "没有该医院");
            }
            Map<String, Object> answer = new HashMap<String, Object>(st);
            answer.remove("hot");
            answer.remove("total_size");
            answer.put("station_id", ap(b, req.param("sn")).get("station_id"));
            return Backend.ok(answer);
        });
        b.on("/hos/getHospitalInfo.html", req -> {
            Map<String, Object> st = station(b, req.param("sn"));
            return st == null ? Backend.fail("1", "没有该医院")
                    : Backend.ok(Backend.map("hospital_name", st.get("title"), "total_size", st.get("total_size")));
        });
        b.on("/V2.0/banner/android/WiFi-Hot.html", req -> {
            Map<String, Object> st = station(b, req.param("sn"));
            return Backend.ok(Backend.map("banner", st == null ? new ArrayList<Object>() : (List<?>) st.get("hot")));
        });
        b.on("/V2.0/user/user_network_speed.html", req -> {
            Map<String, Object> u = AccountArea.user(b, req);
            if (u == null) {
                return Backend.fail("401", "token 过期");
            }
            long left = Math.max(0, ScoreArea.speedUntil(b, (String) u.get("userid")) - System.currentTimeMillis());
            return Backend.ok(Backend.map("remain_time", left / 1000, "rx", 0, "tx", 0, "start_time", "", "end_time", "", "is_speed", left > 0));
        });
    }
}
