// Stand-in for com.amazonaws.services.cognitoidentityprovider.AmazonCognitoIdentityProviderClient
// (library aws-android-sdk-cognitoidentityprovider): the service client that a CognitoUserPool is
// given; the in-memory pool calls no service.
package com.amazonaws.services.cognitoidentityprovider;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.regions.Region;

public class AmazonCognitoIdentityProviderClient {
    /**
     * Both methods ignore their arguments; the SDK client sends requests to the chosen region.
     */
    public AmazonCognitoIdentityProviderClient(AWSCredentialsProvider credentialsProvider, ClientConfiguration clientConfiguration) {
    }

    public void setRegion(Region region) {
    }
}
