/*
 * Splits S3 object URLs into bucket and key, gives a seven-day expiry date, and declares the
 * callback interfaces that the Amazon service subclasses use to report initialization and sign-out
 * results.
 */
package com.pelnotro.label.logic.services.amazon;

import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class AmazonBaseService {

    public interface IOnFinishInitialize {
        void onSuccess();
        void onFailed(Throwable error);
    }

    public interface IOnFinishSignOut {
        void onSuccess();
        void onFailed(Throwable error);
    }

    public String getS3Bucket(String fullUrl) {
        Pattern pattern = Pattern.compile("https://(.*?).s3.amazonaws.com/");
        Matcher matcher = pattern.matcher(fullUrl);
        return matcher.find() ? matcher.toMatchResult().group(1) : "";
    }

    public String getS3Key(String fullUrl) {
        Pattern pattern = Pattern.compile(".s3.amazonaws.com/(.*?)$");
        Matcher matcher = pattern.matcher(fullUrl);
        return matcher.find() ? matcher.toMatchResult().group(1) : "";
    }

    // Seven days from now.
    Date getS3ExpirationTimeUrl() {
        return new Date(System.currentTimeMillis() + 1000 * 60 * 60 * 24 * 7);
    }
}
