// Stand-in for com.google.android.gms.common.api.ApiException (library play-services-base).
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    public ApiException(Status status) {
        super(status.getStatusMessage());
    }
}
