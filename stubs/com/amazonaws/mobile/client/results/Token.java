// Stand-in for com.amazonaws.mobile.client.results.Token (library aws-android-sdk-mobile-client).
package com.amazonaws.mobile.client.results;

public class Token {
    private final String tokenString;

    public Token(String tokenString) {
        this.tokenString = tokenString;
    }

    public String getTokenString() {
        return tokenString;
    }
}
