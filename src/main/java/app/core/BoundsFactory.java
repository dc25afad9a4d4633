/*
 * Static helper that builds WindowInsetsAnimation.Bounds from lower and upper Insets, passing both
 * unchanged to its constructor.
 */
package app.core;

import android.graphics.Insets;
import android.view.WindowInsetsAnimation;

public abstract class BoundsFactory {
  public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
    return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
  }
}
