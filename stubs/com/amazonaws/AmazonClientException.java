// Stand-in for com.amazonaws.AmazonClientException (library aws-android-sdk-core): an error on the
// client side of a call, such as a request that could not be sent.
package com.amazonaws;

public class AmazonClientException extends RuntimeException {
    public AmazonClientException(String message) {
        super(message);
    }

    public AmazonClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
