/*
 * Draws its content through an offscreen layer whose paint carries an alpha and a color-matrix
 * filter, so the whole content fades as one image. Three Animatables hold the values that draw
 * reads on each frame. onAttach watches the key state and, on each change, snaps all three back to
 * 1 and animates them down over different fractions of duration.
 */
package app.core

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class AnimatedFadeNode(var key: State<*>, var duration: Int) :
  Modifier.Node(),
  DrawModifierNode {

  private val alpha = Animatable(1f)
  private val saturation = Animatable(1f)
  private val brightness = Animatable(1f)
  /**
   * Backing float array kept for the node's lifetime and handed to the update calls on each frame,
   * instead of building a fresh matrix first.
   */
  private val colorMatrix = ColorMatrix().values
  private val paint = Paint()

  override fun ContentDrawScope.draw() {
    val alpha = alpha.value
    val saturation = saturation.value
    val brightness = brightness.value

    // Nothing is drawn once the content has fully faded out
    if (alpha > 0f) {
      colorMatrix.updateBrightness(saturation)
      colorMatrix.updateSaturation(brightness)
      paint.colorFilter = ColorFilter.colorMatrix(ColorMatrix(colorMatrix))
      paint.alpha = alpha
      // The layer lets the filter and alpha apply to the composited content rather than to each
      // draw call, and restore must follow to merge it back.
      drawContext.canvas.saveLayer(size.toRect(), paint)
      drawContent()
      drawContext.canvas.restore()
    }
  }

  override fun onAttach() {
    // Restart the fade animations whenever the key changes
    coroutineScope.launch {
      // collectLatest cancels the running animations when the key changes again, so a new change
      // always restarts from full values.
      snapshotFlow { key.value }.collectLatest {
        alpha.snapTo(1f)
        saturation.snapTo(1f)
        brightness.snapTo(1f)

        // Waits for all three animations. With duration 600 they run for 300, 450 and 600 ms, and
        // integer division makes a duration of 1 give 0 ms for the first two.
        coroutineScope {
          launch {
            alpha.animateTo(
              targetValue = 0f,
              animationSpec = tween(duration / 2)
            )
          }
          launch {
            saturation.animateTo(
              targetValue = .8f,
              animationSpec = tween((duration * 3) / 4)
            )
          }
          launch {
            brightness.animateTo(
              targetValue = 0f,
              animationSpec = tween(duration)
            )
          }
        }
      }
    }
  }
}
