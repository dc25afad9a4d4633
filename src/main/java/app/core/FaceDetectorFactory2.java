/*
 * Builds FaceDetector2 instances by asking the detector provider for a delegate that matches the
 * options, then combining that delegate with the executor provider held here.
 */
package app.core;

import com.google.android.gms.common.internal.Preconditions;
import com.google.mlkit.vision.face.FaceDetectorOptions;

/**
 * Factory for creating {@link FaceDetector2} instances.
 */
public final class FaceDetectorFactory2 {

    public final FaceDetectorFactory detectorProvider;
    public final ExecutorProvider helper;

    public FaceDetectorFactory2(final FaceDetectorFactory detectorProvider,
            final ExecutorProvider helper) {
        this.detectorProvider = detectorProvider;
        this.helper = helper;
    }

    /**
     * Creates a {@link FaceDetector2} instance for the given
     * {@link FaceDetectorOptions}.
     *
     * @param options the configuration options for the detector
     * @return a new {@link FaceDetector2} instance
     * @throws NullPointerException if options is null
     */
    public final FaceDetector2 createDetector(FaceDetectorOptions options) {
        Preconditions.checkNotNull(options, "You must provide a valid FaceDetectorOptions.");
        // The provider's result is cast, so anything other than a FaceDetectorDelegate fails here
        // with ClassCastException.
        FaceDetectorDelegate detector = (FaceDetectorDelegate) detectorProvider.get(options);
        // The options are also passed on to the new detector, and its last argument is null.
        return new FaceDetector2(detector, helper, options, null);
    }
}
