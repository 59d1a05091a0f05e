// Stand-in for com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice (library
// aws-android-sdk-cognitoidentityprovider): a remembered device; the stand-in remembers none.
package com.amazonaws.mobileconnectors.cognitoidentityprovider;

/**
 * This class has no members, unlike the SDK class, which exposes the device key and the device's
 * attributes.
 */
public class CognitoDevice {
}
