// Stand-in for
// com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserCodeDeliveryDetails (library
// aws-android-sdk-cognitoidentityprovider): where a code was sent.
package com.amazonaws.mobileconnectors.cognitoidentityprovider;

/**
 * Unlike the SDK class, this one exposes none of its three values.
 */
public class CognitoUserCodeDeliveryDetails {
    private final String destination;
    private final String deliveryMedium;
    private final String attributeName;

    public CognitoUserCodeDeliveryDetails(String destination, String deliveryMedium, String attributeName) {
        this.destination = destination;
        this.deliveryMedium = deliveryMedium;
        this.attributeName = attributeName;
    }
}
