/*
 * Renders the body of an update-required bottom sheet. It stacks an illustration, a title, an
 * explanatory line and one primary button in a centered, full-width column. The column is padded
 * for the navigation bar and by 24 dp on each side. The button's click is forwarded to the
 * onUpdateNowClick callback supplied at construction.
 */
package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

class UpdateRequiredBottomSheetComponent(
    private val onUpdateNowClick: () -> Unit
) : ComposableContent {

    @Composable
    override fun Content(modifier: Modifier) {
        // The caller's modifier comes first in the chain, so its settings are applied before the
        // width and padding added here.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .navigationBarPadding()
                .padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(40.dp))

            // A null contentDescription marks the image as decorative, so accessibility services
            // skip it.
            Image(
                painter = IconSet.laptop,
                contentDescription = null,
                modifier = Modifier.size(250.dp)
            )

            Spacer(modifier = Modifier.height(32.dp))

            Text(
                text = updateRequired.value.toUiText().compose(),
                color = AppTheme.colors.font.default,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.subtitle1.emphasized
            )

            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = updateRequiredText.value.toUiText().compose(),
                color = AppTheme.colors.font.secondary,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.body1.regular
            )

            Spacer(modifier = Modifier.height(32.dp))

            // enabled is fixed to true and no in-flight state is tracked, so every tap invokes
            // onUpdateNowClick again.
            LolaButton(
                uiState = ButtonUiState.Text(
                    title = updateNow.value.toUiText(),
                    style = ButtonUiState.Style.Primary,
                    layout = ButtonUiState.Layout.XLarge
                ),
                enabled = true,
                onClick = onUpdateNowClick
            )

            // Leaves a 16 dp gap below the button so it does not sit flush against the sheet's
            // bottom edge.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
