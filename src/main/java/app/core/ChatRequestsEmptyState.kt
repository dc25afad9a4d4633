/*
 * Renders a centered placeholder column for when there is nothing to list: an icon, then a title,
 * then a centered description. All text comes through localizedString, and all colors and type
 * styles come from AppThemeAccessor.
 */
package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.painterResource

@Composable
fun ChatRequestsEmptyState(
    modifier: Modifier = Modifier
) {
    // Caller modifiers come first, so the 16 dp side padding applies inside any size or background
    // they set.
    Column(
        modifier = modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val icon = painterResource(ChatIconSet.Empty)
        // The icon has no content description, so accessibility services skip it and only the two
        // texts are announced.
        Image(
            modifier = Modifier.size(48.dp),
            painter = icon,
            contentDescription = null,
        )
        // Spacers set the gaps: 16 dp between icon and title, 8 dp between title and description.
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = localizedString(ResourceScope.createEmptyStateTitle()),
            color = AppThemeAccessor.colors.optional.background,
            style = AppThemeAccessor.typography.h5
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = localizedString(ResourceScope.goLiveGlowResource),
            color = AppThemeAccessor.colors.optional.card60,
            textAlign = TextAlign.Center,
            style = AppThemeAccessor.typography.body1.regular
        )
    }
}
