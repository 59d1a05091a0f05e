// Stand-in for
// com.amazonaws.mobileconnectors.cognitoidentityprovider.exceptions.CognitoCodeExpiredException
// (library aws-android-sdk-cognitoidentityprovider).
package com.amazonaws.mobileconnectors.cognitoidentityprovider.exceptions;

import com.amazonaws.AmazonClientException;

public class CognitoCodeExpiredException extends AmazonClientException {
    public CognitoCodeExpiredException(String message) {
        super(message);
    }
}
