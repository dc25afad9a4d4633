/*
 * Attaches a fade-in effect element to the modifier, handing it a state object that is created
 * anew whenever key changes.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Suppress("ComposeModifierComposed")
@Composable
fun Modifier.fadeInWithEffect(
    key: Any,
    durationMs: Int
): Modifier {
    val state = remember(key) { mutableStateOf(key) }
    return this then FadeInEffectElement(key = state, durationMs = durationMs)
}
