/*
 * Composables that wrap outgoing chat message content in a bubble chosen from the message status.
 * For a failed status, the two outgoing containers nest the bubble inside
 * FailedChatMessageContainer, which puts a tappable circle beside it that sends a retry event
 * through the obtainEvent callback. Otherwise they use the regular, violated or gift bubble
 * directly. OutgoingChatMessagePaddingsAndOrientation right-aligns the result within a full-width
 * row.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import ai.lola.app.feature.chats.chat_room.ui.model.ChatItem.ChatMessageStatus

@Composable
internal fun OutgoingChatMessagePaddingsAndOrientation(
    modifier: Modifier = Modifier,
    withSpacers: Boolean = true,
    content: @Composable BoxScope.() -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top,
    ) {
        // When withSpacers is false, no margins are added, so the content can reach both edges of
        // the row.
        if (withSpacers) {
            Spacer(Modifier.width(50.dp))
        }

        // With weight and fill = false, the box shrinks to fit its content but never grows past
        // the space left after the spacers. Long content therefore wraps instead of pushing out
        // the 50dp left margin.
        Box(modifier = Modifier.weight(1f, fill = false), contentAlignment = Alignment.CenterEnd) {
            content()
        }

        if (withSpacers) {
            Spacer(Modifier.width(16.dp))
        }
    }
}

@Composable
internal fun OutgoingGiftMessageContainer(
    status: ChatMessageStatus, obtainEvent: (OutgoingMessageEvent) -> Unit,
    shape: Shape, modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    // On the failed path, the caller's modifier goes to the outer column holding the retry row.
    // The inner gift bubble gets the default modifier.
    if (status is ChatMessageStatus.FailedStatus) {
        FailedChatMessageContainer(obtainEvent, shape, modifier) {
            GiftMessageContainer(shape = shape) {
                content()
            }
        }
    } else {
        GiftMessageContainer(shape, modifier) {
            content()
        }
    }
}

@Composable
internal fun OutgoingChatMessageContainer(
    status: ChatMessageStatus, obtainEvent: (OutgoingMessageEvent) -> Unit, shape: Shape,
    isViolated: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    // The failed status is checked first, so a failed message never gets the violated styling,
    // even when isViolated is true.
    if (status is ChatMessageStatus.FailedStatus) {
        FailedChatMessageContainer(obtainEvent, shape, modifier) {
            ChatMessageContainer(shape) {
                content()
            }
        }
    } else {
        if (isViolated) {
            ViolatedMessageContainer(shape = shape, modifier = modifier) {
                content()
            }
        } else {
            ChatMessageContainer(shape, modifier) {
                content()
            }
        }
    }
}

@Composable
internal fun ViolatedMessageContainer(
    shape: Shape, modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
    ) {
    // The border and the fill use the same color at alpha 0.24 and 0.12. The caller's modifier is
    // applied to the inner Box rather than the Surface, so any padding it carries lands inside the
    // tinted shape.
    Surface(modifier =  Modifier.border(1.dp, Color(0xFFEE5050).copy(alpha = 0.24f), shape), shape = shape, color = Color(0xFFEE5050).copy(alpha = 0.12f), contentColor = Color.Transparent) {
        Box(modifier, Alignment.TopStart) {
            content()
        }
    }
}

@Composable
internal fun ChatMessageContainer(
    shape: Shape, modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    // The caller's modifier is applied inside the Surface here as well, so padding sits within the
    // card-colored shape.
    Surface(shape = shape, color = AppTheme.colors.optional.card, contentColor = AppTheme.colors.font.default) {
        Box(modifier, Alignment.TopStart) {
            content()
        }
    }
}

@Composable
internal fun FailedChatMessageContainer(
    obtainEvent: (OutgoingMessageEvent) -> Unit,
    shape: Shape,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.End,
    ) {
        // The retry circle is 28dp and centered vertically against the message, with an 8dp gap
        // before it.
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Tapping this circle asks to resend the failed message
            Box(
                modifier = Modifier
                    .size(28.dp)
                    .clip(CircleShape)
                    .clickable { obtainEvent(OutgoingMessageEvent.RetryMessageEvent.INSTANCE) },
                contentAlignment = Alignment.Center,
            ) { }
            Spacer(Modifier.width(8.dp))
            content()
        }
    }
}

@Composable
internal fun GiftMessageContainer(
    shape: Shape, modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    // This container uses no Surface, so it sets no card color or content color of its own. The
    // shape is used only for the background call.
    Box(
        modifier = modifier.background(Color.Transparent, shape),
        contentAlignment = Alignment.TopStart,
    ) {
        content()
    }
}
