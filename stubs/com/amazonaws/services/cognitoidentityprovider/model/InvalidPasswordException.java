// Stand-in for com.amazonaws.services.cognitoidentityprovider.model.InvalidPasswordException
// (library aws-android-sdk-cognitoidentityprovider).
package com.amazonaws.services.cognitoidentityprovider.model;

import com.amazonaws.AmazonServiceException;

public class InvalidPasswordException extends AmazonServiceException {
    public InvalidPasswordException(String message) {
        super(message);
    }
}
