/*
 * Pairs a bottom sheet state with a checked flag kept in Compose state, so writes trigger
 * recomposition.
 */
package app.core

import androidx.compose.material.BottomSheetState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class ToggleHolder(val state: BottomSheetState, initiallyChecked: Boolean) {
    var checked by mutableStateOf(initiallyChecked)
}
