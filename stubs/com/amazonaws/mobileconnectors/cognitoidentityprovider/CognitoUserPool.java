// Stand-in for com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool (library
// aws-android-sdk-cognitoidentityprovider): a user pool kept in memory, shared by every pool object
// of the process. Users that signed up sign in with their password; the pool remembers the user who
// signed in last as its current user, with their session.
package com.amazonaws.mobileconnectors.cognitoidentityprovider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.SignUpHandler;
import com.amazonaws.services.cognitoidentityprovider.model.SignUpResult;

import com.amazonaws.services.cognitoidentityprovider.AmazonCognitoIdentityProviderClient;
import com.amazonaws.services.cognitoidentityprovider.model.InvalidPasswordException;
import com.amazonaws.services.cognitoidentityprovider.model.UsernameExistsException;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class CognitoUserPool {
    static final Map<String, Account> USERS = new ConcurrentHashMap<>();
    static volatile String currentUserId;

    final String userPoolId;
    final String clientId;

    /**
     * Context, client secret and client are ignored here; the SDK uses the secret to compute a
     * secret hash for each request.
     */
    public CognitoUserPool(Context context, String userPoolId, String clientId, String clientSecret,
                           AmazonCognitoIdentityProviderClient client) {
        this.userPoolId = userPoolId;
        this.clientId = clientId;
    }

    /** The current user is kept in memory either way. */
    public void setPersistenceEnabled(boolean persistenceEnabled) {
    }

    /** The user who signed in last, or a user without a name when nobody has. */
    public CognitoUser getCurrentUser() {
        return new CognitoUser(this, currentUserId);
    }

    public CognitoUser getUser(String userId) {
        return new CognitoUser(this, userId);
    }

    /**
     * Adds a confirmed user with the given attributes (such as "email"; "sub", its id, is made when
     * not given); AWSMobileClient's sign-up goes through here. Fails on a taken name or a password
     * shorter than 8 characters.
     */
    public void signUp(String userId, String password, Map<String, String> attributes) {
        if (password == null || password.length() < 8) {
            throw new InvalidPasswordException("Password did not conform with policy: Password not long enough");
        }
        Account account = new Account(password, attributes);
        if (USERS.putIfAbsent(userId, account) != null) throw new UsernameExistsException("User already exists");
    }

    /** Signs up off the caller's thread and answers on the main thread, as the SDK does. */
    public void signUpInBackground(String userId, String password, CognitoUserAttributes userAttributes,
                                   Map<String, String> validationData, SignUpHandler callback) {
        new Thread(() -> {
            Exception failure = null;
            try {
                // validationData is never used, whereas the SDK sends it along with the sign-up
                // request.
                signUp(userId, password, userAttributes.attributes);
            } catch (RuntimeException e) {
                failure = e;
            }
            Exception result = failure;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (result == null) {
                    callback.onSuccess(getUser(userId), new SignUpResult());
                } else {
                    callback.onFailure(result);
                }
            });
        }).start();
    }

    static final class Account {
        final String sub;
        final Map<String, String> attributes;
        volatile String password;
        volatile String resetCode;
        volatile CognitoUserSession session;

        Account(String password, Map<String, String> attributes) {
            this.password = password;
            this.attributes = attributes != null ? new HashMap<>(attributes) : new HashMap<>();
            this.sub = this.attributes.computeIfAbsent("sub", name -> UUID.randomUUID().toString());
        }
    }
}
