// Stand-in for com.amazonaws.mobileconnectors.pinpoint.PinpointConfiguration (library
// aws-android-sdk-pinpoint).
package com.amazonaws.mobileconnectors.pinpoint;

import android.content.Context;

import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.mobile.config.AWSConfiguration;

public class PinpointConfiguration {
    /**
     * Keeps none of its arguments, unlike the SDK class.
     */
    public PinpointConfiguration(Context context, AWSCredentialsProvider credentialsProvider, AWSConfiguration configuration) {
    }
}
