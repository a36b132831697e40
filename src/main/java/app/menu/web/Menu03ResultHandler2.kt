/*
 * Turns a request's JSON reply into the setup of one ad-blocking web view screen. A success gives
 * proxy details, a menu array, a progress-bar color and two toast texts under "data". An analytics
 * event is logged for item index 2 of the second menu entry. The handler then binds the refresh
 * button, colors the progress bar, adds back-key handling, sets or clears the proxy and attaches
 * fresh clients. On failure nothing happens.
 */
package app.menu.web

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.graphics.toColorInt
import androidx.webkit.ProxyConfig
import androidx.webkit.ProxyController
import com.SYNEREL.MainActivity
import com.SYNEREL.R
import com.SYNEREL.ui.sub_menu0.menu03Fragment
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.json.FuelJson
import com.github.kittinunf.result.Result
import com.google.firebase.analytics.FirebaseAnalytics
import org.adblockplus.libadblockplus.android.webview.AdblockWebView

class Menu03ResultHandler2(
    val fragment: menu03Fragment,
    val webView: AdblockWebView
) : (Request, Response, Result<*, *>) -> Unit {

    override fun invoke(
        request: Request,
        response: Response,
        result: Result<*, *>
    ) {
        when (result) {
            is Result.Success -> {
                val json = result.get() as FuelJson
                // Any absent or wrongly typed key makes these lookups throw JSONException. No view
                // has been touched yet, so a partial response leaves the screen as it was.
                val data = json.obj().getJSONObject("data")
                val proxyIp = data.getJSONObject("proxy").get("ip")
                val proxyPort = data.getJSONObject("proxy").get("port")
                val proxyUsername = data.getJSONObject("proxy").get("username")
                val proxyPassword = data.getJSONObject("proxy").get("password")
                val menu = data.getJSONArray("menu")
                // Parsed by toColorInt when the progress bar is tinted, for example "#00AA00". A
                // value it cannot parse throws IllegalArgumentException there.
                val progressBarColor = data.getJSONObject("color").get("progress_bar")
                val refreshButtonText = data.getJSONObject("toast").get("refresh_button")
                val backButtonText = data.getJSONObject("toast").get("back_button")

                // Uses sub_menu of entry index 1 and the name of item index 2 in that entry's menu
                // array. If the array has fewer than three items, JSONException is thrown before
                // logging.
                val params = Bundle().apply {
                    putString(
                        FirebaseAnalytics.Param.CONTENT_TYPE,
                        menu.getJSONObject(1).get("sub_menu").toString()
                    )
                    putString(
                        FirebaseAnalytics.Param.ITEM_NAME,
                        menu.getJSONObject(1).getJSONArray("menu").getJSONObject(2).get("name").toString()
                    )
                }
                fragment.firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params)

                // Tombol Refresh
                val refreshButton = (fragment.context as MainActivity).findViewById<View>(R.id.refreshButton)
                // The button is shared through the activity, so assigning here drops any listener
                // a previous handler installed. Each click shows the toast and reloads this web
                // view.
                refreshButton.setOnClickListener {
                    Toast.makeText(webView.context, refreshButtonText.toString(), Toast.LENGTH_SHORT).show()
                    webView.reload()
                }

                // Set Warna Progress Bar
                fragment.binding.progressBar.indeterminateDrawable.colorFilter =
                    BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                        progressBarColor.toString().toColorInt(), BlendModeCompat.SRC_IN
                    )

                // Method WebView
                webView.apply {

                    requestFocus()
                    // Returns true only for a BACK key-down while canGoBack holds, after going
                    // back one page. Everything else returns false so the activity still handles
                    // the key.
                    setOnKeyListener { _: View?, _: Int, event: KeyEvent ->
                        when (event.keyCode) {
                            // Back button
                            KeyEvent.KEYCODE_BACK -> if (event.action == KeyEvent.ACTION_DOWN && canGoBack()) {
                                Toast.makeText(context, backButtonText.toString(), Toast.LENGTH_SHORT).show()
                                goBack()
                                true
                            } else false

                            else -> false
                        }
                    }

                    // Proxy
                    if (menu.getJSONObject(1).getJSONArray("menu").getJSONObject(2).get("proxy") == true) {
                        // Only a JSON Boolean true enables the proxy; "true" as a string or 1 as a
                        // number clears it instead. For example, ip "host" with port 8080 yields
                        // the rule "host:8080", followed by a direct rule.
                        val proxyConfig = ProxyConfig.Builder()
                            .addProxyRule("${proxyIp}:${proxyPort}")
                            .addDirect()
                            .build()
                        // This override applies to all WebViews in the app, so whichever handler
                        // runs last wins. The clearing branch keeps an earlier screen's proxy from
                        // carrying over.
                        ProxyController.getInstance().setProxyOverride(
                            proxyConfig,
                            { command -> command.run() },
                            { }
                        )
                    } else {
                        ProxyController.getInstance().clearProxyOverride(
                            { command -> command.run() },
                            { }
                        )
                    }

                    // Webview Client
                    webViewClient =
                        Menu03WebViewClient(proxyIp, proxyUsername, proxyPassword, fragment)

                    // Chrome Client
                    val toolbar = (fragment.context as MainActivity).findViewById<View>(R.id.toolbar)
                    // Clients are set after the proxy decision. The web client receives the proxy
                    // ip, username, password and fragment, and the chrome client receives the
                    // fragment and the activity's toolbar.
                    webChromeClient = Menu03ChromeClient(fragment, toolbar)
                }
            }

            is Result.Failure -> {
                // A failed request (no connection, an error status) leaves the screen as it is
            }
        }
    }
}
