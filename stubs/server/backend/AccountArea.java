/*
 * Part of the backend stand-in (see Backend): user accounts. Users are kept by phone number
 * with the MD5 of their password, as the app sends it; logging in issues a token that the
 * other areas check with userByToken. Other areas and tests reach the accounts through the
 * static methods below.
 */
package backend;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class AccountArea implements Backend.Area {

    /** phone -> user (userid, cellnumber, password (MD5), nick_name, ...). */
    static Map<String, Map<String, Object>> users(Backend b) {
        return b.state("users", HashMap::new);
    }

    /** token -> phone, for the tokens in force. */
    static Map<String, String> tokens(Backend b) {
        return b.state("tokens", HashMap::new);
    }

    /** Creates a user with the given MD5 password; returns it. */
    public static synchronized Map<String, Object> createUser(Backend b, String phone, String md5Password) {
        Map<String, Map<String, Object>> users = users(b);
        Map<String, Object> u = Backend.map("userid", String.valueOf(10000 + users.size() + 1), "cellnumber", phone,
                "password", md5Password, "nick_name", phone, "img_url", "", "card_id", "", "real_name", "", "email", "");
        users.put(phone, u);
        return u;
    }

    /** The user a token was issued to while it is in force, or null. */
    public static Map<String, Object> userByToken(Backend b, String token) {
        String phone = token == null ? null : tokens(b).get(token);
        return phone == null ? null : users(b).get(phone);
    }

    /** The user of a user_id and token pair, or null when they don't belong together. */
    public static Map<String, Object> user(Backend b, Request req) {
        Map<String, Object> u = userByToken(b, req.param("token"));
        return u != null && u.get("userid").equals(req.param("user_id")) ? u : null;
    }

    /** The user with a fresh token, as login answers it. */
    static Map<String, Object> issueToken(Backend b, Map<String, Object> u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens(b).put(token, (String) u.get("cellnumber"));
        Map<String, Object> answer = new HashMap<String, Object>(u);
        answer.put("token", token);
        return answer;
    }

    @Override
    public void register(final Backend b) {
        b.on("/V2.0/user/login.html", req -> {
            Map<String, Object> u = users(b).get(req.param("cellnumber"));
            if (u == null) {
                return Backend.fail("1", "用户不存在");
            }
            if (!u.get("password").equals(req.param("password"))) {
                return Backend.fail("2", "密码错误");
            }
            return Backend.ok(issueToken(b, u));
        });
    }
}
