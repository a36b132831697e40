/*
 * Reacts to a settings reply as a three-argument Kotlin function. On success it walks the parsed
 * response with ArgChecks.jsonArray to the group's menu array and takes the entry's url. It then
 * clears the WebView's history and loads that URL. The WebView, group and entry are fixed at
 * construction.
 */
package handlers;

import android.webkit.WebView;

import com.github.kittinunf.fuel.json.FuelJson;
import com.github.kittinunf.result.Result;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import support.ArgChecks;

/**
 * Loads a screen's page from the settings response, the URL of its entry data.menu[group].menu[entry], with the
 * WebView's history cleared. A failed request loads nothing.
 */
public abstract class ScreenUrlHandler extends Lambda implements Function3 {
    private final WebView webView;
    private final int group;
    private final int entry;

    protected ScreenUrlHandler(WebView webView, int group, int entry) {
        // Lambda's argument is the arity, and it matches the three parameters of Function3.
        super(3);
        this.webView = webView;
        this.group = group;
        this.entry = entry;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        if (result instanceof Result.Success) {
            // For group 1 and entry 2 the path is data, menu, element 1, menu, and then element
            // 2's url. A missing step throws IllegalStateException from jsonArray, and an element
            // that is not an object throws ClassCastException from getObject.
            Object url = ArgChecks.jsonArray((FuelJson) ((Result<?, ?>) result).get(), "data", "menu", group, "menu").getObject(entry).get("url");
            webView.clearHistory();
            webView.loadUrl(String.valueOf(url));
        } else if (result instanceof Result.Failure) {
            // A failed request (no connection, an error status) leaves the screen as it is
        }
        // Kotlin callers expect Unit from a function that returns nothing, so the singleton is
        // returned on both branches.
        return Unit.INSTANCE;
    }
}
