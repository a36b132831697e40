/*
 * Handles HTTP authentication and outgoing links for a menu WebView. Credentials go out only when
 * the challenging host equals the stored proxy host; other challenges are cancelled. A url that
 * matches one of six tests (whatsapp:, line:, mailto:, tel: or tg: at the start, or facebook.com
 * or line.me inside) is passed to another app by an ACTION_VIEW intent. Any other url loads in the
 * WebView. Stored values are Objects made into text at use.
 */
package app.menu.web;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.HttpAuthHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.SYNEREL.ui.sub_menu0.menu09Fragment;
import support.ArgChecks;

public final class Menu09WebViewClient extends WebViewClient {

    /**
     * Must equal, as String.valueOf text, the host the WebView reports; the comparison is
     * case-sensitive.
     */
    public final Object proxyHost;
    public final Object username;
    public final Object password;
    public final menu09Fragment fragment;

    public Menu09WebViewClient(Object proxyHost, Object username, Object password, menu09Fragment fragment) {
        this.proxyHost = proxyHost;
        this.username = username;
        this.password = password;
        this.fragment = fragment;
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        ArgChecks.checkParameters("view", view, "handler", handler, "host", host, "realm", realm);
        // The credentials are the proxy's: any other host that asks is refused
        if (!String.valueOf(this.proxyHost).equals(host)) {
            handler.cancel();
            return;
        }
        // The request continues with these two strings as its credentials.
        handler.proceed(String.valueOf(this.username), String.valueOf(this.password));
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        String url = ArgChecks.requestUrl(request, "request!!.url.toString()");
        // A later test runs only after all earlier ones failed, so the first match wins and the
        // intent follows. Example: "line:msg" fails the first two tests, matches the third, and
        // goes out.
        boolean whatsappLink = url.startsWith("whatsapp:");

        if (!whatsappLink) {
            boolean facebookLink = url.contains("facebook.com");

            if (!facebookLink) {
                boolean lineLink = url.contains("line.me") || url.startsWith("line:");

                if (!lineLink) {
                    boolean mailLink = url.startsWith("mailto:");

                    if (!mailLink) {
                        boolean phoneLink = url.startsWith("tel:");

                        if (!phoneLink) {
                            boolean telegramLink = url.startsWith("tg:");

                            if (!telegramLink) {
                                // The WebView loads the url normally.
                                return false;
                            }
                        }
                    }
                }
            }
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The intent's data is the url exactly as requested, so the receiving app sees its full
        // scheme.
        intent.setData(Uri.parse(url));

        try {
            this.fragment.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app on the device opens the link, so the page stays as it is
        }
        // The WebView skips the url even if no app could open it.
        return true;
    }

}
