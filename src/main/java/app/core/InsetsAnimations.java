/*
 * Static factory that constructs a platform WindowInsetsAnimation, a class available from API
 * level 30, from a type mask, an interpolator and a duration in milliseconds.
 */
package app.core;

import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class InsetsAnimations {

    public static WindowInsetsAnimation create(int typeMask, Interpolator interpolator,
                                               long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }
}
