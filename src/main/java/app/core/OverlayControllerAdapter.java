/*
 * Keeps an OverlayControllerImpl in a public final field, so it can be passed where a window
 * extensions Function is expected.
 */
package app.core;

import androidx.window.embedding.OverlayControllerImpl;
import androidx.window.extensions.core.util.function.Function;

public final class OverlayControllerAdapter implements Function {
   public final OverlayControllerImpl overlayController;

   public OverlayControllerAdapter(OverlayControllerImpl overlayControllerImpl) {
      this.overlayController = overlayControllerImpl;
   }
}
