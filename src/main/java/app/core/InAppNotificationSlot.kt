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
    val notification by component.notificationStore().notificationState().collectAsState()
    // Visibility is held apart from the notification, so hiding the slot does not clear it; it
    // shows again once visible.
    val isVisible by component.notificationStore().visibilityState().collectAsState()

    // Only show the current notification while the slot is visible
    val visibleNotification = notification.takeIf { isVisible }

    InAppNotificationHost(
        notification = visibleNotification,
        onDismiss = { component.dismissCurrentNotification() },
        modifier = modifier
    )
}
