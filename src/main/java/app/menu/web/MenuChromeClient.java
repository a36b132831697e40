/*
 * The container and toolbar are fixed at construction. onShowCustomView shows the container, hides
 * the toolbar and then adds the view, and onHideCustomView hides the container, empties it and
 * shows the toolbar again.
 */
package app.menu.web;

import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

/**
 * A menu screen's WebChromeClient: a full-screen view (a video's) goes into the screen's container in place of the
 * toolbar until it ends.
 */
public class MenuChromeClient extends WebChromeClient {
    /**
     * The same container is reused for every custom view this client shows.
     */
    private final FrameLayout fullscreenContainer;
    private final View toolbar;

    public MenuChromeClient(FrameLayout fullscreenContainer, View toolbar) {
        this.fullscreenContainer = fullscreenContainer;
        this.toolbar = toolbar;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        super.onShowCustomView(view, callback);
        fullscreenContainer.setVisibility(View.VISIBLE);
        toolbar.setVisibility(View.GONE);
        fullscreenContainer.addView(view);
    }

    @Override
    public void onHideCustomView() {
        super.onHideCustomView();
        fullscreenContainer.setVisibility(View.GONE);
        // removeAllViews empties the container of everything in it, not only the view added by
        // onShowCustomView.
        fullscreenContainer.removeAllViews();
        toolbar.setVisibility(View.VISIBLE);
    }
}
