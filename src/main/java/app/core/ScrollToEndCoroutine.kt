/*
 * Suspend action that jumps a ScrollState straight to its maximum offset, without animation.
 */
package app.core

import androidx.compose.foundation.ScrollState

class ScrollToEndCoroutine(private val state: ScrollState) {
    suspend operator fun invoke() { state.scrollTo(state.maxValue) }
}
