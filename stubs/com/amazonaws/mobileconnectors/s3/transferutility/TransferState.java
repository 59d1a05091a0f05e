// Stand-in for com.amazonaws.mobileconnectors.s3.transferutility.TransferState (library
// aws-android-sdk-s3).
package com.amazonaws.mobileconnectors.s3.transferutility;

/**
 * Only three of the SDK's states.
 */
public enum TransferState {
    IN_PROGRESS,
    COMPLETED,
    FAILED
}
