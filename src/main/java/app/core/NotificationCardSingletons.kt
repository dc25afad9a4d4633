/*
 * Supplies preview content for in-app notification cards. Three card previews pass
 * inAppNotificationCard a MessageItem that differs only in messageType. The avatar previews draw
 * the round app icon clipped to a 40dp circle, and the message preview calls
 * showCircleNotificationCard with fixed strings and URL lambdas. The top-level lambda values wrap
 * these previews so each can be passed as a composable slot.
 */
package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import kotlin.time.Duration.Companion.seconds

/**
 * Top-level vals are created once, so every reference shares the same lambda instance. The
 * BoxScope receiver is handed on as an ordinary argument.
 */
val avatarImageLambda: @Composable BoxScope.() -> Unit =
        @Composable {
            PreviewAvatarImage(this)
        }

val fallbackAvatarLambda: @Composable BoxScope.() -> Unit =
        @Composable {
            PreviewFallbackAvatar(this)
        }

val textLambda: @Composable () -> Unit =
        @Composable {
            PreviewMessageText()
        }

val titleCardLambda: @Composable () -> Unit =
        @Composable {
            PreviewSuccessCard()
        }

val alternateCardLambda: @Composable () -> Unit =
        @Composable {
            PreviewErrorCard()
        }

val defaultCardLambda: @Composable () -> Unit =
        @Composable {
            PreviewDefaultCard()
        }

@Composable
fun PreviewDefaultCard() {
    // The three positional nulls fill the parameters between text and priority. The card is low
    // priority, lasts six seconds and does not dismiss itself.
    inAppNotificationCard(
        MessageItem(
            id = "scelerisque",
            messageType = MessageType.Default,
            text = ofText("Title"),
            null,
            null,
            null,
            priority = MessagePriority.Low,
            duration = 6.seconds,
            autoDismissible = false,
            isDismissed = false,
            incrementRetry = false,
            previous = null,
            debounceMs = null
        )
    )
}

@Composable
fun PreviewSuccessCard() {
    inAppNotificationCard(
        MessageItem(
            id = "scelerisque",
            messageType = MessageType.Success,
            text = ofText("Title"),
            null,
            null,
            null,
            priority = MessagePriority.Low,
            duration = 6.seconds,
            autoDismissible = false,
            isDismissed = false,
            incrementRetry = false,
            previous = null,
            debounceMs = null
        )
    )
}

@Composable
fun PreviewErrorCard() {
    inAppNotificationCard(
        MessageItem(
            id = "scelerisque",
            messageType = MessageType.Error,
            text = ofText("Title"),
            null,
            null,
            null,
            priority = MessagePriority.Low,
            duration = 6.seconds,
            autoDismissible = false,
            isDismissed = false,
            incrementRetry = false,
            previous = null,
            debounceMs = null
        )
    )
}

@Composable
fun PreviewAvatarImage(boxScope: BoxScope) {
    // This icon gets a content description from resources, so accessibility services announce it,
    // unlike the fallback avatar below.
    Image(
        imageVector = roundAppIcon(IconSet),
        contentDescription = Res.string.notificationAvatarDescription.toText().compose(),
        modifier = Modifier.size(40.dp).clip(CircleShape)
    )
}

/**
 * Draws the same image as PreviewAvatarImage, but with a null contentDescription, which marks it
 * as decorative so accessibility services skip it.
 */
@Composable
fun PreviewFallbackAvatar(boxScope: BoxScope) {
    // Fallback avatar rendering
    Image(
        imageVector = roundAppIcon(IconSet),
        contentDescription = null, modifier = Modifier.size(40.dp).clip(CircleShape)
    )
}

@Composable
fun PreviewMessageText() {
    // The icon slot receives a lambda that returns null, and avatarUrl receives one that returns
    // the sample URL, so the card gets an avatar address but no icon value.
    showCircleNotificationCard(
        title = "Text",
        message = "message",
        icon = {
            noAvatarUrl()
        },
        avatarUrl = {
            sampleAvatarUrl()
        }
    )
}

fun noAvatarUrl(): String? = null

fun sampleAvatarUrl(): String =
    "https://media.example/avatars/image/sample-avatar.jpg"
