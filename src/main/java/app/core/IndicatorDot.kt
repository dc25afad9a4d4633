package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A small filled circle that marks something as active (for example an applied filter). The
 * caller sets its size through the modifier.
 */
@Composable
fun IndicatorDot(modifier: Modifier = Modifier) {
    Box(modifier = modifier.background(color = AppTheme.colors.brand.warning, shape = CircleShape))
}
