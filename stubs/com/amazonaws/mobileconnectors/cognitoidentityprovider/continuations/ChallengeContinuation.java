// Stand-in for
// com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation
// (library aws-android-sdk-cognitoidentityprovider): a custom sign-in challenge; the stand-in pool
// sets none.
package com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations;

/**
 * Empty here, unlike the SDK class, which has setChallengeResponse and continueTask.
 */
public class ChallengeContinuation {
}
