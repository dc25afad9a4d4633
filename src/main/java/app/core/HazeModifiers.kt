/*
 * Remembers one AreaState across recompositions and reapplies the latest blurEnabled on every
 * call. It then attaches that state to a Modifier through HazeModifierElement, together with a
 * layer and a key.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun rememberHazeState(blurEnabled: Boolean = HazeStyles.defaultEnabled()): AreaState {
    return remember {
        AreaState(blurEnabled)
    }.apply {
        enabled = blurEnabled
    }
}

fun Modifier.hazeEffect(
    state: AreaState,
    layer: Float = 0f,
    key: Any? = null
): Modifier = this.then(
    HazeModifierElement(state, layer, key)
)
