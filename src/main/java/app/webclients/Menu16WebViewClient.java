/*
 * WebView calls these two hooks while the fragment's page is shown. One answers HTTP auth
 * challenges with the username and password given at construction. The other decides for each link
 * whether the WebView loads it or an ACTION_VIEW intent takes it. The hooks share nothing but the
 * fields set in the constructor.
 */
package app.webclients;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.HttpAuthHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.SYNEREL.ui.sub_menu1.menu16Fragment;
import support.ArgChecks;

public final class Menu16WebViewClient extends WebViewClient {
    public final Object proxyHost;
    public final Object username;
    public final Object password;
    public final menu16Fragment fragment;

    public Menu16WebViewClient(Object proxyHost, Object username, Object password, menu16Fragment fragment) {
        this.proxyHost = proxyHost;
        this.username = username;
        this.password = password;
        this.fragment = fragment;
    }

    @Override
    public final void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        ArgChecks.checkParameters("view", view, "handler", handler, "host", host, "realm", realm);
        // The credentials are the proxy's: any other host that asks is refused
        if (!String.valueOf(this.proxyHost).equals(host)) {
            handler.cancel();
            return;
        }
        handler.proceed(String.valueOf(this.username), String.valueOf(this.password));
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = ArgChecks.requestUrl(request, "request!!.url.toString()");
        // Schemes must start the url, but the two domain strings may appear anywhere in it, even
        // in a query.
        if (url.startsWith("whatsapp:") || url.contains("facebook.com") || url.contains("line.me") || url.startsWith("line:") || url.startsWith("mailto:") || url.startsWith("tel:") || url.startsWith("tg:")) {
            // Messenger, social, mail and phone links are handed to an external app
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            try {
                this.fragment.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No app on the device opens the link, so the page stays as it is
            }
            // true is returned even if no app took the link, so the WebView never loads a matched
            // url; false leaves every other url to the WebView.
            return true;
        }
        return false;
    }
}
