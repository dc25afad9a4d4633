/*
 * Draws a 52dp-high stories header, with user details on the left and icon buttons on the right,
 * and reports every tap to the caller through obtainEvent. When the user is an OtherUser, the left
 * side shows an avatar and a one-line name, and the whole area sends OpenUserProfileEvent.
 * Otherwise a weighted Spacer fills that space so the buttons still sit at the right edge. The
 * right group shows a follow button only for an OtherUser whose follow status has a badge,
 * followed by menu and close buttons that send ProfileClickEvent and CloseEvent.
 */
package app.core

import ai.lola.app.feature.stories.ui.root.UserUiState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
fun StoriesTopBar(
    modifier: Modifier = Modifier,
    obtainEvent: (StoriesEvent) -> Unit,
    user: UserUiState,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(52.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // User
        if (user is UserUiState.OtherUser) {
            // Weight 1f gives this block all the width left after the unweighted button group has
            // been measured. A long name is then cut with an ellipsis instead of pushing the
            // buttons off the screen.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .clickable(
                        onClick = {
                            obtainEvent(StoriesEvent.OpenUserProfileEvent)
                        },
                    ),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // ThumbnailSize is passed as the resize option, so a small image is requested for
                // this 40dp avatar.
                Avatar(
                    modifier = Modifier.size(40.dp),
                    imageModel = { user.avatarUrl },
                    cdnResizeOptions = ImageSizePreset.ThumbnailSize,
                )
                Text(
                    text = user.name,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    color = AppTheme.colors.font.default,
                    style = AppTheme.typography.body1.regular,
                )
            }
        } else {
            // This Spacer takes the same weight as the user block, which keeps the button group
            // right-aligned when no other user is shown.
            Spacer(modifier = Modifier.weight(1f))
        }
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The type is checked again here because this Row is a separate branch from the user
            // block above.
            if (user is UserUiState.OtherUser) {
                // When badgeState is null, no follow button is drawn and only the menu and close
                // buttons remain.
                user.followStatus.badgeState?.let {
                    LolaButton(
                        uiState = ButtonUiState.Icon(
                            icon = it,
                            layout = ButtonUiState.Layout.Large,
                            style = ButtonUiState.Style.Text,
                        ),
                        onClick = {
                            obtainEvent(StoriesEvent.FollowEvent)
                        },
                        enabled = true,
                    )
                }
            }
            LolaButton(
                uiState = ButtonUiState.Icon(
                    icon = IconUiState(
                        token = IconUiState.IconToken.VectorToken(IconSet.Menu),
                        size = IconUiState.IconSize.LargeSize,
                        tint = AppTheme.colors.icon.default,
                    ),
                    layout = ButtonUiState.Layout.Large,
                    style = ButtonUiState.Style.Text,
                ),
                onClick = {
                    obtainEvent(StoriesEvent.ProfileClickEvent)
                },
                enabled = true,
            )
            LolaButton(
                uiState = ButtonUiState.Icon(
                    icon = IconUiState(
                        token = IconUiState.IconToken.VectorToken(IconSet.Close),
                        size = IconUiState.IconSize.LargeSize,
                        tint = AppTheme.colors.icon.default,
                    ),
                    layout = ButtonUiState.Layout.Large,
                    style = ButtonUiState.Style.Text,
                ),
                onClick = {
                    obtainEvent(StoriesEvent.CloseEvent)
                },
                enabled = true,
            )
        }
    }
}
