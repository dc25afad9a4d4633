/*
 * Draws the call icon for the given visibility state and wires its click to onCall through a
 * CallButtonAction.
 */
package app.core

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlin.reflect.KFunction

class AnimatedCallButton(
    private val visibilityState: AnimatedVisibilityState,
    private val onCall: KFunction<*>,
) {

    @Composable
    fun renderContent(scope: AnimatedVisibilityScope) {
        // Keyed on onCall, so the same action survives recomposition until a different callback is
        // passed.
        val click = remember(onCall) { CallButtonAction(onCall) }
        drawDesiredGiftIcon(state = visibilityState, onClick = click)
    }
}
