/*
 * Holds one shared composable lambda for lazy lists, so every caller reuses the same instance.
 */
package app.core

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Because the object is a singleton, spacerItem is created once and shared by all of its callers.
 */
object EditProfileMainUiSingletons {
    // List item that only adds vertical spacing
    val spacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(16.dp))
    }
}
