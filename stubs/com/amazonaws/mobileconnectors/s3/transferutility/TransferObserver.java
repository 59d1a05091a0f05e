// Stand-in for com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver (library
// aws-android-sdk-s3): reports a transfer's states to its listener on the main Looper, the first of
// them once the listener is set.
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.os.Handler;
import android.os.Looper;

public class TransferObserver {
    private final int id;
    private final long bytesTotal;
    private final Exception error;

    TransferObserver(int id, long bytesTotal, Exception error) {
        this.id = id;
        this.bytesTotal = bytesTotal;
        this.error = error;
    }

    public void setTransferListener(TransferListener listener) {
        // Replays a finished upload, and each call posts the whole sequence again, where the SDK
        // reports live progress.
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStateChanged(id, TransferState.IN_PROGRESS);
            if (error != null) {
                listener.onError(id, error);
                listener.onStateChanged(id, TransferState.FAILED);
            } else {
                listener.onProgressChanged(id, bytesTotal, bytesTotal);
                listener.onStateChanged(id, TransferState.COMPLETED);
            }
        });
    }
}
