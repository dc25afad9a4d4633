/*
 * Wraps any nullable value in a class that Compose treats as immutable.
 */
package app.core

import androidx.compose.runtime.Immutable

@Immutable
data class StableHolder(val value: Any?)
