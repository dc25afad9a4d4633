/*
 * Draws a row with a circular 64dp icon on the left and a text column on the right, holding the
 * upper-cased title and, only when one is given, a secondary-coloured subtitle below it.
 */
package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

@Composable
fun LockerTitle(
    title: UiText,
    subtitle: UiText? = null,
    modifier: Modifier = Modifier
) {

    // The caller's modifier reaches only this outer row; the children build their own Modifiers.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // App icon
        Image(
            imageVector = IconSet.Lola,
            contentDescription = null,
            modifier = Modifier
                .size(64.dp)
                .clip(CircleShape)
        )

        Spacer(modifier = Modifier.width(16.dp))

        // Title and subtitle
        Column {
            // Main title
            Text(
                text = title.compose().uppercase(),
                modifier = Modifier,
                color = AppTheme.colors.font.default,
                style = AppTheme.typography.h5
            )

            // This 4dp gap stays even when subtitle is null, so the title's spacing below does not
            // change.
            Spacer(modifier = Modifier.height(4.dp))

            // Subtitle
            if (subtitle != null) {
                Text(
                    text = subtitle.compose(),
                    color = AppTheme.colors.font.secondary,
                    style = AppTheme.typography.body1.regular
                )
            }
        }
    }

}
