/*
 * Releases the given ExoPlayer when the owning Compose effect is disposed.
 */
package app.core

import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.exoplayer.ExoPlayer

class PlayerReleaseDisposable(
  private val player: ExoPlayer,
) : DisposableEffectResult {
  override fun dispose() {
    player.release()
  }
}
