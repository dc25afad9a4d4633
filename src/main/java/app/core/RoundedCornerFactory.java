/*
 * Returns a new platform RoundedCorner, passing the position, radius and center coordinates
 * through unchanged.
 */
package app.core;

import android.view.RoundedCorner;

public abstract class RoundedCornerFactory {
    public static RoundedCorner createRoundedCorner(int position, int radius, int centerX, int centerY) {
        return new RoundedCorner(position, radius, centerX, centerY);
    }
}
