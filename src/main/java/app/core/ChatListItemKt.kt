/*
 * Renders one chat-list row from a single ChatItemUiState. On the left is a 56dp avatar. To its
 * right is a column with two lines: the name, an optional coin count, the read status and the
 * timestamp on the first; the last-message preview, an optional icon and an unread badge on the
 * second. The whole row is wired to onClick through clickableSingle. VIP support chats get a
 * different avatar and a localized name, support users get their markdown flattened to plain text,
 * and the coin count appears only for account roles holding the EarnPoints permission.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.stringResource

/**
 * Stateless apart from the remembered markdown join, so the same uiState always produces the same
 * row layout.
 */
@Composable
fun ChatListItem(uiState: ChatItemUiState, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.clickableSingle(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Inside this branch isVip is always true, because the branch is only taken when
        // isVipSupport is set.
        if (uiState.isVipSupport) {
            VipSupportAvatar(isVip = uiState.isVipSupport, modifier = Modifier.size(56.dp))
        } else {
            // The image and online state are passed as lambdas, so Avatar reads them when it needs
            // them. forceOnline follows isSupport, not isVipSupport.
            Avatar(
                modifier = Modifier.size(56.dp),
                imageModel = { uiState.avatar },
                cdnResizeOptions = ImageSizePreset.ThumbnailSize,
                isOnline = { uiState.isOnline },
                forceOnline = uiState.isSupport
            )
        }
        // weight(1f) gives the text column all the width left after the 56dp avatar and the 12dp
        // gap.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // With fill = false, the name group takes only the width it needs, up to the
                // remaining space. The timestamp group on the right keeps its full width, and the
                // coin count stays next to the name instead of being pushed to the far edge.
                Row(
                    modifier = Modifier.weight(1f, fill = false),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    val rawName = if (uiState.isVipSupport) {
                        stringResource(Res.string.vip_support_chat_name)
                    } else {
                        uiState.name
                    }
                    // Its own non-filling weight lets a long name shrink and ellipsize first, so
                    // the coin amount after it stays visible.
                    Text(
                        text = rawName,
                        modifier = Modifier.weight(1f, fill = false),
                        color = AppTheme.colors.font.default,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = AppTheme.typography.h5
                    )

                    // The role comes from the LocalAccountRole composition local, so the check
                    // follows whatever role the enclosing screen provides.
                    if (AccountRole.hasPermission(LocalAccountRole.current, Permission.EarnPoints)) {
                        val coinAmount = uiState.coinAmount
                        // Zero or negative amounts hide the whole coin group, spacers included.
                        if (coinAmount > 0) {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Spacer(modifier = Modifier.width(8.dp))
                                LolaIcon(
                                    IconUiState(
                                        token = IconUiState.IconToken.DrawableToken(Res.drawable.ic_point),
                                        size = IconUiState.IconSize.SmallSize
                                    )
                                )
                                Spacer(modifier = Modifier.width(4.dp))
                                Text(
                                    text = uiState.coinAmount.toString(),
                                    color = AppTheme.colors.font.secondary,
                                    style = AppTheme.typography.body2.regular
                                )
                            }
                        }
                    }
                }
                // The start padding guarantees at least 16dp between the name group and this
                // status/time group. A read icon appears only when lastMessageType is a
                // ReadStatus. Any other type, such as Incoming, shows just the timestamp.
                Row(
                    modifier = Modifier.padding(start = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    (uiState.lastMessageType as? ChatItemUiState.LastMessageType.ReadStatus)?.let { readStatus ->
                        when (readStatus) {
                            ChatItemUiState.LastMessageType.ReadStatus.Unread -> {
                                LolaIcon(
                                    IconUiState(
                                        token = IconUiState.IconToken.VectorToken(IconSet.UnreadList),
                                        size = IconUiState.IconSize.SmallSize,
                                        tint = AppTheme.colors.brand.accent
                                    )
                                )
                            }
                            ChatItemUiState.LastMessageType.ReadStatus.Read -> {
                                LolaIcon(
                                    IconUiState(
                                        token = IconUiState.IconToken.VectorToken(IconSet.ReadIcon),
                                        size = IconUiState.IconSize.SmallSize,
                                        tint = AppTheme.colors.brand.accent
                                    )
                                )
                            }
                        }
                    }
                    // The timestamp is an already formatted string and is shown as is.
                    Text(
                        text = uiState.timestamp,
                        style = AppTheme.typography.body2.regular,
                        color = AppTheme.colors.font.muted
                    )
                }
            }
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The icon is optional; when it is null, the message text starts at the left edge
                // of this row.
                uiState.lastMessageIcon?.let { rawIcon ->
                    LolaIcon(
                        IconUiState(
                            token = IconUiState.IconToken.VectorToken(rawIcon),
                            size = IconUiState.IconSize.SmallSize,
                            tint = AppTheme.colors.icon.default
                        )
                    )
                }
                // Support chats show the last message as markdown flattened to plain text.
                val lastMessage = if (uiState.isSupportUser) {
                    // Parsing runs on every recomposition. remember(nodes) reuses the joined
                    // string only while the new node list compares equal to the previous one.
                    val nodes = MarkdownNode.parse(uiState.lastMessage)
                    remember(nodes) {
                        // Regular nodes contribute their text and links contribute only their
                        // title. For example, Regular "See " followed by Link titled "docs"
                        // becomes "See docs".
                        nodes.joinToString("") { node ->
                            when (node) {
                                is MarkdownNode.Regular -> node.text
                                is MarkdownNode.Link -> node.title
                            }
                        }
                    }
                } else {
                    uiState.lastMessage
                }

                // weight(1f) makes the preview take the space left between the optional icon and
                // the optional unread badge. The preview ellipsizes to one line, so the badge is
                // never pushed out. The badge itself appears only for Incoming messages whose
                // unreadCount label is non-null.
                Text(
                    text = lastMessage,
                    modifier = Modifier.weight(1f),
                    style = AppTheme.typography.body1.regular,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    color = AppTheme.colors.font.secondary
                )
                (uiState.lastMessageType as? ChatItemUiState.LastMessageType.Incoming)?.unreadCount?.let { label ->
                    UnreadCountBadge(text = label)
                }
            }
        }
    }
}
