/*
 * Wraps Play Billing for one one-time product, identified by inAppID. The constructor builds a
 * billing client and starts connecting. When setup succeeds, it queries purchase history, which is
 * only logged, and the product's details. Those details are stored and reported through onNewItem
 * or onItemNotFound. buyItem launches the purchase flow with the stored SkuDetails, so it needs a
 * successful details response first. Results arrive in onPurchasesUpdated, where OK and
 * already-owned purchases are consumed; onConsumeResponse then reports success with the stored
 * currency and price. mChannel is overwritten by each public call and echoed back in every
 * listener callback.
 */
package com.braderel.coreplayer;

import android.app.Activity;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.List;

/**
 * One object implements every billing listener interface, so each async call below passes this and
 * all results return to the methods of this class.
 */
public class InApp implements PurchasesUpdatedListener, BillingClientStateListener, SkuDetailsResponseListener, AcknowledgePurchaseResponseListener, ConsumeResponseListener, PurchaseHistoryResponseListener {
    private final static String LOG_TAG = "⚪️" + InApp.class.getSimpleName();
    private BillingClient billingClient;
    private InAppCoreListener listener;
    /**
     * Last channel given to the constructor, getChannelPriceAndInformations or buyItem; it is only
     * carried through to listener callbacks.
     */
    private Channel mChannel;
    private String mCurrency;
    /**
     * Price in whole currency units from the last details response; it stays 0 (and mCurrency
     * null) until one arrives.
     */
    private double mPrice;
    private Activity mActivity;
    private String inAppID;
    /**
     * Null until onSkuDetailsResponse finds exactly one item; buyItem builds its flow from it.
     */
    private SkuDetails mSkuDetail;


    InApp(Activity activity, String inAppID, InAppCoreListener listener, Channel channel) {
        Log.d(LOG_TAG, "InApp init()");
        this.listener = listener;
        mChannel = channel;
        this.inAppID = inAppID;

        mActivity = activity;
        // The client delivers purchase results to onPurchasesUpdated through setListener(this);
        // the library requires enablePendingPurchases() before build().
        billingClient = BillingClient.newBuilder(activity)
                .enablePendingPurchases()
                .setListener(this)
                .build();
        // Connection is asynchronous; the outcome arrives in onBillingSetupFinished, which issues
        // the first queries.
        billingClient.startConnection(InApp.this);
    }


    @Override
    public void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> list) {
        Log.d(LOG_TAG, "onPurchaseHistoryResponse " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());

    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        Log.d(LOG_TAG, "onBillingSetupFinished " + result.getResponseCode() + " " + result.getDebugMessage());
        // On a failed setup no details query is sent, so the listener never receives onNewItem or
        // onItemNotFound and no retry is made here.
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            Log.e(LOG_TAG, "onBillingSetupFinished with ERROR");
            Log.e(LOG_TAG, result.getDebugMessage());
            return;
        }

        billingClient.queryPurchaseHistoryAsync(BillingClient.SkuType.INAPP, this);

        // Only inAppID is requested, which is why the response handler expects exactly one
        // SkuDetails.
        List<String> skuList = new ArrayList<String>();
        skuList.add(inAppID);
        Log.w(LOG_TAG, skuList.toString());
        SkuDetailsParams.Builder paramsBuilderSubs = SkuDetailsParams.newBuilder();
        paramsBuilderSubs.setSkusList(skuList)
                .setType(BillingClient.SkuType.INAPP);
        billingClient.querySkuDetailsAsync(paramsBuilderSubs.build(), this);
    }

    @Override
    public void onBillingServiceDisconnected() {
        Log.d(LOG_TAG, "onBillingServiceDisconnected");
    }

    @Override
    public void onSkuDetailsResponse(BillingResult result,
                                     List<SkuDetails> skuDetailsList) {
        // Each failure gives onItemNotFound with its own reason: the request's debug message, a
        // null list, or a count other than one (for example zero when the id does not match a
        // product).
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            Log.e(LOG_TAG, result.getDebugMessage());
            listener.onItemNotFound(this, mActivity, result.getDebugMessage(), mChannel);
            return;
        }

        if (skuDetailsList == null) {
            Log.e(LOG_TAG, "Item list is empty(NULL item list for " + inAppID);
            listener.onItemNotFound(this, mActivity, "Null cart list", mChannel);
            return;
        }

        if (skuDetailsList.size() != 1) {
            Log.e(LOG_TAG, " Item not found in cart " + inAppID);
            listener.onItemNotFound(this, mActivity, "Purchase ID not found in Google play console", mChannel);
            return;
        }

        // The item was found: remember its price and details and notify the listener
        Log.d(LOG_TAG, "Listing items....");

        // Runs exactly once because of the size check above, so the fields hold this single item's
        // data.
        for (SkuDetails skuDetails : skuDetailsList) {
            Log.d(LOG_TAG, "item found on the playstore with id :  " + skuDetails.getSku() + " and price " + skuDetails.getPrice());
            // Micros to units, for example 4990000 micros / 1000000.0 = 4.99.
            mPrice = skuDetails.getPriceAmountMicros() / 1000000.0;
            mCurrency = skuDetails.getPriceCurrencyCode();
            mSkuDetail = skuDetails;
            // Gives the listener the product title and the store's formatted price string, not
            // mPrice.
            listener.onNewItem(InApp.this, mActivity, skuDetails.getTitle(), skuDetails.getPrice(), mChannel);
        }
    }


    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {

        Log.d(LOG_TAG, "onPurchasesUpdated: " + result.getResponseCode() + " " + result.getDebugMessage());

        // The failure codes all map to onItemPurchaseFailure; a code not listed here is logged and
        // otherwise ignored.
        switch (result.getResponseCode()) {
            case BillingClient.BillingResponseCode.SERVICE_TIMEOUT: {
                Log.d(LOG_TAG, "        SERVICE_TIMEOUT");
                listener.onItemPurchaseFailure(InApp.this, mActivity, mChannel);
                break;
            }
            case BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED: {
                Log.d(LOG_TAG, "        FEATURE_NOT_SUPPORTED");
                listener.onItemPurchaseFailure(InApp.this, mActivity, mChannel);
                break;
            }
            case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED: {
                Log.d(LOG_TAG, "        SERVICE_DISCONNECTED");
                listener.onItemPurchaseFailure(InApp.this, mActivity, mChannel);
                break;
            }
            case BillingClient.BillingResponseCode.OK: {
                Log.d(LOG_TAG, "        OK");

                // Each purchase is consumed so the product can be bought again; success is
                // reported only after the consume completes, in onConsumeResponse.
                for (Purchase purchase : purchases) {
                    Log.d(LOG_TAG, "        OK, consuming now");
                    ConsumeParams consumeParams =
                            ConsumeParams.newBuilder()
                                    .setPurchaseToken(purchase.getPurchaseToken())
                                    .build();

                    billingClient.consumeAsync(consumeParams, this);

                }
                break;
            }
            case BillingClient.BillingResponseCode.USER_CANCELED: {
                Log.d(LOG_TAG, "        USER_CANCELED");
                listener.onItemPurchaseFailure(InApp.this, mActivity, mChannel);
                break;
            }
            case BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE: {
                Log.d(LOG_TAG, "        SERVICE_UNAVAILABLE");
                listener.onItemPurchaseFailure(InApp.this, mActivity, mChannel);
                break;
            }
            case BillingClient.BillingResponseCode.BILLING_UNAVAILABLE: {
                Log.d(LOG_TAG, "        BILLING_UNAVAILABLE");
                listener.onItemPurchaseFailure(InApp.this, mActivity, mChannel);
                break;
            }
            case BillingClient.BillingResponseCode.ITEM_UNAVAILABLE: {
                Log.d(LOG_TAG, "        ITEM_UNAVAILABLE");
                listener.onItemPurchaseFailure(InApp.this, mActivity, mChannel);
                break;
            }
            case BillingClient.BillingResponseCode.DEVELOPER_ERROR: {
                Log.d(LOG_TAG, "        DEVELOPER_ERROR");
                listener.onItemPurchaseFailure(InApp.this, mActivity, mChannel);
                break;
            }
            case BillingClient.BillingResponseCode.ERROR: {
                Log.d(LOG_TAG, "        ERROR");
                listener.onItemPurchaseFailure(InApp.this, mActivity, mChannel);
                break;
            }
            case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED: {
                listener.onItemPurchaseSuccess(InApp.this, mActivity, mChannel); //we will consume, so we will ask again to buy it.

                // Owned purchases are consumed so the item becomes buyable again; each successful
                // consume also triggers the callbacks in onConsumeResponse.
                for (Purchase purchase : purchases) {
                    Log.d(LOG_TAG, "        ITEM_ALREADY_OWNED, consuming now");
                    ConsumeParams consumeParams =
                            ConsumeParams.newBuilder()
                                    .setPurchaseToken(purchase.getPurchaseToken())
                                    .build();

                    billingClient.consumeAsync(consumeParams, this);
                }
                break;
            }
            case BillingClient.BillingResponseCode.ITEM_NOT_OWNED: {
                Log.d(LOG_TAG, "        ITEM_NOT_OWNED");
                listener.onItemPurchaseFailure(InApp.this, mActivity, mChannel);
                break;
            }
        }

    }


    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        Log.d(LOG_TAG, "onAcknowledgePurchaseResponse:    " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
        // Only logs the result code; no listener callback or state change follows from an
        // acknowledge response.
        switch (billingResult.getResponseCode()) {
            case BillingClient.BillingResponseCode.OK: {
                Log.d(LOG_TAG, "        OK");
            }
            case BillingClient.BillingResponseCode.ERROR: {
                Log.d(LOG_TAG, "        ERROR");
            }
            case BillingClient.BillingResponseCode.ITEM_NOT_OWNED: {
                Log.d(LOG_TAG, "        ITEM_NOT_OWNED");
            }
            case BillingClient.BillingResponseCode.USER_CANCELED: {
                Log.d(LOG_TAG, "        USER_CANCELED");
            }
            case BillingClient.BillingResponseCode.DEVELOPER_ERROR: {
                Log.d(LOG_TAG, "        DEVELOPER_ERROR");
            }
            case BillingClient.BillingResponseCode.SERVICE_TIMEOUT: {
                Log.d(LOG_TAG, "        SERVICE_TIMEOUT");
            }
            case BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED: {
                Log.d(LOG_TAG, "        FEATURE_NOT_SUPPORTED");
            }
            case BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE: {
                Log.d(LOG_TAG, "        SERVICE_UNAVAILABLE");
            }
            case BillingClient.BillingResponseCode.BILLING_UNAVAILABLE: {
                Log.d(LOG_TAG, "        BILLING_UNAVAILABLE");
            }
            case BillingClient.BillingResponseCode.ITEM_UNAVAILABLE: {
                Log.d(LOG_TAG, "        ITEM_UNAVAILABLE");
            }
            case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED: {
                Log.d(LOG_TAG, "        ITEM_ALREADY_OWNED");
            }

        }
    }

    @Override
    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        Log.d(LOG_TAG, "onConsumeResponse");
        // 0 is BillingResponseCode.OK. onItemPurchaseBoughtOk carries the currency and price
        // stored by the last details response. A failed consume is only logged and the listener is
        // not told.
        if (billingResult.getResponseCode() == 0) {
            listener.onItemPurchaseSuccess(InApp.this, mActivity, mChannel);
            listener.onItemPurchaseBoughtOk(inAppID, mChannel, mCurrency, mPrice);
        } else {
            Log.e(LOG_TAG, "Consume failed");
        }
    }


    /**
     * Callbacks to the owner, which receives this instance, the activity and the channel so it can
     * act on the right product and view.
     */
    public interface InAppCoreListener {
        void onNewItem(InApp iap, Activity activity, String buttonname, String price, Channel channel);

        void onItemNotFound(InApp iap, Activity activity, String reason, Channel channel);

        void onItemPurchaseBoughtOk(String remoteID, Channel remoteTopic, String currency, double price);

        void onItemPurchaseFailure(InApp iap, Activity activity, Channel channel);

        void onItemPurchaseSuccess(InApp mInApp, Activity mActivity, Channel channel);
    }

    /**
     * Repeats the details query sent after setup; the result again goes through
     * onSkuDetailsResponse, with the new channel echoed in the callback.
     */
    public void getChannelPriceAndInformations(Channel channel) {
        Log.d(LOG_TAG, "retreiveBuyableGoods");
        mChannel = channel;
        List<String> skuList = new ArrayList<>();

        skuList.add(inAppID);
        Log.w(LOG_TAG, skuList.toString());
        SkuDetailsParams.Builder paramsBuilderSubs = SkuDetailsParams.newBuilder();
        paramsBuilderSubs.setSkusList(skuList)
                .setType(BillingClient.SkuType.INAPP);
        billingClient.querySkuDetailsAsync(paramsBuilderSubs.build(), this);
    }

    /**
     * Needs mSkuDetail from a successful details response and uses the activity given at
     * construction; the outcome arrives in onPurchasesUpdated.
     */
    public void buyItem(Channel remoteTopic) {
        Log.d(LOG_TAG, "buyItem");
        mChannel = remoteTopic;
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(mSkuDetail)
                .build();

        // Launch the billing flow
        billingClient.launchBillingFlow(mActivity, billingFlowParams);
    }
}
