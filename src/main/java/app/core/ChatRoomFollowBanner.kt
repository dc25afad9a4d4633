/*
 * Shows a one-line follow banner in a chat room, with content chosen from the ChatListItem state,
 * and passes taps to the caller through obtainEvent. ChatRoomFollowBanner draws the animated outer
 * frame: two dividers around a box that overlays the state content and a close icon.
 * ChatRoomFollowBannerContent picks the icon and text for each state. Both follow actions send
 * FollowClick and the close icon sends CloseClick. Neither composable keeps state of its own, so
 * the banner changes only when the caller passes a new uiState.
 */
package app.core

import ai.lola.app.feature.chats.chat_room.ui.ChatListItem
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandIn
import androidx.compose.animation.shrinkOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.PersonAdd
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.stringResource

@Composable
internal fun ChatRoomFollowBanner(
    uiState: ChatListItem,
    obtainEvent: (ChatRoomUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The banner shows for every state except HiddenState. While the exit animation runs, the
    // content is still composed with HiddenState, so the text area is already empty as it shrinks.
    AnimatedVisibility(
        visible = uiState !is ChatListItem.HiddenState,
        modifier = Modifier.fillMaxWidth(),
        enter = expandIn(),
        exit = shrinkOut()
    ) {
        // The caller's modifier is applied here rather than to AnimatedVisibility. Any size or
        // padding it adds therefore sits inside the animated region and between the dividers.
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = AppTheme.colors.optional.stroke
            )
            // The centred content and the end-aligned close icon share this box. The content Row
            // has 40dp of horizontal padding, which keeps its text clear of the icon. The icon
            // takes 4dp end padding, 4dp inner padding, 24dp of icon and 4dp more inner padding,
            // so 36dp in total, which stays inside the 40dp.
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                ChatRoomFollowBannerContent(uiState, obtainEvent = obtainEvent)

                // Modifier order matters here. The clip comes before clickable so the ripple is
                // circular. The padding after clickable widens the tap target to 24 + 2×4 = 32dp
                // around the icon.
                LolaIcon(
                    uiState = IconUiState(
                        token = IconUiState.IconToken.VectorToken(Icons.Filled.Close),
                        size = IconUiState.IconSize.LargeSize,
                        tint = AppTheme.colors.icon.muted
                    ),
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = 4.dp)
                        .clip(CircleShape)
                        .clickable { obtainEvent(ChatRoomUiEvent.CloseClick.INSTANCE) }
                        .padding(4.dp)
                        .size(24.dp)
                )
            }
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = AppTheme.colors.optional.stroke
            )
        }
    }
}

@Composable
private fun ChatRoomFollowBannerContent(
    uiState: ChatListItem,
    modifier: Modifier = Modifier,
    obtainEvent: (ChatRoomUiEvent) -> Unit,
) {
    // spacedBy with zero space and CenterHorizontally packs the children together and centres them
    // as a group. An icon, spacer and text therefore stay side by side in the middle.
    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = 40.dp),
        horizontalArrangement = Arrangement.spacedBy(space = 0.dp, alignment = Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // HiddenState draws nothing. This leaves an empty row while the banner animates out.
        when (uiState) {
            is ChatListItem.HiddenState -> {}

            is ChatListItem.FollowedState -> {
                LolaIcon(
                    uiState = IconUiState(
                        token = IconUiState.IconToken.VectorToken(Icons.Filled.Check),
                        size = IconUiState.IconSize.SmallSize,
                        tint = AppTheme.colors.font.secondary
                    )
                )
                Spacer(modifier = Modifier.width(6.dp))
                // The 12dp vertical padding on the text sets the row height for this state. Long
                // user names are cut to one line with an ellipsis.
                Text(
                    text = stringResource(StringResources2.chatFollowBannerYouFollowed.value, uiState.userName),
                    modifier = Modifier.padding(vertical = 12.dp),
                    color = AppTheme.colors.font.secondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme.typography.body2.regular
                )
            }

            is ChatListItem.FollowBackState -> {

                // In this state the whole label is the tap target. The 4dp padding sits outside
                // the circular clip, and the 8dp padding inside it enlarges the clickable,
                // rippling area around the text.
                Text(
                    text = stringResource(StringResources2.chatFollowBannerFollowBack.value, uiState.userName),
                    modifier = Modifier
                        .padding(4.dp)
                        .clip(CircleShape)
                        .clickable { obtainEvent(ChatRoomUiEvent.FollowClick.INSTANCE) }
                        .padding(8.dp),
                    color = AppTheme.colors.font.default,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme.typography.body2.regular
                )
            }

            is ChatListItem.FollowLinkState -> {
                LolaIcon(
                    uiState = IconUiState(
                        token = IconUiState.IconToken.VectorToken(Icons.Filled.PersonAdd),
                        size = IconUiState.IconSize.SmallSize,
                        tint = AppTheme.colors.brand.accent
                    )
                )
                Spacer(modifier = Modifier.width(6.dp))
                // The text is built from the followed-you sentence, a space and then a link span.
                // Only the span holds the follow word, so tapping the rest of the line does
                // nothing.
                val followText = buildAnnotatedString {
                    append(
                        stringResource(StringResources2.chatFollowBannerFollowedYou.value, uiState.userName)
                    )
                    append(" ")
                    val linkStyle = TextLinkStyles(
                        style = SpanStyle(
                            color = AppTheme.colors.font.default
                        )
                    )
                    // Tapping inside this span calls linkInteractionListener, which sends the same
                    // FollowClick as the follow-back label. The link uses the default font colour,
                    // so it stands out from the accent colour of the surrounding text.
                    withLink(
                        LinkAnnotation.Clickable(
                            tag = "chat_follow_banner_follow_back",
                            styles = linkStyle,
                            linkInteractionListener = { obtainEvent(ChatRoomUiEvent.FollowClick.INSTANCE) }
                        )
                    ) {
                        append(stringResource(StringResources2.chatFollowBannerFollow.value))
                    }
                }

                // Unlike the follow-back case, this Text has no clickable modifier. Clicks are
                // handled only by the link annotation inside followText.
                Text(
                    text = followText,
                    modifier = Modifier
                        .clip(CircleShape)
                        .padding(vertical = 12.dp),
                    color = AppTheme.colors.brand.accent,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme.typography.body2.regular
                )
            }
        }
    }
}
