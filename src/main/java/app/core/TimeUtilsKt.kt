/*
 * Converts a layer's current time to Float seconds, so 1500 ms becomes 1.5.
 */
package app.core

fun LayerState.toSecondsFloat(): Float = (currentTime.inWholeMilliseconds / 1000f)
