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

import app.webclients.Menu11LoadUrlHandler;
import app.webclients.Menu11WebCallback;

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

/**
 * Shows one web page screen. The layout must contain customView, progressBar and webView, and its
 * root must be a RelativeLayout, or the cast below fails.
 */
public final class menu11Fragment extends Fragment {
    public MenuBinding binding;
    public FirebaseAnalytics firebaseAnalytics = null;
    public long timestamp = 0;
    public final int timeoutMillis = 500;

    /**
     * Precondition: onCreateView has already run, because binding is read here without a null
     * check.
     */
    @Override
    @SuppressLint({"SetJavaScriptEnabled", "RequiresFeature"})
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        this.firebaseAnalytics = AnalyticsHolder.get();
        AdblockWebView webView = this.binding.webView;
        // The web view is configured before the request is sent, so these settings are already
        // applied when the callback receives the view.
        WebViewConfigurator.configure(WebViewConfigurator.createOptions("bindingMenu.webView", webView, true, false, true, 0, true), true, webView, true, true).setLoadsImagesAutomatically(true);
        // the callback receives the response together with the web view
        FuelJsonKt.responseJson(new RequestBuilder(ViewUtils.createRequest(API.Companion.getUrl())).header(API.Companion.getToken()).params(MapsKt.mapOf(new Pair<>("branchId", "27"), new Pair<>("currencyId", "1"))), new Menu11WebCallback(this, webView));
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Passing false leaves attaching to the fragment manager, which adds the returned view
        // itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_menu11, viewGroup, false);
        // Tracks the id currently being looked up, so the exception names the first view that was
        // missing.
        int i = R.id.customView;
        FrameLayout frameLayout = (FrameLayout) ViewUtils.findChildViewById(inflate, R.id.customView);
        if (frameLayout != null) {
            i = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewUtils.findChildViewById(inflate, R.id.progressBar);
            if (progressBar != null) {
                i = R.id.webView;
                AdblockWebView adblockWebView = (AdblockWebView) ViewUtils.findChildViewById(inflate, R.id.webView);
                if (adblockWebView != null) {
                    this.binding = new MenuBinding((RelativeLayout) inflate, frameLayout, progressBar, adblockWebView, 5);
                    // Sends the same token and parameters as the request in F; change both
                    // together.
                    FuelJsonKt.responseJson(new RequestBuilder(ViewUtils.createRequest(API.Companion.getUrl())).header(API.Companion.getToken()).params(MapsKt.mapOf(new Pair<>("branchId", "27"), new Pair<>("currencyId", "1"))), new Menu11LoadUrlHandler(this));
                    RelativeLayout relativeLayout = this.binding.root;
                    return relativeLayout;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
