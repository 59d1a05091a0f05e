// Stand-in for com.google.android.gms.common.api.ResultCallback (library play-services-base).
package com.google.android.gms.common.api;

public interface ResultCallback<R> {
    void onResult(R result);
}
