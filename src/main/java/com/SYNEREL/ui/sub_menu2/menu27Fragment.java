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

import app.menu.web2.Menu27LoadUrlHandler;
import handlers.Menu27WebViewHandler;

import kotlin.collections.MapsKt;

import org.adblockplus.libadblockplus.android.webview.AdblockWebView;

import kotlin.Pair;

import com.github.kittinunf.fuel.json.FuelJsonKt;

import util.ViewUtils;

import webview.WebViewConfigurator;

/**
 * Hosts one web page in an AdblockWebView. onCreateView builds the view tree, and F configures the
 * page.
 */
public final class menu27Fragment extends Fragment {
    public FirebaseAnalytics firebaseAnalytics;
    public long retryDelay;
    public final int timeoutMillis = 500;
    public MenuBinding binding;

    /**
     * Needs binding from onCreateView and throws if called before it. Configures the web view,
     * then requests data for branchId "27" and currencyId "1". The reply goes, with the web view,
     * to Menu27WebViewHandler.
     */
    @Override
    @SuppressLint({"SetJavaScriptEnabled", "RequiresFeature"})
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        firebaseAnalytics = AnalyticsHolder.get();
        if (binding == null) {
            // If throwUninitializedProperty ever returned, throw null still ends this branch with
            // a NullPointerException, so binding is never dereferenced as null.
            Intrinsics.throwUninitializedPropertyAccessException("bindingMpoplay");
            throw null;
        }
        final AdblockWebView bindingMpoplayWebView = binding.webView;
        final WebSettings bindingMpoplayWebViewSettings =
                WebViewConfigurator.configure(
                        WebViewConfigurator.createOptions(
                                "bindingMpoplay.webView", bindingMpoplayWebView, true, false, true, 0, true),
                        true,
                        bindingMpoplayWebView,
                        true,
                        true
                );
        // Runs after configure, so it overrides any image-loading setting the configurator made.
        bindingMpoplayWebViewSettings.setLoadsImagesAutomatically(true);
        final String apiUrl = API.Companion.getUrl();
        FuelJsonKt.responseJson(
                new RequestBuilder(
                        ViewUtils.createRequest(apiUrl)
                ).header(
                        API.Companion.getToken()
                ).params(
                        MapsKt.mapOf(
                                new Pair<>("branchId", "27"),
                                new Pair<>("currencyId", "1")
                        )
                ),
                new Menu27WebViewHandler(this, bindingMpoplayWebView)
        );
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Reassigned before each lookup, so on failure it holds the ID of the first missing view,
        // which the final exception names.
        int id;
        // attachToRoot is false, so the returned view is the layout's own root. That root must be
        // a RelativeLayout for the cast into MenuBinding.
        final View rootView = inflater.inflate(R.layout.fragment_menu27, container, false);
        id = R.id.customView;
        final View customView = ViewUtils.findChildViewById(rootView, id);
        // Views are checked in order customView, progressBar, webView. A view of the wrong widget
        // type fails with ClassCastException instead.
        if (customView != null) {
            final FrameLayout bindingMpoplayCustomView = (FrameLayout) customView;
            id = R.id.progressBar;
            final View progressBar = ViewUtils.findChildViewById(rootView, id);
            if (progressBar != null) {
                final ProgressBar bindingMpoplayProgressBar = (ProgressBar) progressBar;
                id = R.id.webView;
                final View webView = ViewUtils.findChildViewById(rootView, id);
                if (webView != null) {
                    final AdblockWebView bindingMpoplayWebView = (AdblockWebView) webView;
                    final MenuBinding menuBinding = new MenuBinding(
                            (RelativeLayout) rootView,
                            bindingMpoplayCustomView,
                            bindingMpoplayProgressBar,
                            bindingMpoplayWebView,
                            13
                    );
                    // Assigned before the request is sent; F throws while this is still null.
                    binding = menuBinding;
                    String apiUrl27 = API.Companion.getUrl();
                    // Same request and parameters as in F, but the reply goes to
                    // Menu27LoadUrlHandler with only the fragment.
                    FuelJsonKt.responseJson(
                            new RequestBuilder(
                                    ViewUtils.createRequest(apiUrl27)
                            ).header(
                                    API.Companion.getToken()
                            ).params(
                                    MapsKt.mapOf(
                                            new Pair<>("branchId", "27"),
                                            new Pair<>("currencyId", "1")
                                    )
                            ),
                            new Menu27LoadUrlHandler(this)
                    );
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingMpoplay");
                        throw null;
                    }
                    RelativeLayout root = binding.root;
                    Intrinsics.checkNotNullExpressionValue(root, "bindingMpoplay.root");
                    return root;
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        String missingViewId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingViewId));
    }
}
