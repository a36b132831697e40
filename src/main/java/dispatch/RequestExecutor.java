package dispatch;

import builders.RequestBuilder;

import com.github.kittinunf.fuel.json.FuelJsonKt;

import kotlin.jvm.functions.Function3;

/** Sends a built request; Fuel hands the handler the request, the response and the result as JSON. */
public final class RequestExecutor {
    private RequestExecutor() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void execute(RequestBuilder builder, Function3 handler) {
        FuelJsonKt.responseJson(builder.request, handler);
    }

    @SuppressWarnings("rawtypes")
    public static void call(RequestBuilder builder, Function3 handler) {
        execute(builder, handler);
    }

    @SuppressWarnings("rawtypes")
    public static void enqueue(RequestBuilder builder, Function3 handler) {
        execute(builder, handler);
    }
}
