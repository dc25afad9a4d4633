/*
 * Static helper that returns a new, empty WindowInsets.Builder.
 */
package app.core;

import android.view.WindowInsets;

public abstract class InsetsBuilders {
  public static WindowInsets.Builder newBuilder() {
    return new WindowInsets.Builder();
  }
}
