// Stand-in for com.google.android.gms.common.api.Api (library play-services-base): a Play services
// API that a GoogleApiClient can use, with options of type O.
package com.google.android.gms.common.api;

public final class Api<O> {
    public Api(String name) {
    }
}
