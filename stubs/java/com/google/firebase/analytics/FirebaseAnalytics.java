/*
 * Stand-in for Firebase Analytics, which no registry here serves: one instance for the app, which keeps the events
 * logged, in order, instead of sending them anywhere.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    public static final class Event {
        public static final String SELECT_CONTENT = "select_content";
    }

    public static final class Param {
        public static final String CONTENT_TYPE = "content_type";
        public static final String ITEM_NAME = "item_name";
    }

    /** One logged event: its name and its parameters. */
    public static final class Logged {
        public final String name;
        public final Bundle params;

        Logged(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }

    private static FirebaseAnalytics instance;
    public final List<Logged> events = new ArrayList<>();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * Records any name and bundle as given, null included, with none of the event-name and
     * parameter checks that the real Firebase Analytics applies.
     */
    public void logEvent(String name, Bundle params) {
        events.add(new Logged(name, params));
    }
}
