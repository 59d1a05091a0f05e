// Stand-in for com.amazonaws.mobile.client.results.Tokens (library aws-android-sdk-mobile-client):
// the tokens of the signed-in user.
package com.amazonaws.mobile.client.results;

public class Tokens {
    private final Token accessToken;
    private final Token idToken;

    /**
     * Has no refresh token or getIdToken, unlike the SDK's Tokens.
     */
    public Tokens(String accessToken, String idToken) {
        this.accessToken = new Token(accessToken);
        this.idToken = new Token(idToken);
    }

    public Token getAccessToken() {
        return accessToken;
    }
}
