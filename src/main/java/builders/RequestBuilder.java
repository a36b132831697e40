/*
 * Fills in a Fuel request in two steps. header adds the token header and returns the builder for
 * chaining. params then sets the form fields and returns the request itself, which ends the chain.
 */
package builders;

import com.github.kittinunf.fuel.core.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

/** Puts the token header and the form fields on a settings request. */
public final class RequestBuilder {
    private final Request request;

    public RequestBuilder(Request request) {
        this.request = request;
    }

    public RequestBuilder header(String token) {
        request.header("token", token);
        return this;
    }

    /** Sets the form fields; the request is then ready to send. */
    public Request params(Map<String, ?> params) {
        // Each map entry becomes a Pair, in the map's iteration order. An empty map sets an empty
        // field list, and null values pass through as they are.
        List<Pair<String, Object>> fields = new ArrayList<>();
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            fields.add(new Pair<>(entry.getKey(), entry.getValue()));
        }
        request.setParameters(fields);
        return request;
    }
}
