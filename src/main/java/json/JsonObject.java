/*
 * Wraps an org.json object, holding the given instance itself. A missing key reads as null through
 * opt, and array fails with a ClassCastException naming the key.
 */
package json;

import org.json.JSONArray;
import org.json.JSONObject;

/** An object of the settings response, read without checked exceptions. */
public final class JsonObject {
    private final JSONObject object;

    public JsonObject(JSONObject object) {
        this.object = object;
    }

    /** The value of the key, or null when it is missing. */
    public Object get(String key) {
        return object.opt(key);
    }

    /** The array of the key; a missing key or a value of another type fails. */
    public JsonArray array(String key) {
        Object value = get(key);
        // A missing key gives null here, which fails the same test as a value of the wrong type.
        if (!(value instanceof JSONArray)) {
            throw new ClassCastException("Value of " + key + " is not an array");
        }
        return new JsonArray((JSONArray) value);
    }
}
