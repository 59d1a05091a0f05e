// Stand-in for com.facebook.FacebookSdk (library facebook-core): the app's Facebook settings, which
// the stand-in login does not need.
package com.facebook;

public final class FacebookSdk {
    private FacebookSdk() {
    }

    /**
     * Ignored in this stub; the real SDK stores the id for its later requests.
     */
    public static void setApplicationId(String applicationId) {
    }

    public static void setClientToken(String clientToken) {
    }
}
