package app.webclients;

import android.content.Intent;
import android.net.Uri;
import android.webkit.HttpAuthHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.SYNEREL.ui.sub_menu1.menu20Fragment;
import support.ArgChecks;
import text.StringPrefix;
import text.StringSearch;

public final class Menu20WebViewClient extends WebViewClient {
    public final Object username;
    public final Object password;
    public final menu20Fragment fragment;

    public Menu20WebViewClient(Object username, Object password, menu20Fragment menu20Fragment) {
        this.username = username;
        this.password = password;
        this.fragment = menu20Fragment;
    }

    @Override
    public final void onReceivedHttpAuthRequest(WebView webView, HttpAuthHandler httpAuthHandler, String host, String realm) {
        ArgChecks.checkNotNull4("view", webView, "handler", httpAuthHandler, "host", host, "realm", realm);
        httpAuthHandler.proceed(String.valueOf(this.username), String.valueOf(this.password));
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        String url = ArgChecks.urlString(webResourceRequest, "request!!.url.toString()");
        if (StringPrefix.startsWith(url, "whatsapp:") || StringSearch.contains(url, "facebook") || StringSearch.contains(url, "line") || StringPrefix.startsWith(url, "mailto:") || StringPrefix.startsWith(url, "tel:") || StringPrefix.startsWith(url, "tg:")) {
            // Messenger, social, mail and phone links are handed to an external app
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            this.fragment.startActivity(intent);
            return true;
        }
        return false;
    }
}
