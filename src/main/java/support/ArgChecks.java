package support;

import android.webkit.WebResourceRequest;

import com.github.kittinunf.fuel.json.FuelJson;

import json.JsonArray;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import runtime.NullChecks;

/** Argument checks of the handlers and clients, and the walk down a settings response to one of its arrays. */
public final class ArgChecks {
    private ArgChecks() {
    }

    /** Takes name, value pairs; a null value fails with the name of its parameter. */
    private static void checkParameters(Object... namesAndValues) {
        for (int i = 0; i < namesAndValues.length; i += 2) {
            NullChecks.checkNotNullParameter((String) namesAndValues[i], namesAndValues[i + 1]);
        }
    }

    public static void requireArgs(String name1, Object value1, String name2, Object value2, String name3, Object value3) {
        checkParameters(name1, value1, name2, value2, name3, value3);
    }

    public static void checkThreeParameters(String name1, Object value1, String name2, Object value2, String name3, Object value3) {
        checkParameters(name1, value1, name2, value2, name3, value3);
    }

    public static void checkThreeParams(String name1, Object value1, String name2, Object value2, String name3, Object value3) {
        checkParameters(name1, value1, name2, value2, name3, value3);
    }

    public static void checkNotNull3(String name1, Object value1, String name2, Object value2, String name3, Object value3) {
        checkParameters(name1, value1, name2, value2, name3, value3);
    }

    public static void checkThreeNotNull(String name1, Object value1, String name2, Object value2, String name3, Object value3) {
        checkParameters(name1, value1, name2, value2, name3, value3);
    }

    public static void checkFourParameters(String name1, Object value1, String name2, Object value2, String name3, Object value3, String name4, Object value4) {
        checkParameters(name1, value1, name2, value2, name3, value3, name4, value4);
    }

    public static void checkFourParams(String name1, Object value1, String name2, Object value2, String name3, Object value3, String name4, Object value4) {
        checkParameters(name1, value1, name2, value2, name3, value3, name4, value4);
    }

    public static void checkFourNotNull(String name1, Object value1, String name2, Object value2, String name3, Object value3, String name4, Object value4) {
        checkParameters(name1, value1, name2, value2, name3, value3, name4, value4);
    }

    public static void checkNotNull4(String name1, Object value1, String name2, Object value2, String name3, Object value3, String name4, Object value4) {
        checkParameters(name1, value1, name2, value2, name3, value3, name4, value4);
    }

    /** The URL of a request that a WebViewClient is asked about; a missing request or URL fails with the expression. */
    public static String requestUrl(WebResourceRequest request, String expression) {
        NullChecks.checkNotNullExpressionValue(expression, request);
        NullChecks.checkNotNullExpressionValue(expression, request.getUrl());
        return request.getUrl().toString();
    }

    public static String urlString(WebResourceRequest request, String expression) {
        return requestUrl(request, expression);
    }

    /**
     * Follows the path from the response's top object, a String a key and an int an index, to the array at its
     * end. A missing key or index, or a value of another type, fails as org.json reports it.
     */
    public static JsonArray jsonPath(FuelJson response, Object... path) {
        try {
            Object value = response.obj();
            for (Object step : path) {
                value = step instanceof String ? ((JSONObject) value).get((String) step) : ((JSONArray) value).get((Integer) step);
            }
            if (!(value instanceof JSONArray)) {
                throw new JSONException("Value at the end of the path is not an array");
            }
            return new JsonArray((JSONArray) value);
        } catch (JSONException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    public static JsonArray getNestedArray(FuelJson response, Object... path) {
        return jsonPath(response, path);
    }

    public static JsonArray resolveMenu(FuelJson response, Object... path) {
        return jsonPath(response, path);
    }

    public static JsonArray nestedArray(FuelJson response, Object... path) {
        return jsonPath(response, path);
    }

    public static JsonArray jsonArray(FuelJson response, Object... path) {
        return jsonPath(response, path);
    }

    public static JsonArray getArray(FuelJson response, Object... path) {
        return jsonPath(response, path);
    }
}
