/*
 * Checks the API companion's values under Robolectric: the URL must equal the api.url system
 * property, and the token must equal a fixed hex digest.
 */
package com.SYNEREL;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class APITest {
    @Test
    public void urlComesFromTheNativeKeyAndTokenIsTheHashOfBranchAndCurrency() {
        assertEquals(System.getProperty("api.url"), API.Companion.getUrl());
        // SHA-256 of "27+mobileApps+1"
        assertEquals("ee713b8165742795e539e7f20890c3a302d54d4b26658f255cbb5fb769aedd7a", API.Companion.getToken());
    }
}
