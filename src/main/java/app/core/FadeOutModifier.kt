package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun Modifier.fadeOutWithEffect(conditionKey: Any, delayMillis: Int): Modifier {
    // Wraps the key in a state kept across compositions until the key changes.
    val keyState = remember(conditionKey) { mutableStateOf(conditionKey) }
    return this then FadeOutEffectElement(keyState, delayMillis)
}
