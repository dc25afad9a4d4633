package app.core

import androidx.compose.ui.graphics.Color

// Default value factory for LocalContentColor.
internal object UnspecifiedColor : () -> Color {
  /**
   * Unspecified lets readers tell that no ancestor provided a content color.
   */
  override operator fun invoke(): Color = Color.Unspecified
}
