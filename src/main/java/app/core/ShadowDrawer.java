/*
 * Paints soft shadows around a shape's corners and edges with gradient shaders built from three
 * shadow colors. setBaseColor derives the start, middle and end colors from one base color by
 * changing only alpha. drawCorner fills a pie-shaped arc with a radial gradient, and drawEdge
 * fills a rectangle with a linear gradient. Both methods rewrite static color and stop arrays
 * shared by every instance. Both also mutate the RectF they are given, and both wrap their drawing
 * in save/restore so the canvas state is left as it was.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import androidx.core.graphics.ColorUtils;

public class ShadowDrawer {
    /**
     * Scratch arrays shared by all instances: colors and the middle radial stops are overwritten
     * on every draw call before a shader is built from them.
     */
    public static final int[] linearColors = new int[3];
    public static final float[] linearStops = new float[]{0.0f, 0.5f, 1.0f};
    public static final int[] radialColors = new int[4];
    /**
     * Slots 1 and 2 are replaced on each corner draw from the elevation; slot 0 stays at the
     * center, where color 0 sits.
     */
    public static final float[] radialStops = new float[]{0.0f, 0.0f, 0.5f, 1.0f};
    public final Paint clipPaint;
    public final Paint cornerShadowPaint;
    public final Path cornerPath;
    public final Paint edgeShadowPaint;
    public int endShadowColor;
    public int middleShadowColor;
    public final Paint shadowPaint;
    public int startShadowColor;

    public ShadowDrawer() {
        this(-16777216);
    }

    public ShadowDrawer(int baseColor) {
        this.clipPaint = new Paint();
        // shadowPaint must exist before setBaseColor runs, because that method sets its color.
        this.shadowPaint = new Paint();
        this.cornerPath = new Path();
        this.setBaseColor(baseColor);
        this.clipPaint.setColor(0);
        Paint paint = new Paint(4);
        this.cornerShadowPaint = paint;
        paint.setStyle(Paint.Style.FILL);
        // The edge paint copies the corner paint's flags and FILL style, but each paint keeps its
        // own shader.
        this.edgeShadowPaint = new Paint(this.cornerShadowPaint);
    }

    /**
     * The corner shadow is a radial gradient over a pie slice. With a non-negative sweep, the
     * shape's own pie is clipped out first, and bounds grow by elevation on every side. With a
     * negative sweep, there is no clip, no growth and the colors run in reverse.
     */
    public void drawCorner(Canvas canvas, Matrix matrix, RectF bounds, int elevation, float startAngle, float sweepAngle) {
        float radius;
        boolean negativeSweep = sweepAngle < 0.0f;
        Path path = this.cornerPath;
        if (negativeSweep) {
            // A negative sweep draws the gradient colors in reverse order
            int[] colors = radialColors;
            colors[0] = 0;
            colors[1] = this.endShadowColor;
            colors[2] = this.middleShadowColor;
            colors[3] = this.startShadowColor;
        } else {
            // The path runs from the center along the arc and closes, forming the pie slice that
            // is later excluded from drawing.
            path.rewind();
            path.moveTo(bounds.centerX(), bounds.centerY());
            path.arcTo(bounds, startAngle, sweepAngle);
            path.close();
            float inset = -elevation;
            // bounds is changed in place, so the caller's rectangle grows by elevation on each
            // side, for example 20 wide becomes 40 wide when elevation is 10.
            bounds.inset(inset, inset);
            int[] colors = radialColors;
            colors[0] = 0;
            colors[1] = this.startShadowColor;
            colors[2] = this.middleShadowColor;
            colors[3] = this.endShadowColor;
        }
        // Degenerate bounds with zero or negative width draw nothing and leave the canvas
        // untouched.
        if ((radius = bounds.width() / 2.0f) <= 0.0f) {
            return;
        }
        // The inner stop is the share of the radius not covered by the shadow: with radius 20 and
        // elevation 10 it is 1 - 10/20 = 0.5, and the middle stop is 0.5 + 0.5/2 = 0.75.
        float innerStop = 1.0f - (float)elevation / radius;
        float[] stops = radialStops;
        stops[1] = innerStop;
        stops[2] = innerStop + (1.0f - innerStop) / 2.0f;
        RadialGradient radialGradient = new RadialGradient(bounds.centerX(), bounds.centerY(), radius, radialColors, stops, Shader.TileMode.CLAMP);
        this.cornerShadowPaint.setShader(radialGradient);
        canvas.save();
        canvas.concat(matrix);
        // Scales the y axis by height / width, so a gradient whose radius comes from the width
        // fits bounds that are not square.
        canvas.scale(1.0f, bounds.height() / bounds.width());
        if (!negativeSweep) {
            // DIFFERENCE removes the pie slice from the drawable area, so the arc below paints
            // only the ring outside the shape.
            canvas.clipPath(path, Region.Op.DIFFERENCE);
            canvas.drawPath(path, this.clipPaint);
        }
        canvas.drawArc(bounds, startAngle, sweepAngle, true, this.cornerShadowPaint);
        canvas.restore();
    }

    /**
     * Draws a linear shadow band of height elevation above the given rectangle's bottom, fading
     * from the end color at the top to the start color at the bottom.
     */
    public void drawEdge(Canvas canvas, Matrix matrix, RectF bounds, int elevation) {
        // Growing the bottom and then shifting up keeps the bottom where it was and raises the
        // top: top 100, bottom 100 and elevation 8 give top 92, bottom 100; bounds is changed in
        // place.
        bounds.bottom += (float)elevation;
        bounds.offset(0.0f, (float)(-elevation));
        int[] colors = linearColors;
        colors[0] = this.endShadowColor;
        colors[1] = this.middleShadowColor;
        colors[2] = this.startShadowColor;
        Paint paint = this.edgeShadowPaint;
        paint.setShader(new LinearGradient(bounds.left, bounds.top, bounds.left, bounds.bottom, colors, linearStops, Shader.TileMode.CLAMP));
        canvas.save();
        canvas.concat(matrix);
        canvas.drawRect(bounds, paint);
        canvas.restore();
    }

    public Paint getShadowPaint() {
        return this.shadowPaint;
    }

    /**
     * Only the alpha changes: start gets 68, middle 20 and end 0 out of 255, all on the same base
     * color. New colors take effect on the next draw call.
     */
    public void setBaseColor(int color) {
        this.startShadowColor = ColorUtils.setAlphaComponent(color, 68);
        this.middleShadowColor = ColorUtils.setAlphaComponent(color, 20);
        this.endShadowColor = ColorUtils.setAlphaComponent(color, 0);
        // shadowPaint always carries the strongest of the three shadow colors.
        this.shadowPaint.setColor(this.startShadowColor);
    }
}
