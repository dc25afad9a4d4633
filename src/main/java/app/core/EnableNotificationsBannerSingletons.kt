/*
 * Keeps two reusable composable lambdas: one draws a large close icon tinted with the theme's
 * default font color, and the other shows EnableNotificationsBanner wired to a handler that does
 * nothing.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

object EnableNotificationsBannerSingletons {

    val bannerContent: @Composable () -> Unit = {
        renderBanner()
    }

    val bannerPreviewContent: @Composable () -> Unit = {
        renderBannerPreview()
    }

    @Composable
    private fun renderBanner() {
        LolaIcon(
            uiState = IconUiState(
                token = IconUiState.IconToken.VectorToken(IconSet.Close),
                size = IconUiState.IconSize.LargeSize,
                tint = AppTheme.colors.font.default
            ),
        )
    }

    @Composable
    private fun renderBannerPreview() {
        // remember keeps one function reference across recompositions, so obtainEvent receives the
        // same instance each time.
        val onEvent = remember { ::onBannerValueChanged }
        EnableNotificationsBanner(
            obtainEvent = onEvent,
        )
    }

    private fun onBannerValueChanged(@Suppress("UNUSED_PARAMETER") event: ComponentEventWithListener) {
    }

}
