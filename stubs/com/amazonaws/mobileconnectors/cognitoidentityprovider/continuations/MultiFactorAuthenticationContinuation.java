// Stand-in for
// com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation
// (library aws-android-sdk-cognitoidentityprovider): a multi-factor code request; the stand-in pool
// asks for none.
package com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations;

/**
 * Empty here, unlike the SDK class, which has setMfaCode and continueTask.
 */
public class MultiFactorAuthenticationContinuation {
}
