package app.core

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Shows what a screen component's effects open: the sheets and dialogs it queues (pay, gifts,
 * actions, the media picker) are drawn here, over the screen that calls this after its content.
 */
@Composable
fun ComponentEffects(component: BottomSheetNavigator) {
    bottomSheetSlot(component, modifier = Modifier.fillMaxSize())
}
