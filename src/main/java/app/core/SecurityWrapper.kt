/*
 * Renders the given composable content directly, with no other branch applied.
 */
package app.core

import androidx.compose.runtime.Composable

@Composable
fun SecurityWrapper(content: @Composable () -> Unit) {
    when {
        else -> content()
    }
}
