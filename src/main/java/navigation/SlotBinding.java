/*
 * Holds the slot layout's root, progress bar and WebView as public final fields, set once by the
 * constructor.
 */
package navigation;

import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

/** The views of the slot screen's layout: the progress bar and the page. */
public final class SlotBinding {
    /**
     * Callers read these fields directly, and none of them can be replaced after construction.
     */
    public final RelativeLayout root;
    public final ProgressBar progressBar;
    public final WebView webView;

    /** The last argument tells which layout this is; nothing reads it. */
    public SlotBinding(RelativeLayout root, ProgressBar progressBar, WebView webView, int screen) {
        this.root = root;
        this.progressBar = progressBar;
        this.webView = webView;
    }
}
