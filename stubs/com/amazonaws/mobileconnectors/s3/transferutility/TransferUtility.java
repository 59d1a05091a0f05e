// Stand-in for com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility (library
// aws-android-sdk-s3): an upload writes the file through the S3 client stand-in, into the folder on
// this machine; its observer then reports how it went.
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.content.Context;

import com.amazonaws.services.s3.AmazonS3Client;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

public class TransferUtility {
    private static final AtomicInteger IDS = new AtomicInteger();
    private final AmazonS3Client s3Client;

    private TransferUtility(AmazonS3Client s3Client) {
        this.s3Client = s3Client;
    }

    public static Builder builder() {
        return new Builder();
    }

    public TransferObserver upload(String bucket, String key, File file) {
        try {
            // Copies the file on the calling thread before returning, where the SDK queues the
            // upload for a background transfer.
            s3Client.putObject(bucket, key, file);
            return new TransferObserver(IDS.incrementAndGet(), file.length(), null);
        } catch (RuntimeException e) {
            return new TransferObserver(IDS.incrementAndGet(), file.length(), e);
        }
    }

    public static class Builder {
        private AmazonS3Client s3Client;

        /**
         * The context is dropped, while the SDK's build requires one.
         */
        public Builder context(Context context) {
            return this;
        }

        public Builder s3Client(AmazonS3Client s3Client) {
            this.s3Client = s3Client;
            return this;
        }

        public Builder defaultBucket(String defaultBucket) {
            return this;
        }

        public TransferUtility build() {
            return new TransferUtility(s3Client);
        }
    }
}
