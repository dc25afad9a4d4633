/*
 * Bundles a client, a callback and purchase parameters into a Callable. When run, it passes all
 * three to the static O0 of a_2 and always returns null, so a Future for this task yields null.
 */
package app.core;

import java.util.concurrent.Callable;

public final class BillingTask
implements Callable {
    public final com.android.billingclient.api.a_2 client;
    public final BillingCallback listener;
    public final PurchaseParams params;

    public BillingTask(com.android.billingclient.api.a_2 client, BillingCallback listener, PurchaseParams params) {
        this.client = client;
        this.listener = listener;
        this.params = params;
    }

    @Override
    public final Object call() {
        com.android.billingclient.api.a_2.O0(client, listener, params);
        return null;
    }

}
