/*
 * Declares composition locals for the current content color and text style, plus a helper that
 * sets the color for a composable subtree. Where nothing is provided, the color reads as
 * unspecified and the style as the default text style.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

public val LocalContentColor: ProvidableCompositionLocal<Color> = compositionLocalOf(defaultFactory = UnspecifiedColor)

public val LocalTextStyle: ProvidableCompositionLocal<TextStyle> = compositionLocalOf { TextStyle.Default }

@Composable
public fun ProvideContentColor(color: Color, content: @Composable () -> Unit) {
  CompositionLocalProvider(LocalContentColor provides color, content)
}
