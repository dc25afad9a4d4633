/*
 * Draws a rounded card telling the user that other users must reply before they can send more
 * messages, with a close button at the end. Text and button sit in one Row. Tapping the button
 * sends WaitReplyEvents.Dismiss through obtainEvent, so the caller decides what dismissal does.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text

@Composable
fun WaitReplyUI(uiState:WaitReplyUiState, obtainEvent: (WaitReplyEvents) -> Unit,modifier: Modifier=Modifier){
    val shape = RoundedCornerShape(24.dp)
    // Order matters here: the first 12dp padding spaces the card from its surroundings, border and
    // background share the same 24dp shape, and the later paddings inset the content; the small
    // 4dp end inset relies on the button's own 8dp padding.
    Row (modifier = modifier
        .padding(12.dp)
        .border(1.dp, Color.White.copy(alpha = 0.16f), shape)
        .background(AppTheme.colors.optional.card, shape)
        .padding(horizontal = 0.dp, vertical = 11.dp)
        .padding(start = 16.dp, end = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically){
        // Weight 1f gives the text all width left after the spacer and button, so long text wraps
        // rather than pushing the button out.
        Text(text = "Other users must reply before you can send any more messages" , style = AppTheme.typography.body1.regular , color = AppTheme.colors.font.default,
            modifier = Modifier
                .weight(1f))
        Spacer(Modifier.width(4.dp))
        // The 8dp padding comes after clickableSingle, so the tap area is 40dp square around the
        // 24dp icon, clipped to a circle.
        Box(modifier = Modifier
            .clip(CircleShape)
            .clickableSingle(onClick = { obtainEvent(WaitReplyEvents.Dismiss) })
            .padding(8.dp), contentAlignment = Alignment.TopStart) {
            Icon(imageVector = Icons.Filled.Close, contentDescription = null, modifier = Modifier.size(24.dp), tint = AppTheme.colors.icon.default)
        }
    }
}
