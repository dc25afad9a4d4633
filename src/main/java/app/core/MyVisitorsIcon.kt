package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The my-fans (visitors) icon of the call history bar. Placeholder art: Material's group icon in
 * the default font colour.
 */
@Composable
fun MyVisitorsIcon(modifier: Modifier = Modifier) {
    Icon(
        imageVector = Icons.Filled.Groups,
        contentDescription = null,
        modifier = modifier,
        tint = AppTheme.colors.font.default,
    )
}
