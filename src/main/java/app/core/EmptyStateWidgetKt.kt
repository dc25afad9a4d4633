/*
 * Renders a centered empty state: an extra-large icon, an emphasized title and a centered
 * secondary text, all taken from EmptyStateWidgetUiState, with a primary button below only when a
 * click handler is passed.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun EmptyStateWidget(
  modifier: Modifier = Modifier,
  uiState: EmptyStateWidgetUiState,
  onClick: (() -> Unit)? = null,
) {
  // The caller's modifier comes before the 16 dp horizontal padding, so any size or background it
  // sets also covers that padding.
  Column(
    modifier = modifier
      .padding(
        horizontal = 16.dp
      ),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    LolaIcon(
      uiState = IconUiState(
        token = IconUiState.IconToken.VectorToken(uiState.icon),
        size = IconUiState.IconSize.XxlSize,
        tint = AppTheme.colors.icon.default
      )
    )
    Spacer(modifier = Modifier.height(16.dp))
    Text(
      text = uiState.title.compose(),
      color = AppTheme.colors.font.default,
      style = AppTheme.typography.subtitle1.emphasized
    )
    Spacer(modifier = Modifier.height(8.dp))
    Text(
      text = uiState.text.compose(),
      color = AppTheme.colors.font.secondary,
      style = AppTheme.typography.body1.emphasized,
      textAlign = TextAlign.Center
    )
    // The action button is only shown when a click handler is given
    if (onClick != null) {
      // The 32 dp gap is inside the null check, so no trailing space is left when the button is
      // hidden.
      Spacer(modifier = Modifier.height(32.dp))
      // buttonText is read only here, so it is unused when onClick is null; the button is always
      // enabled.
      LolaButton(
        uiState = ButtonUiState.Text(
          title = uiState.buttonText,
          style = ButtonUiState.Style.Primary,
          layout = ButtonUiState.Layout.XLarge,
        ),
        onClick = onClick,
        enabled = true
      )
    }
  }
}
