/*
 * Inflates the menu05 layout, checks that its three required child views exist and keeps them in a
 * MenuBinding, then sends a request whose JSON response goes to Menu05CreateHandler. Once the view
 * exists, onViewCreated configures the web view and sends another request, whose
 * Menu05ResultHandler also receives that web view. The binding field carries the views from the
 * first step to the second. The URL and token are read from API.Companion at each send.
 */
package com.SYNEREL.ui.sub_menu0;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.SYNEREL.API;
import com.SYNEREL.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.adblockplus.libadblockplus.android.webview.AdblockWebView;

import databinding.MenuBinding;

import com.github.kittinunf.fuel.json.FuelJsonKt;

import webview.WebViewConfigurator;

import callbacks.Menu05CreateHandler;
import app.menu.web.Menu05ResultHandler;

import analytics.AnalyticsHolder;

import builders.RequestBuilder;

import util.ViewUtils;

import kotlin.collections.MapsKt;

import kotlin.Pair;

/**
 * Shows fragment_menu05 in an AdblockWebView and queues the same request twice, in onCreateView
 * and in onViewCreated, both sending branchId "27" and currencyId "1" as strings.
 */
public final class menu05Fragment extends Fragment {
    public MenuBinding binding;
    public final int debounceDelayMs = 500;
    public FirebaseAnalytics firebaseAnalytics;
    public long lastClickTime;
    /**
     * The lint suppression covers only this method's body, which is where the web view is
     * configured.
     */
    @SuppressLint({"SetJavaScriptEnabled", "RequiresFeature"})
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        firebaseAnalytics = AnalyticsHolder.get();
        // binding is set only by a successful onCreateView, so onViewCreated must run after it or this line
        // throws.
        AdblockWebView webView = binding.webView;
        // The web view is configured before the request below is sent, so its handler receives a
        // view with these settings already applied; image loading is then switched on through the
        // object that configure returns.
        WebViewConfigurator.configure(WebViewConfigurator.createOptions("bindingMpoplay.webView", webView, true, false, true, 0, true), true, webView, true, true)
                .setLoadsImagesAutomatically(true);
        final String url = API.Companion.getUrl();

        // Fuel sends the request in the background and passes the JSON result to the handler,
        // which here holds the web view as well as the fragment.
        FuelJsonKt.responseJson(new RequestBuilder(ViewUtils.createRequest(url))
                .header(API.Companion.getToken())
                .params(MapsKt.mapOf(new Pair<>("branchId", "27"), new Pair<>("currencyId", "1"))), new Menu05ResultHandler(this, webView));

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With attachToRoot false, inflate returns the layout's own root rather than the
        // container, and the binding below casts that root to RelativeLayout.
        View view = inflater.inflate(R.layout.fragment_menu05, container, false);
        // missingId tracks the view looked up last, for the error message
        int missingId = R.id.customView;

        // missingId moves forward before each lookup, so the exception names the first view that is
        // missing.
        FrameLayout customView = (FrameLayout) ViewUtils.findChildViewById(view, R.id.customView);
        if (customView != null) {
            missingId = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewUtils.findChildViewById(view, R.id.progressBar);
            if (progressBar != null) {
                missingId = R.id.webView;
                AdblockWebView webView = (AdblockWebView) ViewUtils.findChildViewById(view, R.id.webView);
                if (webView != null) {
                    binding = new MenuBinding((RelativeLayout) view, customView, progressBar, webView, 2);
                    final String url = API.Companion.getUrl();

                    // This request is sent before the view is attached, and its handler receives
                    // only the fragment, not the web view.
                    FuelJsonKt.responseJson(new RequestBuilder(ViewUtils.createRequest(url))
                            .header(API.Companion.getToken())
                            .params(MapsKt.mapOf(new Pair<>("branchId", "27"), new Pair<>("currencyId", "1"))), new Menu05CreateHandler(this));

                    return binding.root;
                }
            }
        }
        // For example, if customView exists but progressBar does not, missingId is still
        // R.id.progressBar, and the message ends with that view's full resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
