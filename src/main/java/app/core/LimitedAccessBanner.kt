/*
 * Lays out a full-width row with a message on the left and a pill-shaped manage label on the right
 * that calls onManageClick when tapped, through clickableSingle. The message's weight gives it
 * only the width the label leaves, so a long message wraps while the label keeps its size.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.stringResource

/**
 * Banner notifying users they have limited photo access with an option to manage settings.
 *
 * @param modifier Modifier for styling
 * @param onManageClick Callback when manage button is clicked
 */
@Composable
fun LimitedAccessBanner(
    modifier: Modifier = Modifier,
    onManageClick: () -> Unit,
) {
    // Padding comes after fillMaxWidth, so the row spans its parent while the contents sit 16dp in
    // from each side, with 16dp between the two texts.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(Res.string.toCapturePhotos),
            modifier = Modifier.weight(1f),
            color = AppTheme.colors.font.default,
            style = AppTheme.typography.subtitle1.regular,
        )

        // Background and click handling come before padding, so the coloured, tappable area is the
        // whole 32dp-high box, up to 110dp wide, and the 7.5dp vertical padding leaves 17dp for
        // the label.
        Text(
            text = stringResource(Res.string.manage),
            modifier =
                Modifier
                    .height(32.dp)
                    .widthIn(max = 110.dp)
                    .background(
                        color = AppTheme.colors.optional.background,
                        shape = AppTheme.shapes.medium,
                    ).clickableSingle(onClick = onManageClick)
                    .padding(horizontal = 19.5.dp, vertical = 7.5.dp),
            color = AppTheme.colors.font.invert,
            style = AppTheme.typography.subtitle1.regular,
        )
    }
}
