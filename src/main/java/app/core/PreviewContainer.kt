package app.core

import androidx.compose.material3.LocalContentColor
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
    ProvideColors {
        MaterialTheme(colorScheme = scheme) {
            CompositionLocalProvider(LocalContentColor provides colors.font.default) {
                ProvideShape {
                    ProvideTypography(content)
                }
            }
        }
    }
}
