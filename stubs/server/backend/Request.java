/*
 * Part of the backend stand-in (see Backend): one request as an endpoint sees it. The query,
 * a form body and the top-level fields of a JSON body are merged into params (in that order,
 * a later one winning); the raw body and the parsed JSON stay readable too.
 */
package backend;

import com.sun.net.httpserver.Headers;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Request {

    public final String method;
    /** Host name the client asked for, lower case, without the port. */
    public final String host;
    public final String path;
    public final Headers headers;
    public final String body;
    /** Parsed JSON body (Map or List), or null when the body is not JSON. */
    public final Object json;
    public final Map<String, String> params;

    Request(String method, String host, String path, String query, Headers headers, String body) {
        this.method = method;
        this.host = host;
        this.path = path;
        this.headers = headers;
        this.body = body;
        Map<String, String> p = new LinkedHashMap<String, String>();
        parseForm(query, p);
        String trimmed = body.trim();
        Object parsed = null;
        if (trimmed.startsWith("{") || trimmed.startsWith("[")) {
            parsed = Json.parse(trimmed);
        } else {
            String type = headers.getFirst("Content-Type");
            if (type == null || !type.startsWith("multipart/")) {
                parseForm(trimmed, p);
            }
        }
        this.json = parsed;
        if (parsed instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) parsed).entrySet()) {
                Object v = e.getValue();
                p.put(String.valueOf(e.getKey()), v == null || v instanceof String ? (String) v : Json.write(v));
            }
        }
        this.params = Collections.unmodifiableMap(p);
    }

    /** The named parameter, or null when the request has none. */
    public String param(String name) {
        return params.get(name);
    }

    /** True when the parameter is there and not blank. */
    public boolean has(String name) {
        String v = params.get(name);
        return v != null && !v.trim().isEmpty();
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(decode(key), decode(value));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
