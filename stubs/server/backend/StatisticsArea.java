/*
 * Part of the backend stand-in (see Backend): the app's statistics. The user logs at the
 * start and stop of the main screen (user/addUserLog.html, user/userLeaveLog.html, one
 * parameter jsonString={"data":"<the log's fields as a JSON string>"}) and the device upload
 * (deviceinfo/upload.html, plain parameters) are kept, in the order they came, in logs().
 */
package backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class StatisticsArea implements Backend.Area {

    /** What came in: each entry is the log's fields plus "log" = add, leave or device. */
    public static List<Map<String, Object>> logs(Backend b) {
        return b.state("logs", () -> Collections.synchronizedList(new ArrayList<Map<String, Object>>()));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void register(final Backend b) {
        String[][] userLogs = {{"add", "/V2.0/user/addUserLog.html"}, {"leave", "/V2.0/user/userLeaveLog.html"}};
        for (final String[] log : userLogs) {
            b.on(log[1], req -> {
                Map<String, Object> data = (Map<String, Object>) Json.parse((String) ((Map<String, Object>) Json.parse(req.param("jsonString"))).get("data"));
                data.put("log", log[0]);
                logs(b).add(data);
                return Backend.ok(null);
            });
        }
        b.on("/V2.0/deviceinfo/upload.html", req -> {
            Map<String, Object> data = Backend.map("log", "device");
            data.putAll(req.params);
            logs(b).add(data);
            return Backend.ok(null);
        });
    }
}
