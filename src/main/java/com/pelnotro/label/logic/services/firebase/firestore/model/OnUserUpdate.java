/*
 * Immutable carrier: holds the user given at construction, with no null check, and returns it as
 * is.
 */
package com.pelnotro.label.logic.services.firebase.firestore.model;

import com.telranor.sdk.model.User;

/**
 * Bus event: the signed-in user was updated; carries the user.
 */
public class OnUserUpdate {
    private final User user;

    public OnUserUpdate(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }
}
