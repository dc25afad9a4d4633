/*
 * A single composable that lays out a 16 dp icon and a localized text side by side in a full-width
 * row. The caller's modifier comes first, so its settings apply before the row's own width and
 * padding.
 */
package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.painterResource

/** One benefit line of the VIP benefits sheet: the crown, then the benefit's text. */
@Composable
fun VipBenefitItem(text: StringSource, modifier: Modifier = Modifier) {
    // Each row has 6 dp of vertical padding, so two stacked items sit 12 dp apart; the 8 dp gap
    // separates the icon from the text.
    Row(
        modifier = modifier.fillMaxWidth().padding(vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The icon is decorative: its contentDescription is null, so accessibility services read
        // only the text.
        Image(
            painter = painterResource(Res.drawable.icCrown),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
        )
        // localizedString turns the StringSource into the text shown.
        Text(
            text = localizedString(text),
            style = AppTheme.typography.body1.regular,
            color = AppTheme.colors.font.default,
        )
    }
}
