/*
 * Exposes software keyboard visibility as a Flow of booleans for the current Compose view. A
 * global layout listener compares the window's visible frame with the root view height and emits
 * only when the open state changes. The flow is remembered per view, and the listener is removed
 * when collection ends.
 */
package app.core

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

@Composable
fun keyboardAsFlow(): Flow<Boolean> {
    val view = LocalView.current
    return remember(view) {
        callbackFlow {
            var isKeyboardOpen: Boolean? = null
            val listener = ViewTreeObserver.OnGlobalLayoutListener {
                onKeyboardLayoutChanged(view, isKeyboardOpen) { newState ->
                    isKeyboardOpen = newState
                    trySend(newState)
                }
            }

            view.viewTreeObserver.addOnGlobalLayoutListener(listener)

            awaitClose {
                removeLayoutListener(view, listener)
            }
        }
    }
}

private fun onKeyboardLayoutChanged(
    view: View,
    currentState: Boolean?,
    onStateChanged: (Boolean) -> Unit,
) {
    val rect = Rect()
    view.getWindowVisibleDisplayFrame(rect)
    val screenHeight = view.rootView.height

    val keypadHeight = screenHeight - rect.bottom
    // The keyboard counts as open when the hidden bottom exceeds 15% of root height; for example,
    // a root 2000 high with bottom 1200 gives 800 > 300, so it is open.
    val newState = keypadHeight > screenHeight * 0.15

    if (currentState == null || newState != currentState) {
        onStateChanged(newState)
    }
}

private fun removeLayoutListener(view: View, listener: ViewTreeObserver.OnGlobalLayoutListener) {
    view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
}
