// Stand-in for com.amazonaws.services.sns.AmazonSNSClient (library aws-android-sdk-sns): the app
// builds it but sends nothing through it.
package com.amazonaws.services.sns;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.regions.Region;

public class AmazonSNSClient {
    /**
     * Both ignore their arguments, unlike the SDK client.
     */
    public AmazonSNSClient(AWSCredentialsProvider credentialsProvider, ClientConfiguration clientConfiguration) {
    }

    public void setRegion(Region region) {
    }
}
