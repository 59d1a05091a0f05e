// Stand-in for com.amazonaws.http.HttpMethodName (library aws-android-sdk-core).
package com.amazonaws.http;

public enum HttpMethodName {
    /**
     * Lacks the SDK's HEAD and PATCH.
     */
    GET, POST, PUT, DELETE
}
