package app.core

import androidx.compose.foundation.LocalIndication
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

/**
 * Root of every themed tree: provides the colours, shapes and typography that AppTheme reads, hands
 * the palette's dark background and light content to Material components and uncoloured text, then
 * shows content.
 */
@Composable
fun PreviewContainer(content: @Composable () -> Unit) {
    val colors = defaultColors
    val scheme = darkColorScheme(
        primary = colors.brand.primary,
        background = colors.optional.background, onBackground = colors.font.default,
        surface = colors.optional.background, onSurface = colors.font.default,
    )
    val indication = LocalIndication.current
    val textStyle = LocalTextStyle.current
    ProvideColors {
        MaterialTheme(colorScheme = scheme) {
            // Only the colours change: taps and text keep the indication and style they had.
            CompositionLocalProvider(
                LocalContentColor provides colors.font.default, LocalIndication provides indication, LocalTextStyle provides textStyle,
            ) {
                ProvideShape {
                    ProvideTypography(content)
                }
            }
        }
    }
}
