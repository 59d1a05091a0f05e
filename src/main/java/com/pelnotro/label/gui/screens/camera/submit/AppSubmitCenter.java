/*
 * Submits a media file for an event in three stages: a server call reserves an upload and returns
 * an S3 bucket and key, the file is sent to S3 with the AWS transfer utility, and a second server
 * call marks the asset upload as finished. Each stage starts the next only from its own success
 * callback, so the chain is strictly sequential, and a failure at any stage ends it through one
 * shared error path. The screen given to the Builder binds both server calls to its lifecycle, and
 * the event identifies what the upload belongs to.
 */
package com.pelnotro.label.gui.screens.camera.submit;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkLossHandler;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;
import com.telranor.sdk.model.AssetUpload;
import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.Success;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.gui.base.screen.BaseScreen;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.api.bfan.AssetUploadFinishPutObserver;
import com.pelnotro.label.logic.server.observers.api.bfan.AssetUploadPutObserver;
import com.pelnotro.label.logic.services.amazon.AmazonSwitchManager;

import java.io.File;

public class AppSubmitCenter {
    private final BaseScreen<?> screen;
    private final Event event;

    private AppSubmitCenter(Builder builder) {
        this.screen = builder.screen;
        this.event = builder.event;
    }

    /**
     * A null file fails at once through the error path without any server call, so the callback
     * gets onDone and then onFailed but never onStart.
     */
    public void onSubmit(File file, SubmitCallback callback) {
        if (file == null) {
            onShowError(new Throwable(AppApplication.getContext().getString(R.string.submit_file_error)), callback);
            return;
        }

        // start upload
        new AssetUploadPutObserver(getEvent(), file, new BaseObs.BaseObsCallback<AssetUpload>() {
            @Override
            public void onStart() {
                if (callback != null) {
                    callback.onStart();
                }
            }

            @Override
            public void onSuccess(AssetUpload response) {
                AppSubmitCenter.this.onS3Upload(file, response, callback);
            }

            @Override
            public void onFailure(Throwable throwable) {
                AppSubmitCenter.this.onShowError(throwable, callback);
            }

            @Override
            public void onDone() {

            }
        }).start(getScreen().getLifecycle());
    }

    private void onS3Upload(File file, AssetUpload response, SubmitCallback callback) {
        // A null reservation cannot supply a bucket or key, so it is reported as a response error
        // instead of reaching the transfer.
        if (response == null) {
            onShowError(new Throwable(AppApplication.getContext().getString(R.string.submit_response_error)), callback);
            return;
        }

        AmazonS3Client client = AmazonSwitchManager.getInstance().getAmazonS3Client();
        // Turns on S3 Transfer Acceleration for this client before the transfer utility is built
        // from it.
        client.setS3ClientOptions(S3ClientOptions.builder().setAccelerateModeEnabled(true).build());
        // The AWS transfer utility expects its network-loss handler to exist before transfers run;
        // the returned instance is not kept.
        TransferNetworkLossHandler.getInstance(AppApplication.getContext());

        TransferUtility transferUtility = TransferUtility.builder()
                .context(AppApplication.getContext())
                .s3Client(client)
                .defaultBucket(response.getBucket())
                .build();

        TransferObserver observer = transferUtility.upload(response.getBucket(), response.getKey(), file);
        observer.setTransferListener(new TransferListener() {
            @Override
            public void onStateChanged(int id, TransferState state) {
                // Only COMPLETED and FAILED are acted on; intermediate states such as in progress
                // or waiting for network are ignored, so the finish call is made only once the
                // whole file is in S3.
                if (state == TransferState.COMPLETED) {
                    AppSubmitCenter.this.onAssetUploadFinish(file, response, callback);
                } else if (state == TransferState.FAILED) {
                    AppSubmitCenter.this.onShowError(new Throwable(AppApplication.getContext().getString(R.string.submit_transfer_error)), callback);
                }
            }

            @Override
            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {

            }

            @Override
            public void onError(int id, Exception ex) {
                AppSubmitCenter.this.onShowError(ex, callback);
            }
        });
    }

    /**
     * Confirms the stored object with the server; success reports the local file, and on this path
     * the callback's final onDone comes from this observer's onDone.
     */
    private void onAssetUploadFinish(File file, AssetUpload upload, SubmitCallback callback) {
        new AssetUploadFinishPutObserver(upload, new BaseObs.BaseObsCallback<Success>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(Success response) {
                if (callback != null) {
                    callback.onSuccess(file);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                AppSubmitCenter.this.onShowError(throwable, callback);
            }

            @Override
            public void onDone() {
                if (callback != null) {
                    callback.onDone();
                }
            }
        }).start(getScreen().getLifecycle());
    }

    /**
     * Single error path for every stage; it calls onDone before onFailed, the reverse of the
     * success order, where onSuccess comes before onDone.
     */
    private void onShowError(Throwable t, SubmitCallback callback) {
        if (callback != null) {
            callback.onDone();
            callback.onFailed(t);
        }
    }

    public BaseScreen<?> getScreen() {
        return screen;
    }

    public Event getEvent() {
        return event;
    }

    /**
     * Both values are passed through unchanged; the screen must be non-null by the time onSubmit
     * runs, because its lifecycle is read when each server call starts.
     */
    public static class Builder {
        private final BaseScreen<?> screen;
        private final Event event;

        public Builder(BaseScreen<?> screen, Event event) {
            this.screen = screen;
            this.event = event;
        }

        public AppSubmitCenter build() {
            return new AppSubmitCenter(this);
        }
    }

    public interface SubmitCallback {
        void onStart();
        void onSuccess(File file);
        void onFailed(Throwable throwable);
        void onDone();
    }
}
