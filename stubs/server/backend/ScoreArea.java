/*
 * Part of the backend stand-in (see Backend): each user's score, its history, the member cards
 * (goods, seed section "score") and their use. A user's account starts, on first use, with the
 * registration reward (a record of type A02); a card exchanged with score is a record of type B
 * whose id the app later uses it by. Using a card (or a paid order, see OrderArea) adds its
 * hours to the user's speed-up time. Users are found by user_id and token (AccountArea.user).
 */
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ScoreArea implements Backend.Area {

    /** userid -> {score, records (newest last)}. */
    @SuppressWarnings("unchecked")
    static synchronized Map<String, Object> account(Backend b, Map<String, Object> user) {
        Map<String, Map<String, Object>> accounts = b.state("score.accounts", HashMap::new);
        String id = (String) user.get("userid");
        Map<String, Object> a = accounts.get(id);
        if (a == null) {
            a = Backend.map("score", 0L, "records", new ArrayList<Map<String, Object>>());
            accounts.put(id, a);
            award(b, id, "A02", ((Number) ((Map<String, Object>) b.seed("score")).get("register_reward")).longValue(), "注册奖励");
        }
        return a;
    }

    /** Adds score to a user with a record of the given type (A download reward, A02 registration). */
    @SuppressWarnings("unchecked")
    public static synchronized Map<String, Object> award(Backend b, String userid, String type, long score, String source) {
        Map<String, Object> a = account(b, userOf(b, userid));
        a.put("score", (Long) a.get("score") + score);
        return record(b, (List<Map<String, Object>>) a.get("records"), type, score, source, "", 0L);
    }

    /** A user's score now. */
    public static long score(Backend b, String userid) {
        return (Long) account(b, userOf(b, userid)).get("score");
    }

    /** The user's speed-up end (epoch ms); 0 when never sped up. */
    public static synchronized long speedUntil(Backend b, String userid) {
        Long t = speed(b).get(userid);
        return t == null ? 0 : t;
    }

    static Map<String, Long> speed(Backend b) {
        return b.state("score.speed", HashMap::new);
    }

    public static void addSpeed(Backend b, String userid, long hours) {
        long from = Math.max(System.currentTimeMillis(), speedUntil(b, userid));
        speed(b).put(userid, from + hours * 3600000L);
    }

    static Map<String, Object> userOf(Backend b, String userid) {
        for (Map<String, Object> u : AccountArea.users(b).values()) {
            if (u.get("userid").equals(userid)) {
                return u;
            }
        }
        throw new IllegalArgumentException("no user " + userid);
    }

    static Map<String, Object> record(Backend b, List<Map<String, Object>> records, String type, long score,
                                      String source, String img, long totalTime) {
        Map<String, Object> r = Backend.map("id", (long) b.state("score.ids", ArrayList::new).size() + 1, "score", score,
                "score_type", type, "source_name", source, "source_img", img, "modify_time", now(), "is_used", 0L,
                "total_time", totalTime);
        b.state("score.ids", ArrayList::new).add(r);
        records.add(r);
        return r;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The seeded card of an id, or null. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> goods(Backend b, String id) {
        for (Map<String, Object> g : (List<Map<String, Object>>) ((Map<String, Object>) b.seed("score")).get("goods")) {
            if (String.valueOf(g.get("id")).equals(id)) {
                return g;
            }
        }
        return null;
    }

    /** Items of one page (pageno from 1, 0 read as 1), newest first. */
    static List<Map<String, Object>> page(List<Map<String, Object>> items, Request req) {
        List<Map<String, Object>> newest = new ArrayList<Map<String, Object>>();
        for (int k = items.size() - 1; k >= 0; k--) {
            newest.add(items.get(k));
        }
        int size = Integer.parseInt(req.param("pagesize"));
        int from = Math.max(Integer.parseInt(req.param("pageno")), 1) * size - size;
        return new ArrayList<Map<String, Object>>(newest.subList(Math.min(from, newest.size()), Math.min(from + size, newest.size())));
    }

    static Map<String, Object> needLogin() {
        return Backend.fail("401", "请先登录");
    }

    @Override
    @SuppressWarnings("unchecked")
    public void register(final Backend b) {
        b.on("/V2.0/user/user_get_score.html", req -> {
            Map<String, Object> u = AccountArea.user(b, req);
            return u == null ? needLogin() : Backend.ok(account(b, u).get("score"));
        });
        b.on("/V2.0/user/user_score_detail_list.html", req -> {
            Map<String, Object> u = AccountArea.user(b, req);
            if (u == null) {
                return needLogin();
            }
            List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> r : (List<Map<String, Object>>) account(b, u).get("records")) {
                if (!req.has("score_type") || req.param("score_type").equals(r.get("score_type"))) {
                    rows.add(r);
                }
            }
            return Backend.ok(page(rows, req));
        });
        b.on("/V2.0/score/goods_list.html", req -> {
            List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> g : (List<Map<String, Object>>) ((Map<String, Object>) b.seed("score")).get("goods")) {
                if (((Number) g.get(req.param("pay_type"))).doubleValue() > 0) {
                    rows.add(0, g);
                }
            }
            return Backend.ok(page(rows, req));
        });
        b.on("/V2.0/score/goods_detail.html", req -> {
            Map<String, Object> g = goods(b, req.param("id"));
            return g == null ? Backend.fail("20020", "商品不存在") : Backend.ok(g);
        });
        b.on("/V2.0/score/score_exchange_nouse.html", req -> {
            Map<String, Object> u = AccountArea.user(b, req);
            Map<String, Object> g = goods(b, req.param("goods_id"));
            if (u == null) {
                return needLogin();
            }
            long cost = g == null ? 0 : ((Number) g.get("score")).longValue();
            if (cost <= 0) {
                return Backend.fail("20020", "商品不存在");
            }
            Map<String, Object> a = account(b, u);
            if ((Long) a.get("score") < cost) {
                return Backend.fail("20021", "积分不足");
            }
            a.put("score", (Long) a.get("score") - cost);
            Map<String, Object> r = record(b, (List<Map<String, Object>>) a.get("records"), "B", cost,
                    (String) g.get("name"), (String) g.get("img_simple_url"), ((Number) g.get("total_time")).longValue());
            return Backend.ok(String.valueOf(r.get("id")));
        });
        b.on("/V2.0/score/use_goods.html", req -> {
            Map<String, Object> u = AccountArea.user(b, req);
            if (u == null) {
                return needLogin();
            }
            Map<String, Object> card = null;
            long hours = 0;
            if ("score".equals(req.param("type"))) {
                for (Map<String, Object> r : (List<Map<String, Object>>) account(b, u).get("records")) {
                    if ("B".equals(r.get("score_type")) && String.valueOf(r.get("id")).equals(req.param("id"))) {
                        card = r;
                        hours = (Long) r.get("total_time");
                    }
                }
            } else if ("money".equals(req.param("type"))) {
                card = OrderArea.orders(b).get(req.param("id"));
                if (card != null && (!u.get("userid").equals(card.get("user_id")) || !card.get("order_status").equals(1L))) {
                    card = null;
                }
                hours = card == null ? 0 : (Long) card.get("total_time") * (Long) card.get("quantity");
            }
            if (card == null) {
                return Backend.fail("20026", "没有可使用的会员卡");
            }
            if (card.get("is_used").equals(1L)) {
                return Backend.fail("20027", "会员卡已使用");
            }
            card.put("is_used", 1L);
            addSpeed(b, (String) u.get("userid"), hours);
            return Backend.ok(null);
        });
    }
}
