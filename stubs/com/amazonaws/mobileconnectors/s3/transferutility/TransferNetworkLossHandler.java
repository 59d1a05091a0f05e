// Stand-in for com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkLossHandler
// (library aws-android-sdk-s3): pauses transfers when the network goes; the stand-in's copies need
// none.
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.content.Context;

public class TransferNetworkLossHandler {
    private static final TransferNetworkLossHandler INSTANCE = new TransferNetworkLossHandler();

    private TransferNetworkLossHandler() {
    }

    /**
     * Ignores the context, which the SDK's handler uses to watch connectivity.
     */
    public static TransferNetworkLossHandler getInstance(Context context) {
        return INSTANCE;
    }
}
