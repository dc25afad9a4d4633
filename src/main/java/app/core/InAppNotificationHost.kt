/*
 * Shows one in-app notification at a time as a card that slides in from above the top edge, below
 * the status bar. When the notification changes, the old card is hidden before the next one
 * appears. The composable keeps its own displayed notification and visibility flag, which lag
 * behind the parameter during animations, so taps and swipes act on what is on screen. Dismissals
 * are reported through onDismiss, and the caller's next value of the parameter decides what is
 * shown.
 */
package app.core

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

@Composable
fun InAppNotificationHost(
    notification: MessageItem?,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // What is rendered. It trails the parameter by the 400 ms exit animation when a notification
    // is replaced or removed.
    var currentNotification by remember { mutableStateOf<MessageItem?>(null) }
    var isVisible by remember { mutableStateOf(false) }

    // Keyed on the parameter, so a new value cancels any pending delay and reruns this logic.
    LaunchedEffect(notification) {
        // A first notification, or an update with the same id, is shown at once with no exit
        // animation.
        if (notification != null && (currentNotification == null || currentNotification?.id == notification.id)) {
            currentNotification = notification
            isVisible = true
        } else if (notification != null && currentNotification?.id != notification.id) {
            isVisible = false
            // Matches the 400 ms exit tween, so the old card finishes sliding out before its
            // content is replaced.
            delay(400)
            currentNotification = notification
            isVisible = true
        } else if (notification == null && currentNotification != null) {
            isVisible = false
            delay(400)
            currentNotification = null
        }
    }

    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        AnimatedVisibility(
            visible = isVisible && currentNotification != null,
            enter = slideInVertically(
                animationSpec = tween(durationMillis = 400),
                initialOffsetY = { fullHeight -> -fullHeight * 2 }
            ),
            exit = slideOutVertically(
                animationSpec = tween(durationMillis = 400),
                targetOffsetY = { fullHeight -> -fullHeight * 2 }
            ),
            modifier = Modifier
                .align(Alignment.TopCenter)
                .windowInsetsPadding(WindowInsets.statusBars)
                .padding(horizontal = 8.dp)
                .clickableSingle {
                    // Captures the displayed notification, which can differ from the parameter
                    // while a replacement is animating.
                    val tapped = currentNotification
                    when (val action = tapped?.action) {
                        is MessageAction.ActionWithCallback -> {
                            // The caller is told of the dismissal of its current notification
                            // before the action's callback runs.
                            if (tapped?.id == notification?.id) onDismiss()
                            action.callback()
                        }
                        MessageAction.ActionDismiss -> {
                            // onDismiss runs only if the tapped card is still the caller's current
                            // notification, so a tap on an outgoing card does not dismiss its
                            // replacement.
                            if (tapped?.id == notification?.id) onDismiss()
                        }
                        MessageAction.ActionNone -> { }
                        null -> { }
                    }
                }
                .then(
                    if (currentNotification?.persistent == true) {
                        Modifier
                            .swipeUpToDismiss {
                                // Hiding locally starts the exit animation at once, before the
                                // caller updates the parameter.
                                isVisible = false
                                onDismiss()
                            }
                    } else {
                        Modifier
                    }
                )
        ) {
            currentNotification?.let { notif ->
                InAppNotificationCard(notif)
            }
        }
    }
}
