// Stand-in for com.amazonaws.services.cognitoidentityprovider.model.ExpiredCodeException (library
// aws-android-sdk-cognitoidentityprovider).
package com.amazonaws.services.cognitoidentityprovider.model;

import com.amazonaws.AmazonServiceException;

public class ExpiredCodeException extends AmazonServiceException {
    public ExpiredCodeException(String message) {
        super(message);
    }
}
