// Stand-in for
// com.amazonaws.mobileconnectors.cognitoidentityprovider.exceptions.CognitoLimitExceeded (library
// aws-android-sdk-cognitoidentityprovider).
package com.amazonaws.mobileconnectors.cognitoidentityprovider.exceptions;

import com.amazonaws.AmazonClientException;

public class CognitoLimitExceeded extends AmazonClientException {
    public CognitoLimitExceeded(String message) {
        super(message);
    }
}
