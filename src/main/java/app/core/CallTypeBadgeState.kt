package app.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The call-type badge on the call screen (CallTypeBadge composable): a private or a public call,
 * each with its own label and colours.
 */
enum class CallTypeBadge {
    Private,
    Public;

    val title: UiText
        get() = when (this) {
            Private -> ofResource(ColorResources.privateCall())
            Public -> ofResource(makePublicCall())
        }

    @Composable
    fun color(): Color = when (this) {
        Private -> AppTheme.colors.brand.primary12
        Public -> AppTheme.colors.brand.warning12
    }

    @Composable
    fun textColor(): Color = when (this) {
        Private -> AppTheme.colors.brand.primary
        Public -> AppTheme.colors.brand.warning
    }
}
