/*
 * Part of the backend stand-in (see Backend): orders of member cards bought with money. An order
 * is made unpaid (order_status 0); it becomes paid (1) only when the payment service calls the
 * app's notify url (score/alipay_notify.html) with the order's out_trade_no and its total; no
 * signature is checked, as no key is made. Deleting marks an order 2. Using a paid order is in
 * ScoreArea (use_goods).
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class OrderArea implements Backend.Area {

    /** order_id -> order (OrderItem's fields plus create time), in the order they were made. */
    static Map<String, Map<String, Object>> orders(Backend b) {
        return b.state("orders", LinkedHashMap::new);
    }

    /** The order's status (0 unpaid, 1 paid, 2 deleted), or null when there is no such order. */
    public static synchronized Object status(Backend b, String orderId) {
        Map<String, Object> o = orders(b).get(orderId);
        return o == null ? null : o.get("order_status");
    }

    /** The user's order of that id, or null. */
    static Map<String, Object> order(Backend b, Map<String, Object> user, String orderId) {
        Map<String, Object> o = orders(b).get(orderId);
        return o != null && o.get("user_id").equals(user.get("userid")) ? o : null;
    }

    static boolean sameMoney(String a, double b) {
        try {
            return Math.abs(Double.parseDouble(a) - b) < 0.005;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public void register(final Backend b) {
        b.on("/V2.0/score/create_order_nouse.html", req -> {
            Map<String, Object> u = AccountArea.user(b, req);
            if (u == null) {
                return ScoreArea.needLogin();
            }
            Map<String, Object> g = ScoreArea.goods(b, req.param("score_goods_id"));
            double price = g == null ? 0 : ((Number) g.get("money")).doubleValue();
            long quantity = Long.parseLong(req.param("quantity"));
            if (price <= 0 || quantity < 1) {
                return Backend.fail("20020", "商品不存在");
            }
            if (!sameMoney(req.param("order_money"), Math.round(price * quantity * 100) / 100.0)) {
                return Backend.fail("20022", "订单金额有误");
            }
            String id = String.valueOf(20260000001L + orders(b).size());
            orders(b).put(id, Backend.map("order_id", id, "user_id", u.get("userid"),
                    "order_money", Double.parseDouble(req.param("order_money")), "quantity", quantity, "order_status", 0L,
                    "score_goods_id", g.get("id"), "score_goods_name", g.get("name"), "score_goods_img", g.get("money_img_simple_url"),
                    "score_goods_desc", g.get("pay_desc"), "is_used", 0L, "total_time", ((Number) g.get("total_time")).longValue(),
                    "create_time", ScoreArea.now()));
            return Backend.ok(id);
        });
        b.on("/V2.0/score/order_can_pay.html", req -> {
            Map<String, Object> u = AccountArea.user(b, req);
            Map<String, Object> o = u == null ? null : order(b, u, req.param("order_id"));
            if (o == null || o.get("order_status").equals(2L)) {
                return u == null ? ScoreArea.needLogin() : Backend.fail("20028", "订单不存在");
            }
            return o.get("order_status").equals(0L) ? Backend.ok(null) : Backend.fail("20023", "订单已支付");
        });
        b.on("/V2.0/score/alipay_notify.html", req -> {
            Map<String, Object> o = orders(b).get(req.param("out_trade_no"));
            String status = req.param("trade_status");
            if (o == null || !("TRADE_SUCCESS".equals(status) || "TRADE_FINISHED".equals(status))
                    || !sameMoney(req.param("total_fee"), (Double) o.get("order_money"))) {
                return "fail";
            }
            if (o.get("order_status").equals(0L)) {
                o.put("order_status", 1L);
            }
            return "success";
        });
        b.on("/V2.0/user/user_order_list.html", req -> {
            Map<String, Object> u = AccountArea.user(b, req);
            if (u == null) {
                return ScoreArea.needLogin();
            }
            List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> o : orders(b).values()) {
                if (o.get("user_id").equals(u.get("userid")) && String.valueOf(o.get("order_status")).equals(req.param("order_status"))) {
                    rows.add(o);
                }
            }
            return Backend.ok(ScoreArea.page(rows, req));
        });
        b.on("/V2.0/user/del_order.html", req -> {
            Map<String, Object> u = AccountArea.user(b, req);
            if (u == null) {
                return ScoreArea.needLogin();
            }
            List<Map<String, Object>> found = new ArrayList<Map<String, Object>>();
            for (String id : req.param("order_id").split(",")) {
                Map<String, Object> o = order(b, u, id);
                if (o == null) {
                    return Backend.fail("20028", "订单不存在");
                }
                found.add(o);
            }
            for (Map<String, Object> o : found) {
                o.put("order_status", 2L);
            }
            return Backend.ok(null);
        });
    }
}
