/*
 * Declares a callback that receives a billing result together with a string.
 */
package app.core;

public interface BillingCallback {
    void onResult(com.android.billingclient.api.BillingResult result, String text);
}
