/*
 * Shows a circular floating button with a down-arrow icon, coloured from the theme's light card
 * and default font colours. A click launches the suspending scrollToTopItem in a coroutine scope
 * tied to this composition. That scope lets the scroll run without blocking the click handler.
 */
package app.core

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch

@Composable
fun ChatScrollDownFab(uiState: ChatUiState, obtainEvent: (ViewModelEvent.ScrollToTop) -> Unit, scrollToTopItem: suspend () -> Unit, modifier: Modifier = Modifier) {
    val scope = rememberCoroutineScope()
    val colors = ThemeAccessor.colors
    val bg = colors.optional.cardLight
    val fg = colors.font.default
    FloatingActionButton(
        onClick = { scope.launch { scrollToTopItem() } },
        modifier = modifier,
        shape = CircleShape,
        containerColor = bg,
        contentColor = fg,
    ) { Icon(imageVector = Icons.Filled.KeyboardArrowDown, contentDescription = null) }
}
