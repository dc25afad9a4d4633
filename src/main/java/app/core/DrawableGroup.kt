/*
 * Each content in order from last to first is passed to applyTrimPath with one shared path and
 * state.
 */
package app.core

import androidx.compose.ui.graphics.Path

class DrawableGroup(
  val contents: List<DrawContent>
) {
  fun draw(
    path: Path,
    state: DrawState,
  ) {
    for (i in contents.indices.reversed()) {
      applyTrimPath(path, contents[i], state)
    }
  }
}
