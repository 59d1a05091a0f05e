// Stand-in for com.amazonaws.services.cognitoidentityprovider.model.SignUpResult
// (library aws-android-sdk-cognitoidentityprovider): the answer to a sign-up; users of the stand-in
// pool are confirmed at once.
package com.amazonaws.services.cognitoidentityprovider.model;

/**
 * Empty, unlike the SDK's result with its getters.
 */
public class SignUpResult {
}
