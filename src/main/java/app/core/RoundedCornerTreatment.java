/*
 * Builds a rounded corner path whose size is the given radius scaled by interpolation.
 */
package app.core;

import com.google.android.material.shape.ShapePath;

public class RoundedCornerTreatment extends CornerTreatment {

    public float cornerRadius = -1f;

    @Override
    public void getCornerPath(
            ShapePath shapePath,
            float angle,
            float interpolation,
            float radius) {

        // For example, radius 16 at interpolation 0.5 gives cornerSize 8, so the second call
        // receives width and height 16 starting at 0, 0.
        float cornerSize = radius * interpolation;

        shapePath.o(
                0f,
                cornerSize,
                180f,
                180f - angle);

        shapePath.a(
                0f,
                0f,
                2f * cornerSize,
                2f * cornerSize,
                180f,
                angle);
    }

}
