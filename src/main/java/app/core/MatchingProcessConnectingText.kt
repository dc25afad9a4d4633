/*
 * Composes one horizontal row with an optional large icon followed by centred text resolved from a
 * UiText, styled with AppTheme colours and typography.
 */
package app.core

import app.core.IconUiState.IconToken
import app.core.IconUiState.IconSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun MatchingProcessConnectingText(
    modifier: Modifier = Modifier,
    vector: ImageVector?,
    nameWithAge: UiText,
) {
    // The caller's modifier applies only to the row; the text always starts from a fresh Modifier.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // When vector is null no icon is drawn, the row has one child, and spacedBy adds no gap.
        vector?.let {
            LolaIcon(
                uiState =
                    IconUiState(
                        token = IconToken.VectorToken(it),
                        size = IconSize.LargeSize,
                        tint = AppTheme.colors.icon.default,
                    ),
            )
        }

        // The text's own 16 dp horizontal padding adds to the 8 dp row spacing, so with an icon
        // the visible gap is 24 dp.
        Text(
            text = nameWithAge.compose(),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = AppTheme.colors.font.default,
            style = AppTheme.typography.body1.regular,
            textAlign = TextAlign.Center,
        )
    }
}
