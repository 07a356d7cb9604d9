/*
 * Part of the backend stand-in (see Backend): user accounts. Users are kept by phone number
 * with the MD5 of their password, as the app sends it; logging in issues a token that the
 * other areas check with userByToken. Other areas and tests reach the accounts through the
 * static methods below. Verification codes (type 0 register, 1 reset password) are "sent" as a
 * text message to the phone (Backend.sendSms) and kept until used.
 */
package backend;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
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

    /** phone + "/" + type -> the code sent and not yet used. */
    static Map<String, String> codes(Backend b) {
        return b.state("codes", HashMap::new);
    }

    /** user_id -> the device parameters of its last loginSuccessUpload (push alias, registrationID, ...). */
    static Map<String, Map<String, String>> devices(Backend b) {
        return b.state("devices", HashMap::new);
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

    /** The user of the uid and token headers that the API library sends, or null. */
    static Map<String, Object> headerUser(Backend b, Request req) {
        Map<String, Object> u = userByToken(b, req.headers.getFirst("token"));
        return u != null && u.get("userid").equals(req.headers.getFirst("uid")) ? u : null;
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
        b.on("/V2.0/valicode/getcode.html", req -> {
            String phone = req.param("cellnumber");
            boolean registered = users(b).containsKey(phone);
            if ("0".equals(req.param("type")) && registered) {
                return Backend.fail("3", "该手机号已注册");
            }
            if ("1".equals(req.param("type")) && !registered) {
                return Backend.fail("1", "用户不存在");
            }
            String code = String.valueOf(100000 + new Random().nextInt(900000));
            codes(b).put(phone + "/" + req.param("type"), code);
            b.sendSms(phone, "您的验证码是" + code + "，请勿告诉他人。");
            return Backend.ok("");
        });
        b.on("/V2.0/valicode/confirm_valicode.html", req -> codeMatches(b, req, req.param("type")) ? Backend.ok("")
                : Backend.fail("4", "验证码错误"));
        b.on("/V2.0/user/register.html", req -> {
            String phone = req.param("cellnumber");
            if (users(b).containsKey(phone)) {
                return Backend.fail("3", "该手机号已注册");
            }
            if (!codeMatches(b, req, "0")) {
                return Backend.fail("4", "验证码错误");
            }
            codes(b).remove(phone + "/0");
            return Backend.ok(new HashMap<String, Object>(createUser(b, phone, req.param("password"))));
        });
        b.on("/V2.0/user/resetpwd.html", req -> {
            Map<String, Object> u = users(b).get(req.param("cellnumber"));
            if (u == null) {
                return Backend.fail("1", "用户不存在");
            }
            if (!codeMatches(b, req, "1")) {
                return Backend.fail("4", "验证码错误");
            }
            codes(b).remove(req.param("cellnumber") + "/1");
            u.put("password", req.param("password"));
            return Backend.ok(issueToken(b, u));
        });
        b.on("/V2.0/user/changepwd.html", req -> {
            Map<String, Object> u = user(b, req);
            if (u == null) {
                return Backend.fail("401", "请重新登录");
            }
            if (!u.get("password").equals(req.param("pre_pwd"))) {
                return Backend.fail("2", "原密码错误");
            }
            u.put("password", req.param("new_pwd"));
            return Backend.ok("");
        });
        b.on("/V2.0/user/logout.html", req -> {
            if (user(b, req) == null) {
                return Backend.fail("401", "请重新登录");
            }
            tokens(b).remove(req.param("token"));
            return Backend.ok("");
        });
        b.on("/V2.0/user/loginSuccessUpload.html", req -> {
            if (user(b, req) == null) {
                return Backend.fail("401", "请重新登录");
            }
            devices(b).put(req.param("user_id"), new HashMap<String, String>(req.params));
            return Backend.ok("");
        });
    }

    /** True when the request's valicode is the one sent to its cellnumber for the type. */
    private static boolean codeMatches(Backend b, Request req, String type) {
        String code = codes(b).get(req.param("cellnumber") + "/" + type);
        return code != null && code.equals(req.param("valicode"));
    }
}
