/*
 * Holds the icon and three texts an empty-state widget shows.
 */
package app.core

import androidx.compose.ui.graphics.vector.ImageVector

data class EmptyStateWidgetUiState(
    val icon: ImageVector,
    val title: UiText,
    val text: UiText,
    val buttonText: UiText,
)
