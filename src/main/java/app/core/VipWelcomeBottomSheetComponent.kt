/*
 * Lays out a centered bottom-sheet body: an avatar inside an accent-colored ring with a crown
 * badge over its lower edge, then a title, a message and a full-width dismiss button. The avatar
 * string and the dismiss callback come in through the constructor. Content applies the caller's
 * modifier to the outer column.
 */
package app.core

import app.core.IconUiState.IconToken
import app.core.IconUiState.IconSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

class VipWelcomeBottomSheetComponent(
    private val avatar: String,
    private val onDismiss: () -> Unit
) : ComposableContent {

    @Composable
    override fun Content(modifier: Modifier) {
        // Modifier order stacks the insets: the navigation-bar padding is applied first, then 24
        // dp on each side inside it.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .navigationBarPadding()
                .padding(horizontal = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.size(24.dp))
            // The ring is centered in this 144 dp box, leaving 4 dp on each side. The 36 dp badge,
            // aligned to the bottom, spans 108–144 dp, so it covers the ring's lowest 32 dp and
            // sticks out 4 dp below it.
            Box(
                modifier = Modifier.size(144.dp),
                contentAlignment = Alignment.Center
            ) {
                // The 2 dp border is drawn inside the 136 dp circle, and the 128 dp avatar leaves
                // (136−128)/2 = 4 dp per side, so a 2 dp gap shows between border and photo.
                Box(
                    modifier = Modifier
                        .size(136.dp)
                        .clip(CircleShape)
                        .border(2.dp, AppTheme.colors.brand.accent12, CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    // The avatar string is passed through a lambda, and the online flag is fixed
                    // at false.
                    Avatar(
                        modifier = Modifier.size(128.dp).clip(CircleShape),
                        imageModel = { avatar },
                        cdnResizeOptions = ImageSizePreset.MediumSize,
                        isOnline = { false }
                    )
                }
                // Box draws children in order, so this badge is painted over the ring where they
                // overlap. It uses the same accent color as the ring's border.
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .size(36.dp)
                        .clip(CircleShape)
                        .background(AppTheme.colors.brand.accent12),
                    contentAlignment = Alignment.Center
                ) {
                    // The crown drawable is tinted black against the accent circle.
                    LolaIcon(
                        uiState = IconUiState(
                            token = IconToken.DrawableToken(Res.drawable.vip_release_crown_badge),
                            tint = Color.Black,
                            size = IconSize.MediumSize
                        )
                    )
                }
            }

            Spacer(Modifier.size(32.dp))
            // The title uses the default font color with h4, while the message below uses the
            // disabled font color with regular subtitle1.
            Text(
                text = ofResource(vipWelcomeBottomsheetTitle.value).compose(),
                color = AppTheme.colors.font.default,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.h4
            )

            Spacer(Modifier.size(8.dp))
            Text(
                text = ofResource(vipWelcomeBottomsheetMessage.value).compose(),
                color = AppTheme.colors.font.disable,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.subtitle1.regular
            )

            Spacer(Modifier.size(32.dp))
            // The button only forwards clicks to onDismiss; hiding the sheet is left to that
            // callback.
            LolaButton(
                uiState = ButtonUiState.Text(
                    title = ofResource(Res.string.dismiss_button_label),
                    style = ButtonUiState.Style.Primary,
                    layout = ButtonUiState.Layout.XLarge
                ),
                onClick = onDismiss,
                modifier = Modifier.fillMaxWidth()
            )
            // This spacer keeps 16 dp below the button, inside the navigation-bar padding.
            Spacer(Modifier.size(16.dp))
        }
    }
}
