// Stand-in for com.amazonaws.mobileconnectors.cognitoidentityprovider.tokens.CognitoUserToken
// (library aws-android-sdk-cognitoidentityprovider): a JWT that the user pool issued.
package com.amazonaws.mobileconnectors.cognitoidentityprovider.tokens;

import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Date;

public class CognitoUserToken {
    private final String token;

    public CognitoUserToken(String token) {
        this.token = token;
    }

    public String getJWTToken() {
        return token;
    }

    /** The token's "exp" claim. */
    public Date getExpiration() {
        // A bad token throws raw runtime exceptions here, where the SDK wraps them in
        // CognitoParameterInvalidException.
        String payload = new String(Base64.getUrlDecoder().decode(token.split("\\.")[1]), StandardCharsets.UTF_8);
        return new Date(JsonParser.parseString(payload).getAsJsonObject().get("exp").getAsLong() * 1000);
    }
}
