// Stand-in for com.amazonaws.services.s3.AmazonS3Client (library aws-android-sdk-s3): buckets are
// folders of a directory on this machine, the system property s3.standin.dir (default
// java.io.tmpdir + "/s3-standin"), and an object is the file BUCKET/KEY in it.
package com.amazonaws.services.s3;

import com.amazonaws.AmazonClientException;
import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.regions.Region;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Date;

public class AmazonS3Client {
    public AmazonS3Client(AWSCredentialsProvider credentialsProvider, Region region) {
    }

    public AmazonS3Client(AWSCredentialsProvider credentialsProvider, Region region, ClientConfiguration clientConfiguration) {
    }

    public void setS3ClientOptions(S3ClientOptions clientOptions) {
    }

    /** Writes the file as the object KEY of BUCKET. */
    public void putObject(String bucketName, String key, File file) {
        File object = objectFile(bucketName, key);
        try {
            Files.createDirectories(object.getParentFile().toPath());
            Files.copy(file.toPath(), object.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new AmazonClientException("Unable to store the object " + bucketName + "/" + key + ": " + e.getMessage(), e);
        }
    }

    /** A URL of the object's file; it does not expire. */
    public URL generatePresignedUrl(String bucketName, String key, Date expiration) {
        try {
            // The expiration is ignored, where the SDK signs it into the URL.
            return objectFile(bucketName, key).toURI().toURL();
        } catch (IOException e) {
            throw new AmazonClientException(e.getMessage(), e);
        }
    }

    private static File objectFile(String bucketName, String key) {
        String root = System.getProperty("s3.standin.dir", System.getProperty("java.io.tmpdir") + "/s3-standin");
        return new File(new File(root, bucketName), key);
    }
}
