/*
 * Draws the chat room's single-media and media-group bubbles, both built from one private tile.
 * Each public function picks its container from the item's type. PhotoMediaType goes in the
 * incoming container, and VideoMediaType goes in the outgoing one. The outgoing container also
 * gets the message status, and its own events come back wrapped in ChatMediaEvent.OutgoingMessage.
 * Every tile turns taps into ChatMediaEvent values through the obtainEvent callback passed down to
 * it.
 */
package app.core

import ai.lola.app.feature.chats.chat_room.ui.model.ChatItem
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The photo or video bubble of the chat room: the media's preview in the bubble's shape, a play
 * mark on videos and, for paid media still locked, a blurred preview with a lock and the gift price.
 * A tap on locked media asks to unlock it ([ChatMediaEvent.Unlock]), on the price its gift
 * ([ChatMediaEvent.GiftClick]), otherwise it opens the media ([ChatMediaEvent.Open]).
 */
@Composable
fun chatMediaMessage(
    uiState: ChatItem.SingleMediaItem,
    obtainEvent: (ChatMediaEvent) -> Unit,
    shape: Shape,
    modifier: Modifier = Modifier,
) {
    // The `when` covers both MessageDirection values, so adding a value stops this from compiling
    // until it gets a branch.
    when (uiState.type) {
        ChatItem.MessageDirection.PhotoMediaType -> IncomingChatMessagePaddings {
            IncomingChatMessageContainer(shape, modifier) {
                // A single tile is clipped to the bubble's own shape and keeps its time overlay,
                // since showTime defaults to true.
                MediaTile(uiState, obtainEvent, shape, Modifier.size(MEDIA_SIZE))
            }
        }

        ChatItem.MessageDirection.VideoMediaType -> OutgoingChatMessagePaddingsAndOrientation {
            OutgoingChatMessageContainer(
                uiState.status,
                { event -> obtainEvent(ChatMediaEvent.OutgoingMessage(event)) },
                shape,
                false,
                modifier,
            ) {
                // The same tile as the incoming branch; only the surrounding container differs.
                MediaTile(uiState, obtainEvent, shape, Modifier.size(MEDIA_SIZE))
            }
        }
    }
}

/**
 * Several photos or videos sent in one message: their tiles in rows of two inside one bubble; each
 * tile reports its own item's events.
 */
@Composable
fun ChatMediaGroupMessage(
    uiState: ChatItem.MediaGroupItem,
    obtainEvent: (ChatMediaEvent) -> Unit,
    shape: Shape,
    modifier: Modifier = Modifier,
) {
    // The grid is built once as a lambda so both container branches below draw the same content.
    val grid: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(4.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // Items are laid out in pairs, so 5 items give rows of 2, 2 and 1, with the last tile
            // alone at the start of its row. An empty list draws no rows, only the time row.
            uiState.items.chunked(2).forEach { row ->
                Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    // Group tiles use the standard chat shape rather than the bubble's shape. They
                    // hide their own time, since the group shows one shared time row below.
                    row.forEach { item ->
                        MediaTile(item, obtainEvent, ChatShapeDefaults.standard, Modifier.size(GROUP_TILE_SIZE), showTime = false)
                    }
                }
            }
            // The shared time and status sit at the end of the column, under the last row of
            // tiles.
            Row(
                modifier = Modifier.align(Alignment.End).padding(end = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = uiState.time.compose(),
                    color = AppTheme.colors.font.secondary,
                    style = AppTheme.typography.body2.regular,
                )
                ReadOrSentStatus(uiState.type, uiState.status)
            }
        }
    }
    // Same container choice as the single-media bubble.
    when (uiState.type) {
        ChatItem.MessageDirection.PhotoMediaType -> IncomingChatMessagePaddings {
            IncomingChatMessageContainer(shape, modifier) { grid() }
        }

        ChatItem.MessageDirection.VideoMediaType -> OutgoingChatMessagePaddingsAndOrientation {
            OutgoingChatMessageContainer(
                uiState.status,
                { event -> obtainEvent(ChatMediaEvent.OutgoingMessage(event)) },
                shape,
                false,
                modifier,
            ) { grid() }
        }
    }
}

/**
 * Draws one media item. The tap sends Unlock while the item counts as locked, otherwise Open.
 * Locked items get a lock and an optional gift price pill, unlocked videos get a play mark, and a
 * time-and-status chip can sit in the corner.
 */
@Composable
private fun MediaTile(
    item: ChatItem.SingleMediaItem,
    obtainEvent: (ChatMediaEvent) -> Unit,
    shape: Shape,
    modifier: Modifier,
    showTime: Boolean = true,
) {
    // Paid media stays locked until it is unlocked; its own sender sees it unlocked.
    val locked = item.isLocked && !item.freeUnlock
    Box(
        modifier = modifier
            .clip(shape)
            .background(AppTheme.colors.optional.card)
            .clickableSingle {
                // The Unlock event carries the item's contentId, which may be null. The Open event
                // carries the item's numeric id.
                obtainEvent(if (locked) ChatMediaEvent.Unlock(item.contentId) else ChatMediaEvent.Open(item.id))
            },
        contentAlignment = Alignment.Center,
    ) {
        // The tile loads the thumbnail when there is one and falls back to the full url. Blur also
        // applies to unlocked items flagged with showSensitivityOverlayAtStart. Such a tile still
        // opens on tap, because the tap handler looks only at `locked`.
        AsyncImage(
            model = { item.thumbnailUrl ?: item.url },
            contentDescription = item.title,
            modifier = Modifier.matchParentSize(),
            blur = locked || item.showSensitivityOverlayAtStart,
            size = ImageSizePreset.ThumbnailSize,
        )
        if (locked) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Icon(Icons.Filled.Lock, contentDescription = null, tint = Color.White)
                val giftId = item.giftId
                // The price pill appears only when both giftId and giftPrice are present.
                // Otherwise a locked tile shows just the lock. giftId is read into a local so the
                // click lambda captures a non-null value.
                if (giftId != null && item.giftPrice != null) {
                    Spacer(Modifier.height(8.dp))
                    Row(
                        modifier = Modifier
                            .clip(CircleShape)
                            .background(AppTheme.colors.brand.primary)
                            .clickableSingle { obtainEvent(ChatMediaEvent.GiftClick(giftId)) }
                            .padding(horizontal = 10.dp, vertical = 4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The gift icon and its 4 dp gap are drawn only when an icon url exists,
                        // so the pill may show the price alone.
                        item.giftIconUrl?.let { icon ->
                            AsyncImage(model = { icon }, modifier = Modifier.size(16.dp))
                            Spacer(Modifier.width(4.dp))
                        }
                        Text(
                            text = item.giftPrice.toString(),
                            color = AppTheme.colors.font.invert,
                            style = AppTheme.typography.body2.emphasized,
                        )
                    }
                }
            }
        } else if (item.kind == ChatItem.SingleMediaItem.Kind.Video) {
            // The play mark shows only on unlocked videos; a locked video shows the lock instead.
            Icon(
                Icons.Filled.PlayArrow,
                contentDescription = null,
                tint = Color.White,
                modifier = Modifier.size(40.dp).clip(CircleShape).background(Color.Black.copy(alpha = 0.4f)),
            )
        }
        // False for group tiles, which rely on the group's shared time row.
        if (showTime) {
            Row(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(8.dp)
                    .clip(CircleShape)
                    .background(Color.Black.copy(alpha = 0.4f))
                    .padding(horizontal = 6.dp, vertical = 2.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = item.time.compose(),
                    color = Color.White,
                    style = AppTheme.typography.body2.regular,
                )
                ReadOrSentStatus(item.type, item.status)
            }
        }
    }
}

/**
 * A single media bubble is a 200 dp square.
 */
private val MEDIA_SIZE = 200.dp
/**
 * A full group row is 120 + 4 + 120 dp of tiles plus 4 dp padding on each side, which makes it 252
 * dp wide.
 */
private val GROUP_TILE_SIZE = 120.dp
