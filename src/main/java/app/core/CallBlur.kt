/*
 * Draws a full-screen overlay: a faded, darkened circle behind a centred title, plus one wide
 * primary button that appears only when the current account role has the ViewStrawberryContent
 * permission and the UI state allows blur removal. Pressing that button sends CallBlurEvent.Mute
 * to the caller's obtainEvent handler, which is the only event this composable emits.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
public fun CallBlur(
    uiState: CallBlurUIState,
    obtainEvent: (CallBlurEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The role is read from the composition local each time this recomposes. It is used only to
    // gate the button below.
    val role = LocalAccountRole.current
    // The status bar and keyboard insets are applied after blurOverlay. This keeps the children
    // clear of the status bar and the on-screen keyboard, while the overlay still covers the whole
    // size.
    Box(modifier = modifier
            .fillMaxSize()
            .blurOverlay().statusBarsPadding().imePadding(), contentAlignment = Alignment.Center) {
        // A full width with aspectRatio 1 gives a square, and 50 percent rounded corners turn it
        // into a circle. The alpha of 0.84 scales every gradient stop: the centre is 1 × 0.84 =
        // 0.84 opaque, 35% of the radius is 0.7 × 0.84 ≈ 0.59, 65% is 0.35 × 0.84 ≈ 0.29, and the
        // edge is transparent.
        Box(modifier = Modifier.fillMaxWidth()
                .align(Alignment.Center).aspectRatio(1f).clip(RoundedCornerShape(50)).alpha(0.84f)
                .background(Brush.radialGradient(0f to Color.Black.copy(alpha
                        = 1f), 0.35f to Color.Black.copy(alpha = 0.7f), 0.65f to Color.Black.copy(alpha
                        = 0.35f), 1f to Color.Transparent)))
        // The column fills the same box as the circle and is drawn after it, so the title and
        // button sit on top of the gradient, centred both ways.
        Column(modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
            // The 70dp side padding narrows the title so long text wraps inside the dark part of
            // the circle.
            Text(text = uiState.title.compose(), style = AppTheme.typography.h4,
                textAlign = TextAlign.Center, modifier = Modifier.padding(horizontal = 70.dp))
            // Both checks must pass; if either is false, neither the spacer nor the button is
            // added and only the title remains.
            if(AccountRole.hasPermission(role, Permission.ViewStrawberryContent) &&
                    uiState.blurRemovalAllowed) {
                Spacer(modifier = Modifier.height(16.dp))
                // The button is always enabled, and each click sends one Mute event.
                LolaButton(
                    uiState = ButtonUiState.Text(
                            title = Res.string.get_strawberry.toUiText(),
                            style = ButtonUiState.Style.Primary,
                            layout = ButtonUiState.Layout.XLarge
                    ),
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    enabled = true,
                    onClick = { obtainEvent(CallBlurEvent.Mute) }
                )
            }
        }
    }
}
