/*
 * Returns a new Android AdData.Builder on each create call.
 */
package app.core;

import android.adservices.common.AdData;

public abstract class AdDataBuilderFactory {
    public static AdData.Builder create() {
        return new AdData.Builder();
    }
}
