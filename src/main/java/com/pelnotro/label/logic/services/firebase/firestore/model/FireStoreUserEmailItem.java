/*
 * Adds Firestore's ignore-unknown-keys rule to the SDK's UserEmailItem without changing its
 * fields.
 */
package com.pelnotro.label.logic.services.firebase.firestore.model;

import com.telranor.sdk.model.UserEmailItem;
import com.google.firebase.firestore.IgnoreExtraProperties;

@IgnoreExtraProperties
public class FireStoreUserEmailItem extends UserEmailItem {
}
