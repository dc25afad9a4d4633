/*
 * Drawable content that can also produce a Compose Path for an owning LayerState.
 */
package app.core;

import androidx.compose.ui.graphics.Path;

public interface ElementState extends DrawContent {

    Path createPath(LayerState owner);
}
