/*
 * Describes one toggle choice: its icon, an accessibility label and the inner padding.
 */
package app.core

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class ToggleOption(
    val content: IconSpec,
    val contentDescription: String,
    val verticalPadding: Dp = 4.dp,
    val horizontalPadding: Dp = 12.dp
)
