/*
 * Returns a new, empty TrustedBiddingData builder for custom-audience configuration.
 */
package app.core;

import android.adservices.customaudience.TrustedBiddingData;

public abstract class TrustedBiddingDataBuilders {

    public static TrustedBiddingData.Builder newBuilder() {
        return new TrustedBiddingData.Builder();
    }
}
