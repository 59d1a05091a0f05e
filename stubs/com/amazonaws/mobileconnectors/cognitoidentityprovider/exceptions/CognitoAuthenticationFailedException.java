// Stand-in for
// com.amazonaws.mobileconnectors.cognitoidentityprovider.exceptions.CognitoAuthenticationFailedException
// (library aws-android-sdk-cognitoidentityprovider).
package com.amazonaws.mobileconnectors.cognitoidentityprovider.exceptions;

import com.amazonaws.AmazonClientException;

public class CognitoAuthenticationFailedException extends AmazonClientException {
    public CognitoAuthenticationFailedException(String message) {
        super(message);
    }
}
