/*
 * Uploads a profile picture in three steps: a server call reserves the upload for a picture type
 * and returns an S3 bucket, key and file id, the file goes to S3 through the AWS transfer utility,
 * and a second server call finishes the upload with that file id and returns the photo URL. Each
 * step runs only from the success of the one before. File, type and listener are fixed at
 * construction and start() runs the chain; the server observers are started without a lifecycle,
 * so they are not bound to any screen. Progress and results reach the caller only through
 * UploadListener.
 */
package com.pelnotro.label.gui.screens.camera.submit;

import android.text.TextUtils;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkLossHandler;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;
import com.telranor.sdk.model.UserProfilePictureUpload;
import com.telranor.sdk.model.UserProfilePictureUploadFinishResponse;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.api.sequentially.UserPictureFinishObserver;
import com.pelnotro.label.logic.server.observers.api.sequentially.UserPicturePutObserver;
import com.pelnotro.label.logic.services.amazon.AmazonSwitchManager;

import java.io.File;

public class AppUserSubmitCenter {
    /**
     * Request codes come in camera and gallery pairs for each picture target: personal, business
     * and company.
     */
    public static final int USER_CAMERA_PICK_REQUEST = 5001;
    public static final int USER_GALLERY_PICK_REQUEST = 5002;

    public static final int USER_BUSINESS_CAMERA_PICK_REQUEST = 5003;
    public static final int USER_BUSINESS_GALLERY_PICK_REQUEST = 5004;

    public static final int COMPANY_CAMERA_PICK_REQUEST = 5005;
    public static final int COMPANY_GALLERY_PICK_REQUEST = 5006;

    /**
     * Values for the type argument, which is sent to both server calls.
     */
    public static final String TYPE_DEFAULT = "default";
    public static final String TYPE_BUSINESS = "business";
    public static final String TYPE_COMPANY = "company";

    private final File file;
    private final String type;
    private final UploadListener uploadListener;

    public AppUserSubmitCenter(File file, String type, UploadListener uploadListener) {
        this.file = file;
        this.type = type;
        this.uploadListener = uploadListener;
    }

    public void start() {
        onPictureUploadPut(getFile(), getType());
    }

    private void onPictureUploadPut(File file, String type) {
        // A null file or a null or empty type ends here silently: the listener receives no
        // callback at all, not even onUploadStart.
        if (file == null || TextUtils.isEmpty(type)) {
            return;
        }

        // onUploadStart fires only from this first call; its result carries the bucket, key and
        // file id used by the later steps.
        new UserPicturePutObserver(file, type, new BaseObs.BaseObsCallback<UserProfilePictureUpload>() {
            @Override
            public void onStart() {
                if (uploadListener != null) {
                    uploadListener.onUploadStart();
                }
            }

            @Override
            public void onSuccess(UserProfilePictureUpload response) {
                onS3Upload(file, type, response);
            }

            @Override
            public void onFailure(Throwable throwable) {
                // In the reserve and S3 steps a failure reports onUploadDone before
                // onUploadFailed; the finish step uses the opposite order.
                if (uploadListener != null) {
                    uploadListener.onUploadDone();
                    uploadListener.onUploadFailed(throwable);
                }
            }

            @Override
            public void onDone() {
            }
        }).start();
    }

    private void onS3Upload(File file, String type, UserProfilePictureUpload response) {
        // The file was already checked in start(), so only a null reservation reaches this branch;
        // it reports a generic failure message.
        if (file == null || response == null) {
            if (uploadListener != null) {
                uploadListener.onUploadDone();
                uploadListener.onUploadFailed(new Exception("Failed to upload the profile image."));
            }
            return;
        }

        AmazonS3Client client = AmazonSwitchManager.getInstance().getAmazonS3Client();
        // Enables S3 Transfer Acceleration on the client and creates the network-loss handler the
        // transfer utility expects before any transfer runs.
        client.setS3ClientOptions(S3ClientOptions.builder().setAccelerateModeEnabled(true).build());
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
                // Only COMPLETED and FAILED are handled and other states are ignored; FAILED
                // carries no cause, so a generic message is used, while onError below passes on
                // the SDK's own exception.
                if (state == TransferState.COMPLETED) {
                    onPictureUploadFinish(file, type, response);
                } else if (state == TransferState.FAILED) {
                    if (uploadListener != null) {
                        uploadListener.onUploadDone();
                        uploadListener.onUploadFailed(new Exception("Failed to upload the profile image."));
                    }
                }
            }

            @Override
            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {

            }

            @Override
            public void onError(int id, Exception ex) {
                if (uploadListener != null) {
                    uploadListener.onUploadDone();
                    uploadListener.onUploadFailed(ex);
                }
            }
        });
    }

    private void onPictureUploadFinish(File file, String type, UserProfilePictureUpload upload) {
        // Same guard as the S3 step, reporting the same generic message.
        if (file == null || upload == null) {
            if (uploadListener != null) {
                uploadListener.onUploadDone();
                uploadListener.onUploadFailed(new Exception("Failed to upload the profile image."));
            }
            return;
        }

        // The file id from the reservation ties this finish call to the object just stored in S3.
        new UserPictureFinishObserver(file, type, upload.getFileId(), new BaseObs.BaseObsCallback<UserProfilePictureUploadFinishResponse>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(UserProfilePictureUploadFinishResponse response) {
                if (uploadListener != null) {
                    // A null response still counts as success but yields an empty URL, so
                    // listeners must accept "" as a possible value.
                    uploadListener.onUploadSuccess(response != null ? response.getPhotoURL() : "");
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                // This failure does not call onUploadDone itself; in this step that call comes
                // only from onDone below.
                if (uploadListener != null) {
                    uploadListener.onUploadFailed(throwable);
                }
            }

            @Override
            public void onDone() {
                if (uploadListener != null) {
                    uploadListener.onUploadDone();
                }
            }
        }).start();
    }

    /**
     * Success order is onUploadSuccess then onUploadDone; failures deliver both onUploadDone and
     * onUploadFailed, in an order that depends on the step.
     */
    public interface UploadListener {
        void onUploadStart();
        void onUploadSuccess(String photoUrl);
        void onUploadFailed(Throwable throwable);
        void onUploadDone();
    }

    private File getFile() {
        return file;
    }

    private String getType() {
        return type;
    }

    private UploadListener getUploadListener() {
        return uploadListener;
    }
}
