/*
 * Callback that receives a BillingResult together with a PurchaseResult2.
 */
package app.core;

import com.android.billingclient.api.BillingResult;

public interface PurchaseCallback {
    void onBillingResult(BillingResult billingResult, PurchaseResult2 purchaseResult);
}
