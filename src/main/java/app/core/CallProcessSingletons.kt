/*
 * Holds one shared composable lambda for an AnimatedVisibility content slot; each call ignores its
 * scope and draws CallViolation with a plain Modifier.
 */
package app.core

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object CallProcessSingletons {

    val visibilityContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        renderVisibilityContent(this)
    }

    @Composable
    private fun renderVisibilityContent(@Suppress("UNUSED_PARAMETER") scope: AnimatedVisibilityScope) {
        CallViolation(Modifier)
    }

}
