package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Height is fixed at 20dp. Text longer than one character widens the badge.
 */
@Composable
public fun UnreadCountBadge(modifier: Modifier = Modifier, text: String) {

  // A single character is shown in a circle rather than a pill
  val sizeModifier
  = modifier.height(height = 20.dp)
  .conditional(condition = text.length == 1) { aspectRatio(ratio = 1f) }

  // Padding is applied after background, so the 4dp inset sits inside the filled shape. On a wider
  // box CircleShape rounds both ends fully.
  Box(modifier = sizeModifier.background(color = AppTheme.colors.optional.background, shape = CircleShape).padding(horizontal = 4.dp), contentAlignment = Alignment.Center) {

    Text(text = text, color = AppTheme.colors.font.default, style = AppTheme.typography.body1.regular)
  }
}
