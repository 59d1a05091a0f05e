package com.telranor.sdk.model;

import com.google.firebase.firestore.IgnoreExtraProperties;

/**
 * Counters of the organization.
 */
@IgnoreExtraProperties
public class OrganizationCounts {
}
