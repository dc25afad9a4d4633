/*
 * Builds the chat room's top app bar in Compose. ChatRoomTopBar fills LolaTopAppBar's slots: a
 * back button for navigation, up to two action buttons gated by flags in uiState, and
 * ChatRoomTopBarContent as the title. The title shows an avatar, the chat name with an optional
 * verified icon, and an earnings row that depends on the current account role. Every tap becomes a
 * ChatRoomTopBarEvent passed to the caller's obtainEvent, so the caller decides what each tap
 * does.
 */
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Videocam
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
 * Chat room top bar. Every tap is reported through obtainEvent as a ChatRoomTopBarEvent; this composable
 * keeps no state of its own.
 */
@Composable
fun ChatRoomTopBar(
    uiState: ChatRoomTopAppBarUIState,
    obtainEvent: (ChatRoomEvent) -> Unit,
    scrollBehavior: TopAppBarScrollBehavior,
    modifier: Modifier = Modifier,
) {
    // The scrollBehavior and modifier are passed on unchanged, so how the bar collapses on scroll
    // is set by the caller's behavior object.
    LolaTopAppBar(
        title = {
            ChatRoomTopBarContent(
                uiState = uiState,
                obtainEvent = obtainEvent,
            )
        },
        navigationIcon = {
            LolaButton(
                modifier = Modifier.size(48.dp),
                uiState =
                    ButtonUiState.Icon(
                        icon =
                            IconUiState(
                                token = IconUiState.IconToken.VectorToken(Icons.AutoMirrored.Filled.ArrowBack),
                                size = IconUiState.IconSize.MediumSize,
                                tint = AppTheme.colors.icon.default,
                            ),
                        layout = ButtonUiState.Layout.Large,
                        style = ButtonUiState.Style.Text,
                    ),
                onClick = { obtainEvent(ChatRoomTopBarEvent.BackClick) },
                enabled = true,
            )
        },
        actions = {
            if (uiState.canMessage) {
                // The call button is emitted only when canMessage is true. It is drawn as a black
                // icon on a circle filled with the brand accent color, which sets it apart from
                // the other buttons.
                LolaButton(
                    modifier = Modifier.background(AppTheme.colors.brand.accent, CircleShape),
                    uiState =
                        ButtonUiState.Icon(
                            icon =
                                IconUiState(
                                    token = IconUiState.IconToken.VectorToken(Icons.Filled.Call),
                                    size = IconUiState.IconSize.MediumSize,
                                    tint = Color.Black,
                                ),
                            layout = ButtonUiState.Layout.Large,
                            style = ButtonUiState.Style.Text,
                        ),
                    onClick = { obtainEvent(ChatRoomTopBarEvent.CallClick) },
                    enabled = true,
                )
            }

            Spacer(Modifier.width(8.dp))

            if (uiState.canGift) {
                // The video-camera button appears only when canGift is true and emits VideoClick.
                // The 8 dp spacer before it is not conditional, so it is laid out even when one or
                // both buttons are hidden.
                LolaButton(
                    uiState =
                        ButtonUiState.Icon(
                            icon =
                                IconUiState(
                                    token = IconUiState.IconToken.VectorToken(Icons.Filled.Videocam),
                                    size = IconUiState.IconSize.MediumSize,
                                    tint = AppTheme.colors.icon.default,
                                ),
                            layout = ButtonUiState.Layout.Large,
                            style = ButtonUiState.Style.Text,
                        ),
                    onClick = { obtainEvent(ChatRoomTopBarEvent.VideoClick) },
                    enabled = true,
                )
            }
        },
        scrollBehavior = scrollBehavior,
        modifier = modifier,
    )
}

/**
 * Lays out the title as an avatar beside a text column. A tap anywhere in the row emits
 * ClickEvent, unless the chat is a support chat.
 */
@Composable
fun ChatRoomTopBarContent(
    uiState: ChatRoomTopAppBarUIState,
    obtainEvent: (ChatRoomEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Read once per composition, so the clickable below is rebuilt with the current value whenever
    // the state changes. Support chats have no profile to open.
    val isHeaderClickable = !uiState.isSupport
    // spacedBy(12.dp) puts a fixed 12 dp gap between the avatar and the text column.
    Row(
        // Header click without a ripple indication
        modifier =
            modifier.composed {
                // remember inside composed gives each use of this modifier its own interaction
                // source, which is kept across recompositions. When enabled is false, taps are
                // ignored and no event is sent.
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = isHeaderClickable,
                    onClick = { obtainEvent(ChatRoomTopBarEvent.ClickEvent) },
                )
            },
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // VIP support chats get a VipSupportAvatar in place of the image avatar. Its badge follows
        // isOnline, and its 24 dp content sits inside a 40 dp box so it matches the size of the
        // regular avatar.
        if (uiState.isVipSupport) {
            VipSupportAvatar(
                isVip = true,
                modifier = Modifier.size(40.dp),
                size = 24.dp,
                showBadge = uiState.isOnline,
            )
        } else {
            // avatarUrl and isOnline are passed as lambdas, so Avatar reads them only when it
            // needs them.
            Avatar(
                modifier =
                    Modifier
                        .size(40.dp)
                        .clip(CircleShape),
                imageModel = { uiState.avatarUrl },
                cdnResizeOptions = ImageSizePreset.ThumbnailSize,
                isOnline = { uiState.isOnline },
            )
        }

        // The column stacks the name row above the optional earnings row, with a 2 dp gap between
        // them.
        Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Support chats show uiState.name and all other chats show displayName, so the two
                // fields can differ for the same chat.
                Text(
                    text = if (uiState.isSupport) uiState.name else uiState.displayName,
                    style =
                        MaterialTheme.typography.titleMedium.copy(
                            fontWeight = FontWeight.SemiBold,
                        ),
                    color = AppTheme.colors.font.default,
                )

                // The verified icon appears only when canAccessDomain is true. Its
                // contentDescription is null, so accessibility services treat it as decoration.
                if (uiState.canAccessDomain) {
                    Icon(
                        painter = painterResource(Res.drawable.verified),
                        contentDescription = null,
                        modifier = Modifier.size(14.dp),
                        tint = AppTheme.colors.brand.accent,
                    )
                }
            }

            // The earnings row is shown only to accounts that earn points.
            if (AccountRole.hasPermission(LocalAccountRole.current, Permission.EarnPoints)) {
                // Shows an icon, a 4 dp gap and then the earnings value, all centered vertically
                // in one line.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    LolaIcon(
                        IconUiState(
                            token = IconUiState.IconToken.DrawableToken(Res.drawable.beancheck),
                            size = IconUiState.IconSize.SmallSize,
                        ),
                    )

                    Spacer(Modifier.width(4.dp))

                    // The earnings value is rendered with toString, and no further formatting is
                    // applied here. Grouping or units would have to be added to this line or to
                    // the value in uiState.
                    Text(
                        text = uiState.earnings.toString(),
                        style = AppTheme.typography.body2.regular,
                        color = AppTheme.colors.font.secondary,
                    )
                }
            }
        }
    }
}
