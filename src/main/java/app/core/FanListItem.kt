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
    uiState: FanItemState,
    obtainEvent: (FanEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // clickable comes before padding, so the padding area also takes the tap.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { obtainEvent(FanEvent.OnClickFan(uiState)) }
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Lambdas defer reading the url and online flag to where Avatar uses them.
        Avatar(
            modifier = Modifier
                .size(56.dp)
                .clip(CircleShape),
            imageModel = { uiState.avatarUrl },
            cdnResizeOptions = ImageSizePreset.ThumbnailSize,
            isOnline = { uiState.isOnline },
        )

        // weight(1f) gives the text column the width left after the avatar and button.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Name and age share one line and are cut with an ellipsis when too long.
            Text(
                text = "${uiState.name}, ${uiState.age}",
                color = LolaTheme.colors.font.default,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = LolaTheme.typography.body1.emphasized
            )
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                LolaIcon(
                    uiState = IconUiState(
                        icon = IconToken.DrawableToken(LolaDrawables.icPoint),
                        size = IconUiState.IconSize.SmallSize,
                        tint = Color.Unspecified
                    )
                )
                Text(
                    text = uiState.earnings.toString(),
                    color = LolaTheme.colors.font.secondary,
                    style = LolaTheme.typography.body2.regular
                )
            }
        }

        // The button sends its own event, separate from a tap on the row.
        LolaButton(
            lolaButonUiState = uiState.lolaButtonUiState,
            onClick = { obtainEvent(FanEvent.OnClickActionButton(uiState)) },
            Modifier,
            false,
        )
    }
}
