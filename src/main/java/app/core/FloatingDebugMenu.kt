/*
 * Draws a draggable debug button whose position is read from and saved to a position store.
 * Tapping it opens a feature-flag dialog, and the dialog's clear-log action calls reset on the
 * injected refreshable.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch
import org.koin.compose.koinInject

@Composable
fun FloatingDebugMenuOverlay(
    modifier: Modifier = Modifier,
) {
    val featureFlagOverrides: FeatureFlagOverrides = koinInject()
    val fabStore: FabPositionStore  = koinInject()
    val preferencesRepository: Refreshable = koinInject()
    val scope = rememberCoroutineScope()

    // The button starts at the stored coordinates, so a position saved after a drag is restored on
    // the next composition.
    val state                    = fabStore.position.collectAsState()
    val uiState                    = state.value
    var isOpen by remember { mutableStateOf(false) }

    DraggableDebugButton(
        initialX = uiState.x,
        initialY = uiState.y,
        onClick = { isOpen = true },
        onDragEnd = { x, y -> scope.launch { fabStore.savePosition(x, y) } },
        modifier = modifier,
    )

    if (isOpen) {
        DebugFlagsDialog(
            featureFlagOverrides = featureFlagOverrides,
            onClearLog = { preferencesRepository.reset() },
            onDismiss = { isOpen = false },
        )
    }
}
