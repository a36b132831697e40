/*
 * Watches navigation and authentication in a menu screen's web view. Every link the page follows
 * passes through shouldOverrideUrlLoading, which either hands it to another app through the
 * fragment or lets the web view load it. Auth challenges go to onReceivedHttpAuthRequest, which
 * compares the asking host with the stored proxy host. All four fields are set once in the
 * constructor and only read afterwards.
 */
package app.menu.web;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.HttpAuthHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;
import support.ArgChecks;

/**
 * A menu screen's WebViewClient: answers HTTP auth with the proxy's credentials and hands messenger, mail, phone and
 * social links to another app; the screens without a client of their own use it as it is.
 */
public class MenuWebViewClient extends WebViewClient {
    /**
     * Held as Object and turned into text with String.valueOf only when a challenge arrives, so
     * any value whose text form is the host name or credential will do.
     */
    public final Object proxyHost;
    public final Object username;
    public final Object password;
    public final Fragment fragment;

    public MenuWebViewClient(Object proxyHost, Object username, Object password, Fragment fragment) {
        this.proxyHost = proxyHost;
        this.username = username;
        this.password = password;
        this.fragment = fragment;
    }

    @Override
    public final void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        ArgChecks.checkParameters(
                "view", view,
                "handler", handler,
                "host", host,
                "realm", realm
        );
        // The credentials are the proxy's: any other host that asks is refused
        if (!String.valueOf(proxyHost).equals(host)) {
            // Cancelling makes the challenge fail for that host instead of leaving the load
            // waiting.
            handler.cancel();
            return;
        }
        // The host must match exactly, character for character; a challenge from "proxy.example"
        // with stored host "proxy.example" gets the credentials.
        handler.proceed(String.valueOf(username), String.valueOf(password));
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        // The requested URL as text; every check below runs on this string.
        String url = ArgChecks.requestUrl(request, "request!!.url.toString()");
        // Messenger, mail and phone links are handed to external apps.
        if (
                url.startsWith("whatsapp:")
                        || url.contains("facebook.com")
                        || url.contains("line.me") || url.startsWith("line:")
                        || url.startsWith("mailto:")
                        || url.startsWith("tel:")
                        || url.startsWith("tg:")
        ) {
            // An ACTION_VIEW intent with the URL as its data lets the system pick the app, for
            // example the dialer for "tel:123".
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            try {
                // Only ActivityNotFoundException is caught here; other exceptions from
                // startActivity still propagate.
                fragment.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No app on the device opens the link, so the page stays as it is
            }
            // Returning true stops the web view from loading the link itself, even when no app
            // opened it.
            return true;
        }
        // Returning false lets the web view load every other URL as usual; the facebook.com and
        // line.me tests match anywhere in the URL, query included.
        return false;
    }
}
