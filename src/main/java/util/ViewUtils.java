/*
 * Two separate helpers: one starts a Fuel POST for a URL, and the other searches an inflated
 * layout for a view by id below its root.
 */
package util;

import android.view.View;
import android.view.ViewGroup;

import com.github.kittinunf.fuel.Fuel;
import com.github.kittinunf.fuel.core.Request;

/** Makes the settings request for a URL, and finds the views of an inflated layout. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** A POST to the URL; its form fields are set later. */
    public static Request createRequest(String url) {
        return Fuel.INSTANCE.post(url, null);
    }

    /** The view of that id under one of the root's children, or null. */
    public static View findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        // Only the children are searched, each including itself and its descendants, so the root's
        // own id never matches. The first child in order that holds the id wins.
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
