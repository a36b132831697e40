package app.menu.web2;

import com.SYNEREL.ui.sub_menu2.menu21Fragment;
import databinding.MenuBinding;
import json.ApiResponse;
import kotlin.NotImplementedError;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import net.ActionContext;
import net.ActionPayload;
import result.ResultState;
import util.ArgChecks;

// Loads the url of this screen's menu entry into the WebView.
public final class Menu21ResultHandler extends Lambda implements Function3<ActionContext, ActionPayload, ResultState, Unit> {
    public final menu21Fragment fragment;

    public Menu21ResultHandler(menu21Fragment fragment) {
        super(3);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(ActionContext context, ActionPayload ctx, ResultState result) {
        if (result instanceof ResultState.Success) {
            Object url = ArgChecks.jsonArray((ApiResponse) result.get(), "data", "menu", 3, "menu").item(0).get("url");
            MenuBinding binding = fragment.binding;
            binding.webView.clearHistory();
            binding = fragment.binding;
            binding.webView.loadUrl(String.valueOf(url));
        } else if (result instanceof ResultState.Failure) {
            throw new NotImplementedError();
        }
        return Unit.INSTANCE;
    }
}
