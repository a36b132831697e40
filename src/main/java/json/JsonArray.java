/*
 * Wraps an org.json array so that reads throw unchecked exceptions. get checks the index itself
 * before calling opt, and getObject builds on get and wraps the object it finds.
 */
package json;

import org.json.JSONArray;
import org.json.JSONObject;

/** An array of the settings response, read without checked exceptions. */
public final class JsonArray {
    private final JSONArray array;

    public JsonArray(JSONArray array) {
        this.array = array;
    }

    public int size() {
        return array.length();
    }

    /** The value at the index; an index outside the array fails. */
    public Object get(int index) {
        // opt alone would return null past the end. This check makes index 3 of a three-element
        // array fail with "Index 3 out of range for length 3".
        if (index < 0 || index >= array.length()) {
            throw new IndexOutOfBoundsException("Index " + index + " out of range for length " + array.length());
        }
        return array.opt(index);
    }

    /** The object at the index; a value of another type fails with its index. */
    public JsonObject getObject(int index) {
        Object value = get(index);
        // A JSON null comes back from opt as JSONObject.NULL, which is not a JSONObject, so it
        // fails here too.
        if (!(value instanceof JSONObject)) {
            throw wrongType(index, "JSONObject");
        }
        return new JsonObject((JSONObject) value);
    }

    public static ClassCastException wrongType(int index, String type) {
        return new ClassCastException("Value at index " + index + " is not a " + type);
    }
}
