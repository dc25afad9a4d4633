/*
 * Starts a TrackChangeEvent builder for the given track type constant.
 */
package app.core;

import android.media.metrics.TrackChangeEvent;

public abstract class TrackChangeEvents {

    public static TrackChangeEvent.Builder createBuilder(int trackType) {
        return new TrackChangeEvent.Builder(trackType);
    }

}
