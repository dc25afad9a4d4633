package app.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Anything the bottom-sheet and dialog slots can draw: each sheet component renders itself in
 * [Content].
 */
interface ComposableContent {
    @Composable
    fun Content(modifier: Modifier)
}

/** The name the component factories give what they build. */
typealias ChildComponent = ComposableContent
