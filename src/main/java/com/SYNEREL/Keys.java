package com.SYNEREL;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Keys {
    public static final Companion Companion = new Companion(null);
    private static final String url;

    // Load the "api-keys" native library
    static {
        // Must run before getKeys(), which otherwise throws UnsatisfiedLinkError; Companion is
        // already assigned because it is declared first
        System.loadLibrary("api-keys");
        url = Companion.getKeys();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Native method returning the encoded URL key
        private final native String getKeys();

        public final String getUrl() {
            return Keys.url;
        }
    }
}
