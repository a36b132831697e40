/*
 * Builds two request values once, when the class is first loaded. The base URL is decoded from the
 * Base64 text that Keys supplies. The access token is the lowercase hex SHA-256 digest of a fixed
 * string. The Companion getters expose both values, and branchId and currencyId are the request
 * parameters sent with them.
 */
package com.SYNEREL;

import android.app.Application;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Base64;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


import kotlin.text.Charsets;

public final class API extends Application {
    /**
     * Assigned only in the static block. Decoding throws IllegalArgumentException if the Keys
     * value is not valid Base64, and the class then fails to load.
     */
    private static final String url;
    private static final String token;

    static {
        try {
            // The native key holds the base URL in Base64
            byte[] urlBytes = Base64.getDecoder().decode(Keys.Companion.getUrl());
            Intrinsics.checkNotNullExpressionValue(urlBytes, "getDecoder().decode(Keys.url)");
            url = new String(urlBytes, Charsets.UTF_8);
            // Token is the hex-encoded SHA-256 of the branch, app and currency string
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = "27+mobileApps+1".getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            byte[] digest = messageDigest.digest(bytes);
            Intrinsics.checkNotNullExpressionValue(digest, "getInstance(\"SHA-256\").d…urrencyId\".toByteArray())");
            String hex = "";
            // Each of the 32 digest bytes becomes two lowercase hex digits, so the token is 64
            // characters long. A Byte is formatted unsigned, so -1 gives "ff" and 10 gives "0a".
            for (byte b : digest) {
                StringBuilder builder = new StringBuilder(hex);
                String hexByte = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1));
                Intrinsics.checkNotNullExpressionValue(hexByte, "format(this, *args)");
                builder.append(hexByte);
                hex = builder.toString();
            }
            token = hex;
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must support SHA-256. Rethrowing unchecked keeps both final
            // fields definitely assigned: either both are set or the class fails to load.
            throw new IllegalStateException(e);
        }
    }

    /**
     * The same values as the first and last parts of the hashed text.
     */
    public static final String branchId = "27";
    public static final String currencyId = "1";
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final String getUrl() {
            return API.url;
        }

        public final String getToken() {
            return API.token;
        }
    }
}
