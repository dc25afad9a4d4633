/*
 * Holds reusable composable lambdas for the incoming call banner: a circular brand avatar placed
 * inside a box, a call-end icon, and a preview that renders the banner already visible.
 */
package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

internal object IncomingCallBannerComposables {
    /**
     * The size is set to 48dp before the clip, so the image is cut to a 48dp circle.
     */
    val avatarLambda: @Composable BoxScope.() -> Unit = {
        Image(
            IconSet.BrandRound,
            contentDescription = null,
            modifier = Modifier.size(48.dp).clip(CircleShape)
        )
    }

    val iconLambda: @Composable () -> Unit = {
        LolaIcon(
            IconUiState(
                token = IconUiState.IconToken.VectorToken(IconSet.CallEnd),
                size = IconUiState.IconSize.LargeSize,
                tint = AppTheme.colors.icon.default
            ),
            Modifier.size(24.dp)
        )
    }

    /**
     * The obtainEvent handler ignores every event, so interacting with the preview changes
     * nothing.
     */
    val previewLambda: @Composable () -> Unit = {
        IncomingCallBannerUI(
            uiState = IncomingCallBannerUIState(visible = true),
            obtainEvent = {}
        )
    }
}
