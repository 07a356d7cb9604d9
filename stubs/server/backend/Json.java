/*
 * Part of the backend stand-in (see Backend): JSON in and out through fastjson, the app's own
 * JSON library. Objects read as maps in their written order, arrays as lists; null map values
 * are written, as the app's envelopes carry "result":null.
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;

public final class Json {

    private Json() {
    }

    public static Object parse(String text) {
        return JSON.parse(text, Feature.OrderedField);
    }

    public static String write(Object value) {
        return JSON.toJSONString(value, SerializerFeature.WriteMapNullValue);
    }
}
