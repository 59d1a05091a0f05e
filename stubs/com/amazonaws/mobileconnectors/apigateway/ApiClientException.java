// Stand-in for com.amazonaws.mobileconnectors.apigateway.ApiClientException (library
// aws-android-sdk-apigateway-core): an error status from the API; the error body is its message.
package com.amazonaws.mobileconnectors.apigateway;

import com.amazonaws.AmazonServiceException;

public class ApiClientException extends AmazonServiceException {
    public ApiClientException(String errorMessage) {
        super(errorMessage);
    }
}
