/*
 * Provides a row-scoped composable that shows a fixed retry message, usable as a button's content
 * slot.
 */
package app.core

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object RetryButtonComposables {

    val retryLabel: (@Composable RowScope.() -> Unit) =
        @Composable {
            RetryLabel(this)
        }

    @Composable
    fun RetryLabel(scope: RowScope) {
        Text(text = "Retry loading…")
    }

}
