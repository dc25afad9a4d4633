/*
 * Holds one shared composable row content that shows a fixed retry-loading label.
 */
package app.core

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object CallHistoryEntities {

    val retryButtonLambda: @Composable (RowScope.() -> Unit) = { Text(text = "Retry loading…") }
}
