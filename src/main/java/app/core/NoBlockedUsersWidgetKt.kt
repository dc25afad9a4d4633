/*
 * Renders the empty state for a list with no blocked users. It shows an extra-large block icon
 * above a localized message, both centred horizontally. The icon tint, text colour and typography
 * come from AppTheme.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun NoBlockedUsersWidget(
    modifier: Modifier = Modifier
) {
    // The caller's modifier gets fillMaxWidth so that centring spans the full available width, and
    // the two children sit 16.dp apart.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        LolaIcon(
            uiState = IconUiState(
                token = IconUiState.IconToken.VectorToken(
                    IconSet.CameraIcon.DialogBlock
                ),
                size = IconUiState.IconSize.ExtraLargeSize,
                tint = AppTheme.colors.icon.default
            )
        )
        Text(
            localizedString(ColorResources.noBlockedUsersYetString()),
            color = AppTheme.colors.font.default,
            style = AppTheme.typography.body1.regular
        )
    }
}
