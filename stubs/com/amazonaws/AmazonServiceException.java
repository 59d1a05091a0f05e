// Stand-in for com.amazonaws.AmazonServiceException (library aws-android-sdk-core): an error that a
// service sent back, with its message (the error body), status code and service name.
package com.amazonaws;

public class AmazonServiceException extends AmazonClientException {
    private final String errorMessage;
    private int statusCode;
    private String serviceName;

    public AmazonServiceException(String errorMessage) {
        super(errorMessage);
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    @Override
    public String getMessage() {
        // Leaves out the error code and request ID that the SDK also puts in this message.
        return errorMessage + " (Service: " + serviceName + "; Status Code: " + statusCode + ")";
    }
}
