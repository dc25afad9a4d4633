/*
 * Wraps creation of an Android playback-capture configuration builder for a given MediaProjection,
 * returning it unbuilt so callers can add filters before build().
 */
package app.core;

import android.media.AudioPlaybackCaptureConfiguration;
import android.media.projection.MediaProjection;

public abstract class AudioCaptureFactory {
    public static AudioPlaybackCaptureConfiguration.Builder createCaptureBuilder(MediaProjection mediaProjection) {
        return new AudioPlaybackCaptureConfiguration.Builder(mediaProjection);
    }
}
