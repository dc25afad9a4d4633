/*
 * Draws one fan row with an avatar, name and age, earnings next to a point icon, and a round
 * action button. The composable keeps no state of its own: every value comes from the FanUiModel,
 * and both clicks send that same model back through obtainEvent. A row tap arrives as
 * FeedEvent.OnClickFan and a button tap as FeedEvent.OnClickActionButton, so the caller decides
 * what each does. The online flag goes to the avatar and also picks the button's icon and style
 * through actionButtonUiState.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
fun FanListItem(
    uiState: FanUiModel,
    obtainEvent: (FeedEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // clickable comes before padding, so the tappable area includes the 16dp and 8dp padding
    // around the content.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { obtainEvent(FeedEvent.OnClickFan(uiState)) }
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The image model and online flag are lambdas that read uiState only when Avatar calls
        // them.
        Avatar(
            modifier = Modifier
                .size(56.dp)
                .clip(CircleShape),
            imageModel = { uiState.avatarUrl },
            cdnResizeOptions = ImageSizePreset.ThumbnailSize,
            isOnline = { uiState.isOnline },
        )

        // weight(1f) gives this column whatever width the 56dp avatar and the button leave, so a
        // long name is cut with an ellipsis instead of pushing the button out of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Name and age are joined with a comma and a space, so age 24 ends with ", 24".
            Text(
                text = "${uiState.name}, ${uiState.age}",
                color = AppTheme.colors.font.default,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = AppTheme.typography.body1.emphasized
            )
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                LolaIcon(
                    uiState = IconUiState(
                        token = IconUiState.IconToken.DrawableToken(Res.drawable.ic_point),
                        size = IconUiState.IconSize.SmallSize,
                        tint = Color.Unspecified
                    )
                )
                // earnings is shown through toString with no number formatting, so 1500 appears as
                // 1500.
                Text(
                    text = uiState.earnings.toString(),
                    color = AppTheme.colors.font.secondary,
                    style = AppTheme.typography.body2.regular
                )
            }
        }

        // The button is always enabled, and what it does is left to whoever handles
        // OnClickActionButton.
        LolaButton(
            uiState = actionButtonUiState(uiState.isOnline),
            onClick = { obtainEvent(FeedEvent.OnClickActionButton(uiState)) },
            modifier = Modifier,
            enabled = true,
        )
    }
}

/**
 * Both the icon and the button style depend on the online flag: an online fan gets the call
 * button, an offline one the chat button.
 */
private fun actionButtonUiState(isOnline: Boolean): ButtonUiState = ButtonUiState.Icon(
    icon = IconUiState(
        token = IconUiState.IconToken.VectorToken(if (isOnline) IconSet.vectorIcon else IconSet.chatIcon),
        size = IconUiState.IconSize.LargeSize,
        padding = IconUiState.IconPadding.NoPadding,
    ),
    layout = ButtonUiState.Layout.Medium,
    style = if (isOnline) ButtonUiState.Style.Primary else ButtonUiState.Style.Invert,
)
