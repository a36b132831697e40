/*
 * Presents a menu page in an ad-blocking WebView inflated from fragment_menu04. onCreateView
 * requires the customView frame, the progress bar and the WebView, wraps them in binding with
 * final argument 1, and sends the branch 27 / currency 1 request to Menu04ResultHandler.
 * Afterwards onViewCreated configures the bound WebView through WebViewConfigurator and sends the
 * same request to Menu04ResultHandler2 together with that WebView.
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
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import org.adblockplus.libadblockplus.android.webview.AdblockWebView;

import databinding.MenuBinding;

import com.github.kittinunf.fuel.json.FuelJsonKt;

import webview.WebViewConfigurator;

import app.menu.web.Menu04ResultHandler;
import app.menu.web.Menu04ResultHandler2;

import com.github.kittinunf.fuel.core.Request;

import analytics.AnalyticsHolder;

import builders.RequestBuilder;

import util.ViewUtils;

/**
 * Menu screen built on an AdblockWebView. Both onCreateView and onViewCreated send the same branch and
 * currency request, each to its own handler.
 */
public final class menu04Fragment extends Fragment {

    public final int debounceDelayMs = 500;
    public long lastClickTime;

    /**
     * Assigned in onCreateView only after all three views are found; onViewCreated then uses
     * binding.webView without a null check.
     */
    public MenuBinding binding;
    public FirebaseAnalytics firebaseAnalytics;

    /**
     * Works only after onCreateView has returned a root, because that is the only path that sets
     * binding.
     */
    @SuppressLint({"SetJavaScriptEnabled", "RequiresFeature"})
    @Override
    public final void onViewCreated(final View view, Bundle savedInstanceState) {
        firebaseAnalytics = AnalyticsHolder.get();

        AdblockWebView webView = binding.webView;
        // createOptions combines the WebView with its flags, configure applies them alongside the
        // further flags and the same WebView, and automatic image loading is enabled on what it
        // returns.
        WebViewConfigurator.configure(
                WebViewConfigurator.createOptions(
                        "bindingDemo.webView",
                        webView,                          // AdblockWebView instance
                        true,
                        false,
                        true,
                        0,
                        true
                ),
                true,
                webView,
                true,
                true
        ).setLoadsImagesAutomatically(true);
        API.Companion api = API.Companion;
        Request request = ViewUtils.createRequest(api.getUrl());
        // The second handler receives the WebView directly; the one used in onCreateView receives
        // only the fragment.
        FuelJsonKt.responseJson(new RequestBuilder(request).header(api.getToken())
                        .params(MapsKt.mapOf(new Pair<>("branchId", "27"), new Pair<>("currencyId", "1"))),
                new Menu04ResultHandler2(this, webView));
    }


    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(com.SYNEREL.R.layout.fragment_menu04, container, false);
        // missingId advances before each lookup, so if customView is found but progressBar is not,
        // the error names progressBar.
        int missingId = com.SYNEREL.R.id.customView;
        FrameLayout customView = (FrameLayout) ViewUtils.findChildViewById(view, com.SYNEREL.R.id.customView);
        if (customView != null) {
            missingId = com.SYNEREL.R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewUtils.findChildViewById(view, com.SYNEREL.R.id.progressBar);
            if (progressBar != null) {
                missingId = com.SYNEREL.R.id.webView;
                AdblockWebView webView = (AdblockWebView) ViewUtils.findChildViewById(view, com.SYNEREL.R.id.webView);
                if (webView != null) {
                    // Passes 1 as the last argument, as menu03Fragment does.
                    binding = new MenuBinding((RelativeLayout) view, customView, progressBar, webView, 1);

                    API.Companion api = API.Companion;
                    Request request = ViewUtils.createRequest(api.getUrl());
                    // Sent during view creation, so the reply can arrive before or after
                    // onViewCreated configures the WebView.
                    FuelJsonKt.responseJson(new RequestBuilder(request).header(api.getToken())
                                    .params(MapsKt.mapOf(new Pair<>("branchId", "27"), new Pair<>("currencyId", "1"))),
                            new Menu04ResultHandler(this));

                    return binding.root;
                }
            }
        }
        // Reached only after a null lookup. For example, a missing webView, with the other two
        // present, produces a message naming the webView resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    }
