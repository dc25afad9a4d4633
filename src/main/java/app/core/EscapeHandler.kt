/*
 * Routes the system back gesture to the given callback while composed.
 */
package app.core

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable

@Composable
public fun EscapeHandler(callback: () -> Unit) {
    BackHandler { callback() }
}
