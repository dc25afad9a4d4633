/*
 * Implements zzoa by producing a zznr that records whether the thick or thin type is used,
 * together with the given zzks options.
 */
package app.core;

import com.google.android.gms.internal.mlkit_vision_face.zzkr;
import com.google.android.gms.internal.mlkit_vision_face.zzks;
import com.google.android.gms.internal.mlkit_vision_face.zzku;
import com.google.android.gms.internal.mlkit_vision_face.zzlm;
import com.google.android.gms.internal.mlkit_vision_face.zznr;
import com.google.android.gms.internal.mlkit_vision_face.zzoa;
import com.google.android.gms.internal.mlkit_vision_face.zzof;

public final class FaceDetectorSettings implements zzoa {

    public final boolean isThick;
    public final zzks options;

    public FaceDetectorSettings(final boolean isThick, final zzks options) {
        this.isThick = isThick;
        this.options = options;
    }

    @Override
    public final zznr zza() {
        boolean isThick = this.isThick;
        zzks options = this.options;

        zzku zzku1 = new zzku();
        zzku1.zze(isThick ? zzkr.TYPE_THICK : zzkr.TYPE_THIN);
        // The options reach zzku only through zzlm: zzb takes them, zzh sets the result of zzc,
        // and then zzof.zzf wraps the builder.
        zzlm zzlm1 = new zzlm();
        zzlm1.zzb(options);
        zzku1.zzh(zzlm1.zzc());
        zznr zznr2 = zzof.zzf(zzku1);
        return zznr2;
    }
}
