// Stand-in for com.facebook.FacebookAuthorizationException (library facebook-core).
package com.facebook;

public class FacebookAuthorizationException extends FacebookException {
    public FacebookAuthorizationException(String message) {
        super(message);
    }
}
