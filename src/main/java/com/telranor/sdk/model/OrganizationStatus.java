package com.telranor.sdk.model;

import com.google.firebase.firestore.IgnoreExtraProperties;

/**
 * Status of the organization.
 */
@IgnoreExtraProperties
public class OrganizationStatus {
}
