package app.core

import androidx.compose.runtime.Composable

/**
 * One row of a gender filter choice as the filter pill and dialog draw it: its label, its coin
 * count, whether it is the unrestricted choice, and the [value] that picks its icon.
 */
interface FilterOption {
    fun count(): Int

    val displayName: String
        @Composable get

    val isSelected: Boolean

    val value: String
}
