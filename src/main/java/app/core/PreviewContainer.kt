package app.core

import androidx.compose.runtime.Composable

/**
 * Root of every themed tree: provides the colours, shapes and typography that AppTheme reads, then
 * shows content.
 */
@Composable
fun PreviewContainer(content: @Composable () -> Unit) {
    ProvideColors {
        ProvideShape {
            ProvideTypography(content)
        }
    }
}
