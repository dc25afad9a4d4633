package app.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A no-op sheet content.
 */
internal class EmptySheetContent : ComposableContent {
    /**
     * Used when the slot creates a child with no sheet factory set.
     */
    @Composable
    override fun Content(modifier: Modifier) {
        // No-op: renders nothing.
    }
}
