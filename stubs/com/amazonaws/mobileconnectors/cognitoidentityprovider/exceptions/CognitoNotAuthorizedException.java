// Stand-in for
// com.amazonaws.mobileconnectors.cognitoidentityprovider.exceptions.CognitoNotAuthorizedException
// (library aws-android-sdk-cognitoidentityprovider).
package com.amazonaws.mobileconnectors.cognitoidentityprovider.exceptions;

import com.amazonaws.AmazonClientException;

public class CognitoNotAuthorizedException extends AmazonClientException {
    public CognitoNotAuthorizedException(String message) {
        super(message);
    }
}
