package com.telranor.sdk.model;

import com.google.firebase.firestore.IgnoreExtraProperties;

/**
 * Settings of one menu.
 */
@IgnoreExtraProperties
public class MenuSetting {
}
