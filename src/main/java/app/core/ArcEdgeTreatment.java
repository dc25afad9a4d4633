/*
 * Builds an edge path for a shape from an angle f and two factors. The radius is f3 times f2, and
 * the path ends at a point at that distance and at angle f from the vertical.
 */
package app.core;

public class ArcEdgeTreatment extends EdgeTreatmentBase {
    public float cornerRadius = -1.0f;

    @Override // app.core.EdgeTreatmentBase
    public void getEdgePath(com.google.android.material.shape.c path, float f, float f2, float f3) {
        // Scaled radius; for example f2 = 10 and f3 = 0.5 give 5.
        float f4 = f3 * f2;
        path.o(0.0f, f4, 180.0f, 180.0f - f);
        // With f = 30 and radius 5, sin is 2.5 and sin2 is sin(60°)·5 ≈ 4.33, the cosine of f
        // taken as the sine of its complement.
        float sin = (float) (Math.sin(Math.toRadians(f)) * f4);
        float sin2 = (float) (Math.sin(Math.toRadians(90.0f - f)) * f4);
        path.m(sin, sin2);
    }
}
