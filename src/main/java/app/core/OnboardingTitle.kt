/*
 * Draws an onboarding header row with a 64 dp circular image on the left, a 16 dp gap, and a
 * column holding the title and an optional subtitle. Both texts are resolved from UiText through
 * compose() while the row is composed.
 */
package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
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
fun OnboardingTitle(title: UiText, subtitle: UiText? = null, modifier: Modifier = Modifier) = Row(
    modifier = modifier,
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.Start,
) {
    // The image has a null contentDescription, so accessibility services treat it as decorative
    // and skip it.
    Image(
        modifier = Modifier
            .size(64.dp)
            .clip(CircleShape),
        imageVector = LolaRound,
        contentDescription = null,
    )

    Spacer(Modifier.width(16.dp))

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            modifier = Modifier,
            text = title.compose().uppercase(),
            color = AppTheme.colors.font.default,
            style = AppTheme.typography.h2
        )

        // When subtitle is null, neither its 4 dp spacer nor its Text is emitted, so the title
        // stands alone in the column.
        subtitle?.let {
            Spacer(Modifier.height(4.dp))
            Text(
                modifier = Modifier,
                text = it.compose(),
                color = AppTheme.colors.font.invertMuted,
                style = AppTheme.typography.subtitle2.regular
            )
        }
    }
}
