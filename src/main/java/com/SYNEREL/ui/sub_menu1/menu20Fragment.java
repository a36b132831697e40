/*
 * Inflates fragment_menu20, looks up its frame, progress bar and AdblockWebView children, and
 * keeps them together in a MenuBinding. onCreateView builds that binding and sends a JSON request
 * whose result goes to Menu20LoadUrlHandler. onViewCreated then reads the binding, configures the
 * web view and sends a second request, answered by Menu20PageLoadHandler. The binding field is the
 * state the two callbacks share, so onCreateView must have run and succeeded before onViewCreated,
 * which the Fragment lifecycle provides. Both requests use Fuel's asynchronous responseJson, so
 * their handlers can run after these methods have returned.
 */
package com.SYNEREL.ui.sub_menu1;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import databinding.MenuBinding;

import builders.RequestBuilder;

import app.webclients.Menu20LoadUrlHandler;
import callbacks.Menu20PageLoadHandler;

import kotlin.jvm.internal.Intrinsics;

import com.SYNEREL.API;
import com.SYNEREL.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import com.github.kittinunf.fuel.core.Request;

import com.github.kittinunf.fuel.json.FuelJsonKt;

import kotlin.collections.MapsKt;

import org.adblockplus.libadblockplus.android.webview.AdblockWebView;

import kotlin.Pair;

import analytics.AnalyticsHolder;

import util.ViewUtils;

import webview.WebViewConfigurator;

/**
 * Shows an AdblockWebView from fragment_menu20. onCreateView and onViewCreated send the same request with
 * branchId 27 and currencyId 1, so keep both in step.
 */
public final class menu20Fragment extends Fragment {
    /**
     * Null until onViewCreated fills it from AnalyticsHolder.
     */
    public FirebaseAnalytics firebaseAnalytics;
    /**
     * Written by onCreateView only after all three child views are found; onViewCreated throws if
     * it is still null.
     */
    public MenuBinding binding;
    public long lastClickTime;
    public final int debounceDelayMs = 500;

    @Override // androidx.fragment.app.Fragment
    @SuppressLint({"RequiresFeature", "SetJavaScriptEnabled"})
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // A null view fails here with an exception naming the parameter, before any other work is
        // done.
        Intrinsics.checkNotNullParameter(view, "view");
        this.firebaseAnalytics = AnalyticsHolder.get();
        // Works like a Kotlin lateinit check: an unassigned binding throws with the property name
        // bindingMpoplay. The following throw null only satisfies the compiler, because that call
        // does not return normally.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingMpoplay");
            throw null;
        }
        AdblockWebView webView = binding.webView;
        // The flags are passed as they stand. Image auto-loading is then switched on through the
        // object that configure returns.
        WebViewConfigurator.configure(WebViewConfigurator.createOptions("bindingMpoplay.webView", webView, true, false, true, 0, true), true, webView, true, true).setLoadsImagesAutomatically(true);
        API.Companion api = API.Companion;
        // The request uses the API base URL. The API token is added as a header and both
        // parameters are attached before responseJson sends it.
        Request request = ViewUtils.createRequest(api.getUrl());
        // This handler receives the configured web view as well as the fragment, so its callback
        // can act on this view when the response arrives.
        FuelJsonKt.responseJson(new RequestBuilder(request).header(api.getToken()).params(MapsKt.mapOf(new Pair<>("branchId", "27"), new Pair<>("currencyId", "1"))), new Menu20PageLoadHandler(this, webView));
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fails fast on a null inflater, just as onViewCreated does for its view.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_menu20, container, false);
        // missingId holds the ID being looked up, so the error names the first missing view. Views are
        // checked in the order customView, progressBar, webView.
        int missingId = R.id.customView;
        // A null result from any of the three lookups jumps to the error path below, and no
        // binding is stored in that case.
        FrameLayout customView = (FrameLayout) ViewUtils.findChildViewById(view, R.id.customView);
        if (customView != null) {
            missingId = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewUtils.findChildViewById(view, R.id.progressBar);
            if (progressBar != null) {
                missingId = R.id.webView;
                AdblockWebView webView = (AdblockWebView) ViewUtils.findChildViewById(view, R.id.webView);
                if (webView != null) {
                    // The root is cast to RelativeLayout, so the layout's root element must be
                    // one, or a ClassCastException ends view creation. The binding is stored
                    // before the request is sent and before onViewCreated reads it.
                    this.binding = new MenuBinding((RelativeLayout) view, customView, progressBar, webView, 9);
                    API.Companion api = API.Companion;
                    Request request = ViewUtils.createRequest(api.getUrl());
                    // Unlike onViewCreated, this call passes only the fragment, to a different
                    // handler class.
                    FuelJsonKt.responseJson(new RequestBuilder(request).header(api.getToken()).params(MapsKt.mapOf(new Pair<>("branchId", "27"), new Pair<>("currencyId", "1"))), new Menu20LoadUrlHandler(this));
                    // The binding was assigned just above, so this check passes here; it has the
                    // same form as the one in onViewCreated.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingMpoplay");
                        throw null;
                    }
                    RelativeLayout root = binding.root;
                    // Throws with the expression text as its message if the binding's root is
                    // null.
                    Intrinsics.checkNotNullExpressionValue(root, "bindingMpoplay.root");
                    return root;
                }
            }
        }
        // getResourceName turns missingId into a package:type/name string. For example, if the
        // very first lookup failed, the name ends in id/customView.
        String resourceName = view.getResources().getResourceName(missingId);
        // Throwing here stops the fragment from returning a view whose binding was never built.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
