// Stand-in for com.amazonaws.services.s3.S3ClientOptions (library aws-android-sdk-s3): options of
// an S3 client; the folder on this machine needs none.
package com.amazonaws.services.s3;

public class S3ClientOptions {
    private S3ClientOptions() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        /**
         * The flag is dropped, unlike the SDK's options.
         */
        public Builder setAccelerateModeEnabled(boolean accelerateModeEnabled) {
            return this;
        }

        public S3ClientOptions build() {
            return new S3ClientOptions();
        }
    }
}
