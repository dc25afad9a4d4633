package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier

@Composable
fun Modifier.fadeOutWithEffect(conditionKey: Any, delayMillis: Int): Modifier {
    // Wraps the key in a fresh state on each composition.
    val keyState = mutableStateOf(conditionKey)
    return this then FadeOutEffectElement(keyState, delayMillis)
}
