package app.core

import androidx.compose.ui.graphics.vector.ImageVector
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * A message to show to the user, with its display options.
 */
data class MessageItem(
    val id: String,
    val type: MessageType,
    val title: UiText,
    val subtitle: UiText? = null,
    val icon: ImageVector? = null,
    val payload: Any? = null,

    val priority: MessagePriority = MessagePriority.Normal,
    val duration: Duration = 4.toDuration(DurationUnit.SECONDS),
    val dismissible: Boolean = false,
    val autoDismiss: Boolean = true,
    val persistent: Boolean = true,
    val action: MessageAction? = null
)
