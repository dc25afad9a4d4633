package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.painterResource

/**
 * Chat room top bar. Every tap is reported through obtainEvent as a ChatRoomEvent; this composable
 * keeps no state of its own.
 */
@Composable
fun ChatRoomTopBar(
    uiState: ChatRoomState2,
    obtainEvent: (ChatRoomEvent) -> Unit,
    scrollBehavior: TopAppBarScrollBehavior,
    modifier: Modifier = Modifier,
) {
    AppTopAppBar(
        title = {
            ChatRoomTopBarContent(
                uiState = uiState,
                obtainEvent = obtainEvent,
            )
        },
        navigationIcon = {
            ActionButton(
                modifier = Modifier.size(48.dp),
                actionButtonState =
                    ButtonUiState.Icon(
                        icon =
                            IconSpec(
                                source = IconSpec.Source.Vector(AppIcons.ArrowBack),
                                size = IconSpec.Size.Medium,
                                tint = AppTheme.colors.icon.primary,
                            ),
                        layout = ButtonUiState.Layout2.Large,
                        style = ButtonUiState.Style.TextStyle2,
                    ),
                onClick = { obtainEvent(ChatRoomEvent.BackClick) },
            )
        },
        actions = {
            if (uiState.canMessage) {
                // The call button appears only when uiState.canMessage is true. Its tint is fixed
                // black rather than a theme color, so it stays legible on the accent-filled
                // circle.
                ActionButton(
                    modifier = Modifier.background(AppTheme.colors.background.accent, CircleShape),
                    actionButtonState =
                        ButtonUiState.Icon(
                            icon =
                                IconSpec(
                                    source = IconSpec.Source.Vector(AppIcons.Call),
                                    size = IconSpec.Size.Medium,
                                    tint = Color.Black,
                                ),
                            layout = ButtonUiState.Layout2.Large,
                            style = ButtonUiState.Style.Plain,
                        ),
                    onClick = { obtainEvent(ChatRoomEvent.CallClick) },
                )
            }

            Spacer(Modifier.width(8.dp))

            if (uiState.canGift) {
                // The video button is gated by canGift, not canMessage, so it can appear without
                // the call button.
                ActionButton(
                    actionButtonState =
                        ButtonUiState.Icon(
                            icon =
                                IconSpec(
                                    source = IconSpec.Source.Vector(AppIcons.Video),
                                    size = IconSpec.Size.Medium,
                                    tint = AppTheme.colors.icon.primary,
                                ),
                            layout = ButtonUiState.Layout2.Large,
                            style = ButtonUiState.Style.Plain,
                        ),
                    onClick = { obtainEvent(ChatRoomEvent.VideoClick) },
                )
            }
        },
        scrollBehavior = scrollBehavior,
        modifier = modifier,
    )
}

@Composable
fun ChatRoomTopBarContent(
    uiState: ChatRoomState2,
    obtainEvent: (ChatRoomEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Read once per composition, so the clickable below is rebuilt with the current value whenever
    // the state changes.
    val isHeaderClickable = uiState.isHeaderClickable
    Row(
        // Header click without a ripple indication
        modifier =
            modifier.composed {
                // Inside composed, remember keeps a single interaction source per header. When
                // isHeaderClickable is false, clicks are ignored, not just left without a ripple.
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = isHeaderClickable,
                    onClick = { obtainEvent(ChatRoomEvent.ClickEvent) },
                )
            },
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // For VIP support, the online flag is passed as hasBeenSent.
        if (uiState.isVipSupport) {
            VipSupportAvatar(
                hasBeenSent = uiState.isOnline,
                modifier = Modifier.size(40.dp),
                iconSize = 24.dp,
                filled = true,
            )
        } else {
            // avatarUrl and isOnline are passed as lambdas, so Avatar reads them only when it
            // needs them. The avatar is enabled only for support chats.
            Avatar(
                modifier =
                    Modifier
                        .size(40.dp)
                        .clip(CircleShape),
                url = { uiState.avatarUrl },
                size = CdnResizeOptions.ThumbnailSize,
                isOnline = { uiState.isOnline },
                enabled = uiState.isSupport,
            )
        }

        Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Support chats show name; all other chats show displayName.
                Text(
                    text = if (uiState.isSupport) uiState.name else uiState.displayName,
                    style =
                        MaterialTheme.typography.titleMedium.copy(
                            fontWeight = FontWeight.SemiBold,
                        ),
                    color = AppTheme.colors.text.primary,
                )

                if (uiState.canAccessDomain) {
                    // A null contentDescription makes the badge decorative, so accessibility
                    // services skip it.
                    Icon(
                        painter = painterResource(Res.drawable.verified),
                        contentDescription = null,
                        modifier = Modifier.size(14.dp),
                        tint = AppTheme.colors.icon.accent,
                    )
                }
            }

            // The earnings row is shown only for app variants where showsEarnings returns true.
            if (AppVariant.showsEarnings(LocalAppVariant.current)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    AppIcon(
                        IconSpec(
                            source = IconSpec.Source.Drawable(Res.drawable.beancheck),
                            size = IconSpec.Size.Small,
                        ),
                    )

                    Spacer(Modifier.width(4.dp))

                    // Earnings are shown as the raw toString of the value, with no number
                    // formatting.
                    Text(
                        text = uiState.earnings.toString(),
                        style = AppTheme.typography.body.small,
                        color = AppTheme.colors.text.secondary,
                    )
                }
            }
        }
    }
}
