/*
 * Keeps one PlayerViewPool across recompositions and clears it when it leaves composition.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember

@Composable
fun rememberViewPool(maxPerType: Int = 5): PlayerViewPool {
    val pool = remember { PlayerViewPool(maxPerType) }
    DisposableEffect(pool) {
        onDispose { pool.clear() }
    }
    return pool
}
