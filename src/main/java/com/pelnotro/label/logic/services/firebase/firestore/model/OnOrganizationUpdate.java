/*
 * Immutable carrier: the organization is set once by the constructor, without a null check, and
 * returned unchanged.
 */
package com.pelnotro.label.logic.services.firebase.firestore.model;

import com.telranor.sdk.model.Organization;

/**
 * Bus event: the organization was updated from Firestore; carries it.
 */
public class OnOrganizationUpdate {
    private final Organization organization;

    public OnOrganizationUpdate(Organization organization) {
        this.organization = organization;
    }

    public Organization getOrganization() {
        return organization;
    }
}
