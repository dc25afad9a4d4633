/*
 * Draws an editable profile avatar: a circular, cropped image that may be covered by a moderation
 * banner, with a row of round action buttons pinned to the bottom center of the outer box. A tap
 * on the image goes to onAvatarClick. Each button passes its own MascotAction to onButtonClick, so
 * the caller decides what each action does.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.CircleShape

@Composable
fun EditProfileAvatar(
    modifier: Modifier = Modifier,
    uiState: MediaContent,
    onAvatarClick: () -> Unit,
    onButtonClick: (MascotAction) -> Unit
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // The inner box stacks the moderation banner over the image from the same top-start
        // origin.
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // Padding comes before size, so the image stays 180 dp inside a 196 dp tall slot. The
            // 52 dp button row, aligned to the outer box's bottom, therefore covers the 16 dp gap
            // plus the lower 36 dp of the image.
            AsyncImage(
                model = { uiState.url },
                contentDescription = "Avatar",
                modifier = Modifier
                    .clickableSingle {
                        onAvatarClick()
                    }
                    .padding(bottom = 16.dp)
                    .size(180.dp)
                    .clip(CircleShape),
                contentScale = ContentScale.Crop,
            )

            // Overlay shown on top of the avatar while it is under moderation
            if (uiState.onModeration) {
                // The banner uses the same padding, size and clip as the image, so it covers
                // exactly the circular avatar area.
                ModerationBannerBig(
                    modifier = Modifier
                        .padding(bottom = 16.dp)
                        .size(180.dp)
                        .clip(CircleShape),
                    text = ColorResources.createOnModeration().toUiText(),
                )
            }
        }

        Row(
            modifier = Modifier.align(Alignment.BottomCenter),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Buttons appear in list order, and an empty list leaves the row empty. Each onClick
            // lambda captures its own button.
            for (button in uiState.buttons) {
                EditProfileAvatarButton(
                    action = button,
                    onClick = { onButtonClick(button) }
                )
            }
        }
    }
}

/**
 * A 52 dp circular button with a card-colored fill and a 1 dp outline, showing the action's vector
 * icon tinted in the outline color.
 */
@Composable
fun EditProfileAvatarButton(
    modifier: Modifier = Modifier,
    action: MascotAction,
    onClick: () -> Unit
) {
    Box(
        modifier = modifier
            .size(52.dp)
            .background(
                color = AppTheme.colors.optional.card,
                shape = CircleShape
            )
            .border(
                width = 1.dp,
                color = AppTheme.colors.optional.stroke,
                shape = CircleShape
            )
            .clickableSingle {
                onClick()
            },
        contentAlignment = Alignment.Center
    ) {
        LolaIcon(
            IconUiState(
                token = IconUiState.IconToken.VectorToken(action.icon),
                size = IconUiState.IconSize.MediumSize,
                tint = AppTheme.colors.optional.stroke
            )
        )
    }
}
