/*
 * Declares something that draws into a DrawScope, with a reset method that does nothing by
 * default.
 */
package app.core;

import androidx.compose.ui.graphics.drawscope.DrawScope;

public interface DrawLayer {
    void draw(DrawScope drawScope);

    default void reset() {
    }
}
