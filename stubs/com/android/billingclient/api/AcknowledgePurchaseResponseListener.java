// Stand-in for com.android.billingclient.api.AcknowledgePurchaseResponseListener (library billing).
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
