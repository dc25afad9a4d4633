/*
 * Renders a text button whose trailing down-arrow icon turns to point up while expanded is true
 * and back down when it is false, with each click passed straight to the caller's handler.
 */
package app.core

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.unit.dp

/**
 * A button that expands or collapses content with an animated icon indicator.
 */
@Composable
fun ShowMoreButton(
  text: String = localizedString(createShowMoreString()),
  modifier: Modifier = Modifier,
  expanded: Boolean,
  onExpandCreditShopClick: () -> Unit
) {
  // The button keeps no expanded state of its own, so the caller must flip expanded inside
  // onExpandCreditShopClick; animateFloatAsState then eases the icon between 0 and 180 degrees on
  // each change.
  TextButton(
    onClick = onExpandCreditShopClick,
    modifier = modifier,
    content = {
      Text(
        text = text,
        style = MaterialTheme.typography
          .labelMedium,
        color = AppTheme.colors.font.default
      )

      Spacer(modifier = Modifier.width(4.dp))

      val rotation by animateFloatAsState(
        targetValue = if (expanded) 180f else 0f
      )

      Icon(
        imageVector = Icons.Filled.KeyboardArrowDown,
        contentDescription = null,
        modifier = Modifier.rotate(rotation),
        tint = MaterialTheme.colorScheme.onBackground
      )
    }
  )
}
