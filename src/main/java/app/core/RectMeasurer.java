/*
 * Declares a function that maps a floating-point rectangle to a single float.
 */
package app.core;

import android.graphics.RectF;

public interface RectMeasurer {
    float measure(RectF rectF);
}
