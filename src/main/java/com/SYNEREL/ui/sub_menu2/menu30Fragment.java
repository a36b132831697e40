/*
 * Builds a screen that shows one AdblockWebView and asks the server for data twice. onCreateView
 * inflates fragment_menu30 and looks up three required children. From them it builds the
 * MenuBinding stored in binding, then sends a JSON request whose reply goes to
 * Menu30ResultHandler. onViewCreated then configures the web view's settings and sends the same
 * request again, this time to Menu30WebViewHandler together with the web view. The binding field
 * is the state the two methods share, so onCreateView has to run first.
 */
package com.SYNEREL.ui.sub_menu2;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import analytics.AnalyticsHolder;

import databinding.MenuBinding;

import builders.RequestBuilder;

import kotlin.jvm.internal.Intrinsics;

import com.SYNEREL.API;
import com.SYNEREL.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.menu.web2.Menu30ResultHandler;
import handlers.Menu30WebViewHandler;

import kotlin.collections.MapsKt;

import org.adblockplus.libadblockplus.android.webview.AdblockWebView;

import kotlin.Pair;

import com.github.kittinunf.fuel.json.FuelJsonKt;

import util.ViewUtils;

import webview.WebViewConfigurator;

/**
 * Hosts one web page in an AdblockWebView. onCreateView builds the view tree, and onViewCreated configures the
 * page.
 */
public final class menu30Fragment extends Fragment {
    /**
     * Set from AnalyticsHolder every time onViewCreated runs; neither method here reads it
     * afterwards.
     */
    public FirebaseAnalytics firebaseAnalytics;
    public long lastClickTime;
    public final int debounceDelayMs = 500;
    /**
     * Written only in onCreateView and read by both methods, so it must hold the current view tree
     * before onViewCreated runs.
     */
    public MenuBinding binding;

    @Override
    @SuppressLint({"SetJavaScriptEnabled", "RequiresFeature"})
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Throws here, before analytics or the binding are touched, if the view argument is null.
        Intrinsics.checkNotNullParameter(view, "view");
        firebaseAnalytics = AnalyticsHolder.get();
        if (binding == null) {
            // If throwUninitializedPropertyAccessException ever returned, throw null still ends this branch with
            // a NullPointerException, so binding is never dereferenced as null.
            Intrinsics.throwUninitializedPropertyAccessException("bindingMpoplay");
            throw null;
        }
        // Gets the same AdblockWebView instance that onCreateView stored in the binding.
        final AdblockWebView webView = binding.webView;
        // The booleans and the 0 are passed through as they stand, and configure returns the
        // WebSettings object that the next line changes.
        final WebSettings settings =
                WebViewConfigurator.configure(
                        WebViewConfigurator.createOptions(
                                "bindingMpoplay.webView", webView, true, false, true, 0, true),
                        true,
                        webView,
                        true,
                        true
                );
        // Makes the page load its images without a separate request for each one.
        settings.setLoadsImagesAutomatically(true);
        // The URL is read again here instead of being shared, so each request uses whatever getUrl
        // returns at the moment it is sent.
        final String url = API.Companion.getUrl();
        // responseJson returns before the reply arrives, so the handler runs later, possibly after
        // the view is gone; this handler gets the web view as well as the fragment.
        FuelJsonKt.responseJson(
                new RequestBuilder(
                        ViewUtils.createRequest(url)
                ).header(
                        API.Companion.getToken()
                ).params(
                        MapsKt.mapOf(
                                new Pair<>("branchId", "27"),
                                new Pair<>("currencyId", "1")
                        )
                ),
                new Menu30WebViewHandler(this, webView)
        );
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Always holds the id of the last lookup, so the exception at the end names the first
        // required child that is absent.
        int missingId;
        // With attachToRoot false the inflated tree is returned detached, and the fragment
        // attaches it when this method returns it.
        final View view = inflater.inflate(R.layout.fragment_menu30, container, false);
        missingId = R.id.customView;
        final View foundCustomView = ViewUtils.findChildViewById(view, missingId);
        if (foundCustomView != null) {
            // A view with the right id but a different type throws ClassCastException here instead
            // of producing the missing-view message.
            final FrameLayout customView = (FrameLayout) foundCustomView;
            missingId = R.id.progressBar;
            final View foundProgressBar = ViewUtils.findChildViewById(view, missingId);
            if (foundProgressBar != null) {
                final ProgressBar progressBar = (ProgressBar) foundProgressBar;
                missingId = R.id.webView;
                final View foundWebView = ViewUtils.findChildViewById(view, missingId);
                if (foundWebView != null) {
                    final AdblockWebView webView = (AdblockWebView) foundWebView;
                    // The root is cast to RelativeLayout, so the layout's top element must be one;
                    // the last argument, 14, is passed as it stands.
                    final MenuBinding menuBinding = new MenuBinding(
                            (RelativeLayout) view,
                            customView,
                            progressBar,
                            webView,
                            14
                    );
                    // Assigned before the request is sent; onViewCreated throws while this is still null.
                    binding = menuBinding;
                    String url = API.Companion.getUrl();
                    // Same request and parameters as in onViewCreated, but the reply goes to
                    // Menu30ResultHandler with only the fragment.
                    FuelJsonKt.responseJson(
                            new RequestBuilder(
                                    ViewUtils.createRequest(url)
                            ).header(
                                    API.Companion.getToken()
                            ).params(
                                    MapsKt.mapOf(
                                            new Pair<>("branchId", "27"),
                                            new Pair<>("currencyId", "1")
                                    )
                            ),
                            new Menu30ResultHandler(this)
                    );
                    // binding was assigned just above, so this branch is only a guard and is not
                    // taken in normal flow.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingMpoplay");
                        throw null;
                    }
                    RelativeLayout root = binding.root;
                    // Throws if the binding's root is null instead of returning null to the
                    // fragment.
                    Intrinsics.checkNotNullExpressionValue(root, "bindingMpoplay.root");
                    return root;
                }
            }
        }
        // Reached only after a lookup returns null. For example, if customView exists but
        // progressBar does not, missingId is R.id.progressBar and the message ends with a name of
        // the form package:id/progressBar.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
