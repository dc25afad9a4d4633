/*
 * Pairs a billing result with an untyped purchase list, stores both as given and exposes them
 * through getters.
 */
package app.core;

import java.util.List;

public final class PurchaseResult3 {
    public final List purchases;
    public final com.android.billingclient.api.BillingResult billingResult;

    public PurchaseResult3(com.android.billingclient.api.BillingResult result, List list) {
        // The constructor takes the result first and the list second, the reverse of the field
        // order.
        this.purchases = list;
        this.billingResult = result;
    }

    public final com.android.billingclient.api.BillingResult getBillingResult() {
        return this.billingResult;
    }

    public final List getPurchases() {
        return this.purchases;
    }
}
