/*
 * Creates a face detector for each FaceDetectorOptions passed in, choosing between a primary and a
 * fallback implementation on every call and wrapping the choice in FaceDetectorImpl.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.internal.mlkit_vision_face.zzoc;
import com.google.android.gms.internal.mlkit_vision_face.zzon;
import com.google.mlkit.vision.face.FaceDetectorOptions;

public final class FaceDetectorFactory extends InstanceFactory {

    public final MlKitContext mlKitContext;

    public FaceDetectorFactory(MlKitContext mlKitContext) {
        this.mlKitContext = mlKitContext;
    }

    @Override
    public final Object create(Object t) {
        FaceDetectorOptions faceDetectorOptions = (FaceDetectorOptions) t;
        Context context = this.mlKitContext.getContext();
        zzoc logger = zzon.zzb(FaceDetectionLibrary.getName());
        // FallbackFaceDetector is chosen only when PrimaryFaceDetector is unavailable and the
        // reported APK version is below 204500000. For example, an unavailable primary with
        // version 204000000 gives the fallback, while an available primary is used at any version.
        FaceDetectorDelegate detector = (!PrimaryFaceDetector.isAvailable(context) && GoogleApiAvailabilityLight.getInstance().getApkVersion(context) < 204500000) ? new FallbackFaceDetector(context, faceDetectorOptions, logger) : new PrimaryFaceDetector(context, faceDetectorOptions, logger);
        return new FaceDetectorImpl(zzon.zzb(FaceDetectionLibrary.getName()), faceDetectorOptions, detector);
    }
}
