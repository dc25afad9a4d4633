/*
 * Face detector built on VisionTaskBase. The constructor picks an executor through the selector
 * using a value from the options, and decides once whether the thick model is available. It then
 * sends a single on-device creation event that records that model choice and the options as
 * converted by FaceDetectorSupport. After construction, processImage hands images to the base
 * class's runDetection. getOptionalFeatures reports features based on the same stored model
 * choice. DEFAULT_OPTIONS holds the settings of a fresh options builder with nothing set.
 */
package app.core;

import com.google.android.gms.common.Feature;
import com.google.android.gms.internal.mlkit_vision_face.zzkr;
import com.google.android.gms.internal.mlkit_vision_face.zzkt;
import com.google.android.gms.internal.mlkit_vision_face.zzku;
import com.google.android.gms.internal.mlkit_vision_face.zzlj;
import com.google.android.gms.internal.mlkit_vision_face.zzoc;
import com.google.android.gms.internal.mlkit_vision_face.zzof;
import com.google.android.gms.internal.mlkit_vision_face.zzon;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.face.FaceDetectorOptions;

/** Face detector that logs its creation event and picks the thick or thin model. */
public class FaceDetector2 extends VisionTaskBase implements ImageProcessor {

    public static final FaceDetectorOptions DEFAULT_OPTIONS = new FaceDetectorOptions.Builder().build();
    public final boolean useThickModel;

    public FaceDetector2(VisionContext mlKitContext,
                  ExecutorSelector executorFactory,
                  FaceDetectorOptions options,
                  DetectorSettings eyeConfig) {
        // The value from options.f() is passed to the selector's resolve, and the executor it
        // returns goes to the base constructor.
        super(mlKitContext, executorFactory.resolve(options.f()));
        zzoc logger = zzon.zzb(FaceDetectorSupport.loggerTag());
        // The choice is stored in a final field, so the logged model type and getOptionalFeatures
        // always agree.
        useThickModel = FaceDetectorSupport.isThickModelAvailable();
        zzku eventBuilder = new zzku();
        eventBuilder.zze(useThickModel ? zzkr.TYPE_THICK : zzkr.TYPE_THIN);
        zzlj optionsBuilder = new zzlj();
        optionsBuilder.zze(FaceDetectorSupport.toLogOptions(options));
        eventBuilder.zzg(optionsBuilder.zzi());
        // The built event is passed to the logger along with the on-device face creation event
        // type.
        logger.zzd(zzof.zzg(eventBuilder, 1), zzkt.ON_DEVICE_FACE_CREATE);
    }

    @Override
    public final Feature[] getOptionalFeatures() {
        // The thin model asks only for the face detection feature, while the thick model returns
        // the shared OPTIONAL_FEATURES array.
        return useThickModel ? FaceFeatures.OPTIONAL_FEATURES : new Feature[]{FaceFeatures.FACE_DETECTION};
    }

    @Override
    public final Task processImage(InputImage image) {
        return super.runDetection(image);
    }

}
