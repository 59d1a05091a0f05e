// Stand-in for com.android.billingclient.api.PurchaseHistoryRecord (library billing): a past
// purchase.
package com.android.billingclient.api;

public class PurchaseHistoryRecord {
    public PurchaseHistoryRecord(String jsonPurchaseInfo, String signature) {
    }
}
