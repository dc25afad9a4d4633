/*
 * Renders a horizontally centered column of a cropped cover image, a title, a description and one
 * primary button, separated by fixed spacers. The constructor's role sets one flag in Content, and
 * that flag picks the image, title and description; the button label is the same for every role.
 * Button taps go straight to onContinueClick, and the class keeps no state of its own, so the same
 * inputs always render the same layout.
 */
package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.painterResource

@Suppress("ktlint:compose:multiple-emitters-check")
class PostUpdateWelcomeBottomSheetComponent(private val role: AccountRole, private val onContinueClick: () -> Unit) :
    ComposableContent {

    @Composable
    override fun Content(modifier: Modifier) {
        // Any role other than AccountRole.AccountState (the streamer role), including future
        // subtypes, gets the child image and strings.
        val isParentRole = role is AccountRole.AccountState

        // All three when blocks read the same flag, so the image, title and description always
        // switch together; adding a role-specific variant means changing each block.
        val image = when(isParentRole) {
            true -> Res.drawable.update_cover_streamer
            false -> Res.drawable.update_cover_user
        }

        val title = when(isParentRole) {
            true -> Res.string.post_update_welcome_bottom_sheet_title_parent
            false -> Res.string.post_update_welcome_bottom_sheet_title_child
        }

        val description = when(isParentRole) {
            true -> Res.string.post_update_welcome_bottom_sheet_description_parent
            false -> Res.string.post_update_welcome_bottom_sheet_description_child
        }

        // The caller's modifier is applied first, so its constraints wrap the full-width,
        // navigation-bar-padded, 24dp-inset column built after it.
        Column(
            modifier =
                modifier
                    .fillMaxWidth()
                    .navigationBarPadding()
                    .padding(horizontal = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            // A null contentDescription marks the image as decorative. Crop fills the full-width
            // 175dp box, and the rounded clip trims any overflow to 16dp corners.
            Image(
                painter = painterResource(image),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(175.dp)
                        .clip(RoundedCornerShape(16.dp)),
            )
            // The vertical spacing is 32dp after the image, 8dp between title and description,
            // 32dp before the button and 16dp below it.
            Spacer(Modifier.height(32.dp))
            Text(
                text = title.toUiText().compose(),
                style = AppTheme.typography.h4,
                color = AppTheme.colors.font.default,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = description.toUiText().compose(),
                style = AppTheme.typography.subtitle2.regular,
                color = AppTheme.colors.font.secondary,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(32.dp))
            // enabled is fixed to true and onClick is the constructor callback itself, so every
            // tap invokes onContinueClick directly.
            LolaButton(
                uiState =
                    ButtonUiState.Text(
                        title = Res.string.post_update_welcome_bottom_sheet_action_buttons_continue.toUiText(),
                        style = ButtonUiState.Style.Primary,
                        layout = ButtonUiState.Layout.XLarge,
                    ),
                onClick = onContinueClick,
                enabled = true,
            )
            Spacer(Modifier.height(16.dp))
        }
    }
}
