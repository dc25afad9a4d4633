/*
 * Declares callbacks for when billing setup finishes and when the service disconnects.
 */
package app.core;

import com.android.billingclient.api.BillingResult;

public interface BillingListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();

}
