// Stand-in for
// com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ForgotPasswordContinuation
// (library aws-android-sdk-cognitoidentityprovider): a password reset waiting for its code; the
// code is confirmed through CognitoUser.confirmPassword.
package com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations;

/**
 * Empty here, unlike the SDK class, which has setPassword, setVerificationCode and continueTask.
 */
public class ForgotPasswordContinuation {
}
