package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier

@Composable
fun InAppNotificationSlot(
    component: ComponentProvider,
    modifier: Modifier = Modifier
) {
    // The root's holder always holds the snackbar component that queues in-app notifications.
    val notificationStore = component.component as SnackbarComponent
    val notification by notificationStore.currentItemFlow.collectAsState()
    // Visibility is held apart from the notification, so hiding the slot does not clear it; it
    // shows again once visible.
    val isVisible by notificationStore.visibleFlow.collectAsState()

    // Only show the current notification while the slot is visible
    val visibleNotification = notification.takeIf { isVisible }

    InAppNotificationHost(
        notification = visibleNotification,
        onDismiss = { component.destroy() },
        modifier = modifier
    )
}
