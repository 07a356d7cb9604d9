/*
 * Part of the backend stand-in (see Backend): the 发现健康 tab. The tool groups
 * (hos/service/findHealthService2.json) and the self-test banners
 * (banner/android/HealthTestList.json) come from the seed section "healthTools"; the fetal
 * movement records are kept per user, found by the uid and token headers the melritix client
 * sends: htools/saveFetalMovementRecord.json adds one, htools/findFetalMovementRecord.json pages
 * them newest first, htools/getYuMaQuanId.json gives the 孕妈圈 id.
 */
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class HealthToolsArea implements Backend.Area {

    /** userid -> that user's records {starttime, endtime, count}, in the order saved. */
    public static List<Map<String, Object>> records(Backend b, Map<String, Object> user) {
        Map<Object, List<Map<String, Object>>> all = b.state("fetalMovementRecords", HashMap::new);
        return all.computeIfAbsent(user.get("userid"), k -> new ArrayList<Map<String, Object>>());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void register(final Backend b) {
        final Map<String, Object> seed = (Map<String, Object>) b.seed("healthTools");
        b.on("/hos/service/findHealthService2.json", req -> Backend.ok(seed.get("groups")));
        b.on("/V2.0/banner/android/HealthTestList.json", req -> Backend.ok(Backend.map("banner", seed.get("tests"))));
        b.on("/V2.0/htools/getYuMaQuanId.json", req -> Backend.ok(seed.get("yuMaQuanId")));
        b.on("/V2.0/htools/saveFetalMovementRecord.json", req -> {
            Map<String, Object> u = AccountArea.headerUser(b, req);
            if (u == null) {
                return ScoreArea.needLogin();
            }
            long start;
            long end;
            int count;
            try {
                start = Long.parseLong(req.param("starttime"));
                end = Long.parseLong(req.param("endtime"));
                count = Integer.parseInt(req.param("count"));
            } catch (NumberFormatException | NullPointerException e) {
                return Backend.fail("1", "参数错误");
            }
            if (count < 0 || start >= end) {
                return Backend.fail("1", "参数错误");
            }
            Map<String, Object> record = Backend.map("starttime", String.valueOf(start), "endtime", String.valueOf(end),
                    "count", String.valueOf(count));
            records(b, u).add(record);
            return Backend.ok(record);
        });
        b.on("/V2.0/htools/findFetalMovementRecord.json", req -> {
            Map<String, Object> u = AccountArea.headerUser(b, req);
            if (u == null) {
                return ScoreArea.needLogin();
            }
            int pageNo = Integer.parseInt(req.param("pageNo"));
            int pageSize = Integer.parseInt(req.param("pageSize"));
            List<Map<String, Object>> newestFirst = new ArrayList<Map<String, Object>>(records(b, u));
            newestFirst.sort((x, y) -> Long.compare(Long.parseLong((String) y.get("starttime")),
                    Long.parseLong((String) x.get("starttime"))));
            int from = Math.min(newestFirst.size(), Math.max(0, (pageNo - 1) * pageSize));
            return Backend.ok(newestFirst.subList(from, Math.min(newestFirst.size(), from + pageSize)));
        });
    }
}
