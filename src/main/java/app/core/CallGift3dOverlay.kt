/*
 * Shows a local 3D gift video over the call screen while the injected PendingSignal holds a
 * non-null string, which is used as the video's path. The overlay calls the MessageListener's
 * onStart in three cases: when it leaves composition, when the lifecycle reaches ON_STOP, and on
 * each call-state emission where no call is InCall. When playback ends, release() is called on the
 * same source.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.compose.koinInject

@Composable
fun CallGift3dVideoOverlay(
    modifier: Modifier = Modifier,
    onToggleCallUi: () -> Unit
) {
    val sessionSource: PendingSignal = koinInject()
    val messageListener: MessageListener = koinInject()
    val callService: CallService = koinInject()
    // Collection runs only while the lifecycle is at least STARTED, and each new value recomposes
    // the overlay.
    val connectionState by sessionSource.values.collectAsStateWithLifecycle()

    // The Unit key makes this run once per entry into composition, so dispose fires exactly when
    // the overlay is removed.
    DisposableEffect(Unit) { return@DisposableEffect DisposeHandle(messageListener) }

    LaunchedEffect(Unit) {
        // This collect call suspends for as long as the overlay is composed and is cancelled when
        // it leaves. For example, a map holding one InCall entry does nothing, while an empty map
        // triggers onStart.
        callService.callStates().collect(StatusCollector(messageListener))
    }

    LifecycleEventEffect(Lifecycle.Event.ON_STOP) {
        stopGiftVideo(messageListener)
    }

    val uiKey = currentUiKey(connectionState)
    if (uiKey != null) {
        // Keying on the path discards the previous player's remembered state whenever the path
        // changes, so each new video starts fresh.
        key(uiKey) {
            Gift3dLocalVideoOverlay(
                absolutePath = uiKey,
                onPlaybackEnded = { dismissCallUi(sessionSource) },
                onSurfaceTap = onToggleCallUi,
                modifier = modifier
            )
        }
    }
}

/**
 * This returns its input unchanged, so a null value hides the overlay entirely.
 */
private fun currentUiKey(connectionState: String?) = connectionState
private fun dismissCallUi(sessionSource: PendingSignal) = sessionSource.release()
private fun stopGiftVideo(messageListener: MessageListener) = messageListener.onStart()
