/*
 * Handles a Fuel JSON response: on success it takes the "url" of one menu element from the body
 * and loads it into the fragment's WebView, and a failure changes nothing. It is a Kotlin
 * three-argument function of request, response and result, and returns Unit either way.
 */
package app.menu.web2;

import com.SYNEREL.ui.sub_menu2.menu29Fragment;
import databinding.MenuBinding;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import support.ArgChecks;

// Loads the url of this screen's menu entry into the WebView.
public final class Menu29ResultHandler extends Lambda<Unit> implements Function3<Request, Response, Result<FuelJson, ? extends FuelError>, Unit> {
    public final menu29Fragment fragment;

    public Menu29ResultHandler(menu29Fragment fragment) {
        // Arity for the Kotlin Lambda base: three arguments.
        super(3);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Request request, Response response, Result<FuelJson, ? extends FuelError> result) {
        if (result instanceof Result.Success) {
            // Element 8 of the array ArgChecks.jsonArray gives for data, menu, 3, menu; the
            // sibling handlers read other indexes of the same array.
            Object url = ArgChecks.jsonArray((FuelJson) result.get(), "data", "menu", 3, "menu").getObject(8).get("url");
            MenuBinding binding = fragment.binding;
            binding.webView.clearHistory();
            binding.webView.loadUrl(String.valueOf(url));
        } else if (result instanceof Result.Failure) {
            // A failed request (no connection, an error status) leaves the screen as it is
        }
        return Unit.INSTANCE;
    }
}
