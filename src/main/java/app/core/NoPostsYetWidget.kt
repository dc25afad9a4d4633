/*
 * Composable empty-state view that shows a large brand-tinted icon above a line of text, centred
 * in the space the caller's modifier allows.
 */
package app.core

import app.core.IconUiState.IconToken
import app.core.IconUiState.IconSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun NoPostsYetWidget(modifier: Modifier = Modifier) {
    // fillMaxSize is applied after the caller's modifier, so the column takes all available space
    // and the Center arrangement places the content mid-screen.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LolaIcon(
            IconUiState(
                token = IconToken.VectorToken(IconSet.cameraPermission),
                size = IconSize.XxlSize,
                tint = AppTheme.colors.brand.primary,
            )
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The text comes from a resource reference and is turned into a displayable string by
        // compose() during composition.
        val text = ofResource(ColorResources.onModerationSlot.value)
        Text(
            text = text.compose(),
            style = AppTheme.typography.subtitle1.regular,
            color = AppTheme.colors.font.default,
        )
    }
}
