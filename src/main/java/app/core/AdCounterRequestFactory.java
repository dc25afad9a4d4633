/*
 * Gives static access to the ad-selection counter histogram update builder, passing the long, int
 * and ad tech identifier unchanged.
 */
package app.core;

import android.adservices.adselection.UpdateAdCounterHistogramRequest;
import android.adservices.common.AdTechIdentifier;

public abstract class AdCounterRequestFactory {
    public static UpdateAdCounterHistogramRequest.Builder createBuilder(long j, int i, AdTechIdentifier adTechIdentifier) {
        return new UpdateAdCounterHistogramRequest.Builder(j, i, adTechIdentifier);
    }
}
