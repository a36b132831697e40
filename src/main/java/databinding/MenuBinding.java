/*
 * Holds the four views of a menu screen's layout. Each is set once in the constructor and never
 * replaced, and callers read them straight from the public fields.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import org.adblockplus.libadblockplus.android.webview.AdblockWebView;

/** The views of a menu screen's layout: the full-screen container, the progress bar and the page. */
public final class MenuBinding {
    /**
     * The root is kept alongside the three child views it contains, and all four are final and may
     * be read by any class.
     */
    public final RelativeLayout root;
    public final FrameLayout fullscreenContainer;
    public final ProgressBar progressBar;
    public final AdblockWebView webView;

    /** The last argument tells which screen's layout this is; nothing reads it. */
    public MenuBinding(RelativeLayout root, FrameLayout fullscreenContainer, ProgressBar progressBar, AdblockWebView webView, int screen) {
        // The screen argument is not stored; only the four views are kept.
        this.root = root;
        this.fullscreenContainer = fullscreenContainer;
        this.progressBar = progressBar;
        this.webView = webView;
    }
}
