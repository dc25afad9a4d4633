/*
 * Stores RowScope composable lambdas that each show one fixed text label; as object properties,
 * every caller receives the same lambda instance instead of a new one.
 */
package app.core

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Top-level singletons for Compose lambda reuse. */
object DebugFlagsPanelSingletons {
    val restartAppLambda: @Composable RowScope.() -> Unit = {
        Text("Restart app")
    }

    val closeButtonLambda: @Composable RowScope.() -> Unit = {
        Text("Close")
    }

    val resetOverridesLambda: @Composable RowScope.() -> Unit = {
        Text("Reset all overrides")
    }

}
