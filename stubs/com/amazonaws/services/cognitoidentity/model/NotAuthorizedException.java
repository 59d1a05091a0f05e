// Stand-in for com.amazonaws.services.cognitoidentity.model.NotAuthorizedException (library
// aws-android-sdk-core).
package com.amazonaws.services.cognitoidentity.model;

import com.amazonaws.AmazonServiceException;

public class NotAuthorizedException extends AmazonServiceException {
    public NotAuthorizedException(String message) {
        super(message);
    }
}
