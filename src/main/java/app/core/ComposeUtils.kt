/*
 * Adds a modifier chain, built from a fresh Modifier, only when the condition holds.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal inline fun Modifier.conditional(
    condition: Boolean,
    noinline modifier: @Composable Modifier.() -> Modifier,
): Modifier {
    return if (condition) then(modifier(Modifier)) else this
}
