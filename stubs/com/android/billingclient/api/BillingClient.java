// Stand-in for com.android.billingclient.api.BillingClient (library billing): a store that answers
// unpaid. It lists no product and holds no purchase, so the product query finds nothing, the
// purchase history is empty and a purchase flow ends in ITEM_UNAVAILABLE. Only a test's own call to
// addPurchaseForTests puts a purchase in it: that product is then listed (from the purchase's
// JSON), its purchase flow ends in OK with that purchase, and consuming it takes it out again.
// Results go to the listeners on the main Looper.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BillingClient {
    /**
     * Static, so every client and test in the process shares these purchases until they are
     * consumed.
     */
    private static final List<Purchase> PURCHASES = new CopyOnWriteArrayList<>();

    private final PurchasesUpdatedListener purchasesUpdatedListener;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    /** Stand-in only, for tests: the store holds this purchase (its JSON names "productId"). */
    public static void addPurchaseForTests(Purchase purchase) {
        PURCHASES.add(purchase);
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener listener) {
        // Always OK, and onBillingServiceDisconnected is never called, where the library binds to
        // the Play service.
        post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK)));
    }

    public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener listener) {
        List<PurchaseHistoryRecord> records = new ArrayList<>();
        // skuType is ignored and each record gets an empty signature.
        for (Purchase purchase : PURCHASES) records.add(new PurchaseHistoryRecord(purchase.getOriginalJson(), ""));
        post(() -> listener.onPurchaseHistoryResponse(result(BillingResponseCode.OK), records));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        List<SkuDetails> products = new ArrayList<>();
        try {
            for (Purchase purchase : PURCHASES) {
                // Products come only from held purchases, where the library asks the Play store.
                if (params.skus.contains(purchase.getSku())) products.add(new SkuDetails(purchase.getOriginalJson()));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        post(() -> listener.onSkuDetailsResponse(result(BillingResponseCode.OK), products));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (params.skuDetails == null) return result(BillingResponseCode.DEVELOPER_ERROR);
        Purchase purchase = null;
        for (Purchase held : PURCHASES) {
            if (held.getSku().equals(params.skuDetails.getSku())) purchase = held;
        }
        List<Purchase> purchases = purchase != null ? List.of(purchase) : null;
        // No purchase screen is shown and the activity is ignored.
        post(() -> purchasesUpdatedListener.onPurchasesUpdated(
                result(purchases != null ? BillingResponseCode.OK : BillingResponseCode.ITEM_UNAVAILABLE), purchases));
        return result(BillingResponseCode.OK);
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        boolean consumed = PURCHASES.removeIf(purchase -> purchase.getPurchaseToken().equals(params.purchaseToken));
        post(() -> listener.onConsumeResponse(result(consumed ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED),
                params.purchaseToken));
    }

    private static BillingResult result(int responseCode) {
        return new BillingResult(responseCode, responseCode == BillingResponseCode.OK ? "" : "Not available in this store");
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_TIMEOUT = -3;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";

        private SkuType() {
        }
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Builds with no listener or without enablePendingPurchases, where the library throws
         * IllegalArgumentException.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
