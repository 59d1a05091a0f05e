/*
 * Immutable pair of a token and a sign-in flag. To change either value, a new object has to be
 * built.
 */
package com.pelnotro.label.logic.models;

/**
 * The push token last registered and whether a user was signed in when it was.
 */
public class FCMToken {
    private final String token;
    private final boolean logged;

    public FCMToken(String token, boolean logged) {
        this.token = token;
        this.logged = logged;
    }

    public String getToken() {
        return token;
    }

    public boolean isLogged() {
        return logged;
    }
}
