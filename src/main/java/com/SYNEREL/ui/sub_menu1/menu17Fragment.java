/*
 * Shows one menu screen in an AdblockWebView and sends two identical JSON requests carrying the
 * API token, branchId 27 and currencyId 1. onCreateView inflates the layout, checks its three
 * required views, fills binding and passes the first response to Menu17ResultHandler.
 * onViewCreated, which the Fragment lifecycle runs afterwards, configures that binding's web view
 * and passes the second response, together with the web view, to Menu17WebCallback.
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

import app.webclients.Menu17ResultHandler;
import app.webclients.Menu17WebCallback;

import com.SYNEREL.API;
import com.SYNEREL.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.adblockplus.libadblockplus.android.webview.AdblockWebView;

import databinding.MenuBinding;

import com.github.kittinunf.fuel.json.FuelJsonKt;

import webview.WebViewConfigurator;

import analytics.AnalyticsHolder;

import builders.RequestBuilder;

import util.ViewUtils;

import kotlin.Pair;

import kotlin.collections.MapsKt;

public final class menu17Fragment extends Fragment {
    /**
     * Assigned only in onCreateView; onViewCreated reads binding.webView without a null check, so
     * onCreateView must have returned normally before it runs.
     */
    public MenuBinding binding;
    public FirebaseAnalytics firebaseAnalytics = null;
    public long lastClickTime = 0;
    public final int debounceDelayMs = 500;

    @Override
    @SuppressLint({"SetJavaScriptEnabled", "RequiresFeature"})
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        this.firebaseAnalytics = AnalyticsHolder.get();
        AdblockWebView webView = this.binding.webView;
        // Applies the shared WebViewConfigurator options to this web view, then turns on automatic
        // image loading on the settings object the chain returns.
        WebViewConfigurator.configure(WebViewConfigurator.createOptions("bindingMenu.webView", webView, true, false, true, 0, true), true, webView, true, true).setLoadsImagesAutomatically(true);
        // the callback receives the response together with the web view
        FuelJsonKt.responseJson(new RequestBuilder(ViewUtils.createRequest(API.Companion.getUrl())).header(API.Companion.getToken()).params(MapsKt.mapOf(new Pair<>("branchId", "27"), new Pair<>("currencyId", "1"))), new Menu17WebCallback(this, webView));
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_menu17, container, false);
        // missingId is moved forward before each lookup, so if customView and progressBar are
        // found but webView is null, the exception below names R.id.webView.
        int missingId = R.id.customView;
        FrameLayout customView = (FrameLayout) ViewUtils.findChildViewById(view, R.id.customView);
        if (customView != null) {
            missingId = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewUtils.findChildViewById(view, R.id.progressBar);
            if (progressBar != null) {
                missingId = R.id.webView;
                AdblockWebView webView = (AdblockWebView) ViewUtils.findChildViewById(view, R.id.webView);
                if (webView != null) {
                    // The cast assumes the layout's top element is a RelativeLayout; any other
                    // root type throws ClassCastException here instead of the missing-view error.
                    this.binding = new MenuBinding((RelativeLayout) view, customView, progressBar, webView, 8);
                    // Sends the same token and parameters as the request in onViewCreated; change both
                    // together.
                    FuelJsonKt.responseJson(new RequestBuilder(ViewUtils.createRequest(API.Companion.getUrl())).header(API.Companion.getToken()).params(MapsKt.mapOf(new Pair<>("branchId", "27"), new Pair<>("currencyId", "1"))), new Menu17ResultHandler(this));
                    return this.binding.root;
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
