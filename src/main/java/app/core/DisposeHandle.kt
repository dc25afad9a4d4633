/*
 * Returned by the overlay's DisposableEffect, so the listener's onStart runs once the effect
 * leaves composition.
 */
package app.core

import androidx.compose.runtime.DisposableEffectResult

class DisposeHandle(
    private val messageListener: MessageListener
) : DisposableEffectResult {
    override fun dispose() {
        messageListener.onStart()
    }
}
