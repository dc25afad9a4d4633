/*
 * Returns a new, unconfigured ApplicationMediaCapabilities.Builder on every call, for the caller
 * to configure and build.
 */
package app.core;

import android.media.ApplicationMediaCapabilities;

public abstract class MediaCapabilitiesFactory {

    public static ApplicationMediaCapabilities.Builder newBuilder() {
        return new ApplicationMediaCapabilities.Builder();
    }
}
