/*
 * Draws one row of a user list: a round avatar, a one-line caption built from two fields of the
 * BarConfig, a points counter that only some roles see, and a trailing button. The row keeps no
 * state. It reads every shown value from uiState and turns every tap into a UserAction passed to
 * obtainEvent, so the caller decides what happens. A tap on the row sends ClickUser with profile
 * arguments, while the button sends ClickActionButton with the whole config.
 */
package app.core

import ai.lola.app.feature.user_profile.navigation.UserProfileArgs
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
fun FollowUserListItem(
    modifier: Modifier = Modifier,
    uiState: BarConfig,
    obtainEvent: (UserAction) -> Unit
) {
    // clickableSingle comes before padding, so the padded margin around the content also takes
    // taps.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickableSingle(
                onClick = {
                    openUserProfile(obtainEvent, uiState)
                }
            )
            .padding(
                horizontal = 16.dp,
                vertical = 8.dp
            ),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // isOnline and imageModel are lambdas, so Avatar reads isEnabled and title when it calls
        // them, not when this row is built.
        Avatar(
            isOnline = {
                isHighlighted(uiState)
            },
            imageModel = {
                avatarModel(uiState)
            },
            cdnResizeOptions = ImageSizePreset.ThumbnailSize,
            modifier = Modifier
                .size(56.dp)
                .clip(CircleShape),
        )

        // weight(1f) gives the text column the width left after the 56dp avatar and the button, so
        // a long caption is cut with an ellipsis instead of pushing the button out.
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // The caption joins subtitle and priority with a comma, e.g. "x" and 3 give "x, 3".
            Text(
                text = "${uiState.subtitle}, ${uiState.priority}",
                color = AppTheme.colors.font.default,
                style = AppTheme.typography.subtitle1.emphasized,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            // The points counter is shown only for roles that may see it
            if (AccountRole.hasPermission(LocalAccountRole.current, Permission.EarnPoints)) {
                // Reading LocalAccountRole.current ties this branch to the provided role, so the
                // counter shows or hides when that value changes.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // Color.Unspecified leaves the drawable's own colours untinted.
                    LolaIcon(
                        uiState = IconUiState(
                            size = IconUiState.IconSize.SmallSize,
                            token = IconUiState.IconToken.DrawableToken(Res.drawable.ic_point),
                            tint = Color.Unspecified
                        )
                    )
                    Text(
                        text = uiState.count.toString(),
                        color = AppTheme.colors.font.secondary,
                        style = AppTheme.typography.subtitle2.regular
                    )
                }
            }
        }

        // The button width comes from uiState.alpha, and enabled is fixed to true whatever the
        // config holds.
        LolaButton(
            uiState = uiState.style,
            modifier = Modifier.width(uiState.alpha),
            onClick = {
                onFollowClick(obtainEvent, uiState)
            },
            enabled = true
        )
    }
}

/**
 * The UserProfileArgs arguments are positional, so their order must follow that constructor's
 * parameter order.
 */
private fun openUserProfile(
    obtainEvent: (UserAction) -> Unit,
    uiState: BarConfig
) {
    obtainEvent(
        UserAction.ClickUser(
            UserProfileArgs(
                uiState.description,
                uiState.title,
                uiState.subtitle,
                uiState.priority,
                uiState.count,
                uiState.colors
            )
        )
    )
}

/**
 * Typed as Any, title goes to Avatar as its image model.
 */
private fun avatarModel(uiState: BarConfig): Any = uiState.title

private fun isHighlighted(uiState: BarConfig) = uiState.isEnabled

/**
 * The whole config is sent, not chosen fields, so the handler can read any of them.
 */
private fun onFollowClick(
    obtainEvent: (UserAction) -> Unit,
    uiState: BarConfig
) {
    obtainEvent(
        UserAction.ClickActionButton(
            uiState = uiState
        )
    )
}
