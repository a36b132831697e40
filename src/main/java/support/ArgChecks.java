/*
 * Static checks for the handlers and clients. Null checks go through Kotlin's Intrinsics and throw
 * with the given name, and a walk over a Fuel JSON response ends in a JsonArray. No state is kept.
 */
package support;

import android.webkit.WebResourceRequest;

import com.github.kittinunf.fuel.json.FuelJson;

import json.JsonArray;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Argument checks of the handlers and clients, and the walk down a settings response to one of its arrays. */
public final class ArgChecks {
    private ArgChecks() {
    }

    /** Takes name, value pairs; a null value fails with the name of its parameter. */
    public static void checkParameters(Object... namesAndValues) {
        // The array alternates name and value. An odd length throws on the last name, and a name
        // that is not a String throws ClassCastException.
        for (int i = 0; i < namesAndValues.length; i += 2) {
            Intrinsics.checkNotNullParameter(namesAndValues[i + 1], (String) namesAndValues[i]);
        }
    }

    /** The URL of a request that a WebViewClient is asked about; a missing request or URL fails with the expression. */
    public static String requestUrl(WebResourceRequest request, String expression) {
        Intrinsics.checkNotNullExpressionValue(request, expression);
        Intrinsics.checkNotNullExpressionValue(request.getUrl(), expression);
        return request.getUrl().toString();
    }

    /**
     * Follows the path from the response's top object, a String a key and an int an index, to the array at its
     * end. A missing key or index fails as org.json reports it; a value of another type on the way fails with a
     * ClassCastException, and one at the end as not an array.
     */
    public static JsonArray jsonArray(FuelJson response, Object... path) {
        try {
            Object value = response.obj();
            for (Object step : path) {
                // Each step picks its container by its own type. For the path "data", "menu", 0,
                // "menu" the walk reads key data, key menu, element 0 and then its key menu. A
                // String step on an array or an int step on an object throws ClassCastException,
                // which the catch below lets through unchanged.
                value = step instanceof String ? ((JSONObject) value).get((String) step) : ((JSONArray) value).get((Integer) step);
            }
            if (!(value instanceof JSONArray)) {
                throw new JSONException("Value at the end of the path is not an array");
            }
            return new JsonArray((JSONArray) value);
        } catch (JSONException e) {
            // A missing key, an out-of-range index and a non-array end all leave as an unchecked
            // IllegalStateException, carrying org.json's message and the original exception as its
            // cause.
            throw new IllegalStateException(e.getMessage(), e);
        }
    }
}
