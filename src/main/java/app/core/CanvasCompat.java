/*
 * Static wrapper over Canvas.saveLayerAlpha for a rectangle and alpha. It returns the save count
 * that restoreToCount later takes.
 */
package app.core;

import android.graphics.Canvas;

public abstract class CanvasCompat {
  public static int saveLayerAlpha(Canvas canvas, float left, float top, float right, float bottom, int alpha) {
    return canvas.saveLayerAlpha(left, top, right, bottom, alpha);
  }
}
