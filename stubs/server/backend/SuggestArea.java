/*
 * Part of the backend stand-in (see Backend): feedback and the online-service questions.
 * suggest.html keeps each suggestion as sent; problem_list.json pages the questions of the
 * seed section "problems" (pageNo from 1, pageSize); problem_click.json counts the taps on
 * each question.
 */
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SuggestArea implements Backend.Area {

    /** The suggestions received, oldest first: each one's parameters as sent. */
    public static List<Map<String, String>> suggestions(Backend b) {
        return b.state("suggestions", ArrayList::new);
    }

    /** problem_id -> taps on that question. */
    public static Map<String, Integer> clicks(Backend b) {
        return b.state("problem_clicks", HashMap::new);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void register(final Backend b) {
        b.on("/V2.0/suggest/suggest.html", req -> {
            if (!req.has("content")) {
                return Backend.fail("1", "建议内容不能为空");
            }
            suggestions(b).add(new LinkedHashMap<String, String>(req.params));
            return Backend.ok(null);
        });
        b.on("/V2.0/suggest/problem_list.json", req -> {
            List<Object> all = b.state("problems", () -> (List<Object>) b.seed("problems"));
            int size = Integer.parseInt(req.param("pageSize"));
            int from = Math.min(all.size(), (Integer.parseInt(req.param("pageNo")) - 1) * size);
            return Backend.ok(new ArrayList<Object>(all.subList(from, Math.min(all.size(), from + size))));
        });
        b.on("/V2.0/suggest/problem_click.json", req -> {
            clicks(b).merge(req.param("problem_id"), 1, Integer::sum);
            return Backend.ok(null);
        });
    }
}
