/*
 * Fuel calls invoke with the request, the response and the parsed result. On success the body's
 * data object goes to apply, which reads its keys and logs the event. It then rewires, in order,
 * the shared refresh button, the progress bar tint, the back key, the process-wide proxy override
 * and the WebView's clients. Each subclass fixes the fragment, views and indices in its
 * constructor and supplies the two clients through the abstract factories, which apply calls last.
 * Applying again installs fresh listeners and clients, replacing the earlier ones.
 */
package handlers;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;
import androidx.fragment.app.Fragment;
import androidx.webkit.ProxyConfig;
import androidx.webkit.ProxyController;

import com.SYNEREL.MainActivity;
import com.SYNEREL.R;
import com.github.kittinunf.fuel.json.FuelJson;
import com.github.kittinunf.result.Result;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Lambda;

/**
 * Applies the settings response to one screen, as the menu screens' ResultHandler2 classes do: the analytics event
 * of its entry data.menu[group].menu[entry], the refresh button, the progress bar's colour, the back key, the
 * entry's proxy, and the clients the screen gives its WebView. It changes views, so Fuel calls it on the main
 * thread. A failed request changes nothing.
 */
public abstract class ScreenSettingsHandler extends Lambda implements Function3 {
    /**
     * Its context must be the MainActivity when apply runs. The cast in apply throws
     * ClassCastException for any other context, and a detached fragment gives a null context.
     */
    private final Fragment fragment;
    private final WebView webView;
    private final ProgressBar progressBar;
    private final FirebaseAnalytics analytics;
    /**
     * Group and entry are zero-based indices. For example, group 3 with entry 9 reads the tenth
     * entry of the fourth group.
     */
    private final int group;
    private final int entry;

    protected ScreenSettingsHandler(Fragment fragment, WebView webView, ProgressBar progressBar, FirebaseAnalytics analytics, int group, int entry) {
        // The value 3 is the Lambda's arity, matching the three arguments of Function3.invoke.
        super(3);
        this.fragment = fragment;
        this.webView = webView;
        this.progressBar = progressBar;
        this.analytics = analytics;
        this.group = group;
        this.entry = entry;
    }

    /** The screen's WebViewClient, given the proxy's host and credentials; null keeps the client the WebView has. */
    protected abstract WebViewClient webViewClient(Object proxyHost, Object username, Object password);

    /** The screen's WebChromeClient, given the toolbar that full screen hides. */
    protected abstract WebChromeClient chromeClient(View toolbar);

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        if (result instanceof Result.Success) {
            try {
                // get() yields the FuelJson body, and obj() gives it as a JSONObject. Only its
                // data object is passed on, and a body without data throws JSONException.
                apply(((FuelJson) ((Result<?, ?>) result).get()).obj().getJSONObject("data"));
            } catch (JSONException e) {
                // invoke cannot declare the checked JSONException, so a missing key or a bad index
                // in the response surfaces unchecked on the calling thread.
                throw new IllegalStateException(e.getMessage(), e);
            }
        } else if (result instanceof Result.Failure) {
            // A failed request (no connection, an error status) leaves the screen as it is
        }
        // Function3 must return an object, so Unit.INSTANCE is returned on both branches.
        return Unit.INSTANCE;
    }

    private void apply(JSONObject data) throws JSONException {
        // Every value is read before any view changes, so a missing key changes nothing
        JSONObject proxy = data.getJSONObject("proxy");
        // With group 2 and entry 0, this reads data.menu[2], and the next line reads that object's
        // own menu array at index 0.
        JSONObject menu = data.getJSONArray("menu").getJSONObject(group);
        JSONObject item = menu.getJSONArray("menu").getJSONObject(entry);
        // toString accepts any JSON type, so a value stored as a number arrives as its decimal
        // text.
        String progressBarColor = data.getJSONObject("color").get("progress_bar").toString();
        String refreshButtonText = data.getJSONObject("toast").get("refresh_button").toString();
        String backButtonText = data.getJSONObject("toast").get("back_button").toString();

        Bundle params = new Bundle();
        // CONTENT_TYPE takes the group's sub_menu value and ITEM_NAME the entry's name. The
        // SELECT_CONTENT event is logged once per applied response.
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, menu.get("sub_menu").toString());
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, item.get("name").toString());
        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);

        // Both the refresh button and the toolbar are looked up on this activity, so the fragment
        // must be attached to it.
        MainActivity activity = (MainActivity) fragment.getContext();
        // setOnClickListener replaces any earlier listener on the shared button, so the button
        // reloads only the WebView of the screen applied last.
        activity.findViewById(R.id.refreshButton).setOnClickListener(v -> {
            Toast.makeText(webView.getContext(), refreshButtonText, Toast.LENGTH_SHORT).show();
            webView.reload();
        });

        // parseColor accepts text such as #FF0000 and throws IllegalArgumentException otherwise,
        // which invoke does not catch. SRC_IN tints the spinner in that colour.
        progressBar.getIndeterminateDrawable().setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                Color.parseColor(progressBarColor), BlendModeCompat.SRC_IN));

        // The key listener only hears keys while the WebView has focus; with no page to go back to, back leaves the screen
        webView.requestFocus();
        webView.setOnKeyListener((v, keyCode, event) -> {
            // Returns false for other keys, for key-up events and when there is no history, so the
            // activity handles those. Only a back key-down with history is consumed.
            if (event.getKeyCode() != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_DOWN || !webView.canGoBack()) {
                return false;
            }
            Toast.makeText(webView.getContext(), backButtonText, Toast.LENGTH_SHORT).show();
            webView.goBack();
            return true;
        });

        // The override holds for every WebView of the app, so a screen without a proxy clears it
        if (Boolean.TRUE.equals(item.get("proxy"))) {
            // The rule is ip:port, so host h with port 8080 gives h:8080. addDirect adds a direct
            // connection as the rule after it.
            ProxyConfig proxyConfig = new ProxyConfig.Builder()
                    .addProxyRule(proxy.get("ip") + ":" + proxy.get("port"))
                    .addDirect()
                    .build();
            // Runnable::run runs the completion listener on the calling thread. The listener is
            // empty, so nothing waits for the override to take effect.
            ProxyController.getInstance().setProxyOverride(proxyConfig, Runnable::run, () -> { });
        } else {
            ProxyController.getInstance().clearProxyOverride(Runnable::run, () -> { });
        }

        // The proxy's ip, username and password reach the subclass as raw JSON values. If any of
        // the three keys is missing, get throws JSONException here.
        WebViewClient client = webViewClient(proxy.get("ip"), proxy.get("username"), proxy.get("password"));
        if (client != null) {
            webView.setWebViewClient(client);
        }
        // Unlike the WebViewClient, the chrome client is always replaced. The toolbar is looked up
        // on the activity on every apply.
        webView.setWebChromeClient(chromeClient(activity.findViewById(R.id.toolbar)));
    }
}
