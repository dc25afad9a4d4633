/*
 * Captures four arguments so that one call can be run later as a Callable. That call is the static
 * R0 of a_2.
 */
package app.core;

import android.app.Activity;
import android.os.Bundle;
import android.os.ResultReceiver;

import java.util.concurrent.Callable;

public final class BillingLaunchTask implements Callable {
    public final com.android.billingclient.api.a_2 billingClient;
    public final Bundle bundle;
    public final Activity activity;
    public final ResultReceiver resultReceiver;

    public BillingLaunchTask(com.android.billingclient.api.a_2 billingClientImpl, Bundle bundle, Activity activity, ResultReceiver resultReceiver) {
        this.billingClient = billingClientImpl;
        this.bundle = bundle;
        this.activity = activity;
        this.resultReceiver = resultReceiver;
    }

    /**
     * Passes the captured values to R0 unchanged and returns null, because the Callable result
     * carries nothing.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() {
        com.android.billingclient.api.a_2.R0(this.billingClient, this.bundle, this.activity, this.resultReceiver);
        return null;
    }
}
