/*
 * Part of the backend stand-in (see Backend): the melritix API library's own endpoints. The
 * failed-call log (data/saveAppInvokeErrorLog.json, url=<the failed URL>) keeps what it is told;
 * a user's collected health articles (hosInfoComments/addCollectionHosInfo.json, hos_info_id) and
 * medication reminder plans (medicationremind/saveRemindPlan.json, a JSON body;
 * medicationremind/getRemindList.json). These know the user by the uid and token headers that
 * every library request carries, and answer 401 when they don't belong together.
 */
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LibraryArea implements Backend.Area {

    /** The URLs reported by the app's failed-call log, oldest first. */
    public static List<String> failLog(Backend b) {
        return b.state("apiFailLog", ArrayList::new);
    }

    static Backend.Reply unauthorized() {
        return new Backend.Reply(401, "application/json;charset=UTF-8", Json.write(Backend.fail("401", "登录已失效，请重新登录")));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void register(final Backend b) {
        b.on("/V2.0/data/saveAppInvokeErrorLog.json", req -> {
            failLog(b).add(req.param("url"));
            return Backend.ok(null);
        });
        Map<String, Set<Integer>> collections = b.state("collections", HashMap::new);
        b.on("/V2.0/hosInfoComments/addCollectionHosInfo.json", req -> {
            // Article ids are numbers: any other id fails the server, as a real one would.
            int id = Integer.parseInt(req.param("hos_info_id"));
            Map<String, Object> u = AccountArea.headerUser(b, req);
            if (u == null) {
                return unauthorized();
            }
            Set<Integer> mine = collections.computeIfAbsent((String) u.get("userid"), k -> new HashSet<Integer>());
            return mine.add(id) ? Backend.ok(null) : Backend.fail("1", "已收藏过该资讯");
        });
        Map<String, List<Map<String, Object>>> plans = b.state("remindPlans", HashMap::new);
        b.on("/hos/medicationremind/saveRemindPlan.json", req -> {
            Map<String, Object> u = AccountArea.headerUser(b, req);
            if (u == null) {
                return unauthorized();
            }
            Map<String, Object> body = (Map<String, Object>) req.json;
            List<Map<String, Object>> mine = plans.computeIfAbsent((String) u.get("userid"), k -> new ArrayList<Map<String, Object>>());
            int id = mine.size() + 1;
            mine.add(Backend.map("id", id, "drugname", body.get("drugname"), "enddate", body.get("enddate"),
                    "utiming", body.get("timing"), "hasring", ((Number) body.get("hasring")).intValue(),
                    "hasshake", ((Number) body.get("hasshake")).intValue()));
            return Backend.ok(String.valueOf(id));
        });
        b.on("/hos/medicationremind/getRemindList.json", req -> {
            Map<String, Object> u = AccountArea.headerUser(b, req);
            return u == null ? unauthorized() : Backend.ok(plans.getOrDefault((String) u.get("userid"), new ArrayList<Map<String, Object>>()));
        });
    }
}
