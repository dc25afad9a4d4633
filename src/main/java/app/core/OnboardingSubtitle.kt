package app.core

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

/**
 * The question under the top bar of an onboarding step, centred across the screen width.
 */
@Composable
fun OnboardingSubtitle(text: UiText, modifier: Modifier = Modifier) {
    Text(
        modifier = modifier.fillMaxWidth(),
        text = text.compose(),
        color = AppTheme.colors.font.default,
        style = AppTheme.typography.h4.copy(textAlign = TextAlign.Center),
    )
}
