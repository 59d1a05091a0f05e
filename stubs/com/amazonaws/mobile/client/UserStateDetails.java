// Stand-in for com.amazonaws.mobile.client.UserStateDetails (library
// aws-android-sdk-mobile-client): the state of the user, with the sign-in "provider" and ID "token"
// when signed in.
package com.amazonaws.mobile.client;

import java.util.Map;

public class UserStateDetails {
    private final UserState userState;
    private final Map<String, String> details;

    public UserStateDetails(UserState userState, Map<String, String> details) {
        this.userState = userState;
        this.details = details;
    }

    public UserState getUserState() {
        return userState;
    }

    public Map<String, String> getDetails() {
        return details;
    }
}
