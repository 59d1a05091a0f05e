/*
 * Extends the SDK's UserIntegration with the identity and organisation ids stored in a Firestore
 * integration document, plus the change type that produced it. Only identityId and org_id come
 * from the document; documentOperation is filled in after mapping.
 */
package com.pelnotro.label.logic.services.firebase.firestore.model;

import com.telranor.sdk.model.UserIntegration;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.gson.annotations.SerializedName;

@IgnoreExtraProperties
public class FireStoreUserIntegration extends UserIntegration {

    /***************************************************************************************************************
     ********************************************************** ATTRIBUTES *****************************************
     ***************************************************************************************************************/

    @SerializedName("identityId")
    public String identityId;

    /**
     * org_id keeps its snake_case stored key while identityId uses camelCase. Each field name must
     * match its key for Firestore's mapper.
     */
    @SerializedName("org_id")
    public String org_id;

    public DocumentChange.Type documentOperation;

    /***************************************************************************************************************
     ********************************************************** PUBLIC *********************************************
     ***************************************************************************************************************/

    public String getIdentityId() {
        return identityId;
    }

    public void setIdentityId(String identityId) {
        this.identityId = identityId;
    }

    public String getOrgId() {
        return org_id;
    }

    public void setOrgId(String org_id) {
        this.org_id = org_id;
    }

    public DocumentChange.Type getDocumentOperation() {
        return documentOperation;
    }

    public void setDocumentOperation(DocumentChange.Type documentOperation) {
        this.documentOperation = documentOperation;
    }
}
