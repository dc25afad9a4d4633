/*
 * Supplies no-op fling and scroll callbacks and a helper that zeroes any NaN axis of a Compose
 * Velocity.
 */
package app.core

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope

val onPreFling: suspend CoroutineScope.(Float) -> Unit = {}
val onPostScroll: suspend CoroutineScope.(Offset) -> Unit = {}
fun sanitizeVelocity(velocity: Velocity): Velocity = replaceNaNWithZero(velocity)
/**
 * Each axis is checked separately, so Velocity(NaN, 3f) becomes Velocity(0f, 3f), while infinities
 * pass through unchanged.
 */
fun replaceNaNWithZero(velocity: Velocity): Velocity = Velocity(
    x = if (velocity.x.isNaN()) 0f else velocity.x,
    y = if (velocity.y.isNaN()) 0f else velocity.y
)
