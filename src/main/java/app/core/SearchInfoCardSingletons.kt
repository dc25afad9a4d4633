/*
 * Keeps one composable that shows the large app icon beside a matching-search info text in a
 * full-width row, with 16 dp padding and 16 dp gaps, both vertically centered. Because it is a val
 * in an object, every caller gets the same lambda instance.
 */
package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

object SearchInfoCardSingletons {
    /**
     * The ColumnScope receiver means this can only be invoked from inside a Column's content.
     */
    val searchInfoCard: @Composable (ColumnScope.() -> Unit) = @Composable {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With contentDescription null, accessibility services skip the icon; it is cut to a
            // 48 dp circle.
            Image(
                painter = getAppIcon(IconSet.Large),
                contentDescription = null,
                modifier = Modifier
                    .size(48.dp)
                    .clip(CircleShape)
            )
            Text(
                text = uiText(Res.string.matching_search_info).compose(),
                color = AppTheme.colors.font.default,
                style = AppTheme.typography.body1.emphasized
            )
        }
    }
}
