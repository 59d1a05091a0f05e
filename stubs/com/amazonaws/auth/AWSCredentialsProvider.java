// Stand-in for com.amazonaws.auth.AWSCredentialsProvider (library aws-android-sdk-core).
package com.amazonaws.auth;

public interface AWSCredentialsProvider {
    AWSCredentials getCredentials();

    void refresh();
}
