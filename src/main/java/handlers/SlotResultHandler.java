/*
 * Configures the slot screen through its settings handler, passing the fragment's binding views,
 * its analytics and the first menu entry's position. Its chrome client parks the page's file
 * callback in the fragment and starts the picker intent, so the answer arrives later through the
 * fragment's activity result.
 */
package handlers;

import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.SYNEREL.ui.slot.slotFragment;

/**
 * The slot screen's settings, entry data.menu[0].menu[0]. The slot keeps its own WebViewClient; its chrome client
 * lets the page choose a file.
 */
public final class SlotResultHandler extends ScreenSettingsHandler {
    private final slotFragment fragment;

    public SlotResultHandler(slotFragment fragment) {
        // Group 0 and entry 0 select data.menu[0].menu[0]; fragment.binding must already hold the
        // inflated views when this runs.
        super(fragment, fragment.binding.webView, fragment.binding.progressBar, fragment.firebaseAnalytics, 0, 0);
        this.fragment = fragment;
    }

    @Override
    protected WebViewClient webViewClient(Object proxyHost, Object username, Object password) {
        return null;
    }

    @Override
    protected WebChromeClient chromeClient(View toolbar) {
        return new WebChromeClient() {
            // The page's callback waits in the fragment until onActivityResult hands it the chosen file
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, FileChooserParams params) {
                fragment.filePathCallback = callback;
                // The request code lets the fragment's onActivityResult pick this reply out from
                // others.
                fragment.startActivityForResult(params.createIntent(), slotFragment.FILE_CHOOSER_REQUEST_CODE);
                // Returning true tells the WebView that the callback will be answered, so it must
                // be called once later, with the files or null.
                return true;
            }
        };
    }
}
