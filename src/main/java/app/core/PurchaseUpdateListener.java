/*
 * Callback that receives a billing result together with a list reported with it.
 */
package app.core;

import java.util.List;

import com.android.billingclient.api.BillingResult;

public interface PurchaseUpdateListener {
    public abstract void onPurchasesUpdated(BillingResult billingResult, List list);
}
