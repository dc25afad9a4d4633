package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * Sheet shown once a VIP package of [vipType] has been bought: the welcome title and message and a
 * button that closes it through [onDismiss].
 */
class VipWelcomeBottomSheet(
    val vipType: String,
    private val onDismiss: () -> Unit,
) : ComposableContent {

    @Composable
    override fun Content(modifier: Modifier) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = vipWelcomeBottomsheetTitle.value.ofResource().compose(),
                style = AppTheme.typography.h4,
                color = AppTheme.colors.font.default,
                textAlign = TextAlign.Center,
            )
            Text(
                text = vipWelcomeBottomsheetMessage.value.ofResource().compose(),
                style = AppTheme.typography.body1.regular,
                color = AppTheme.colors.font.default,
                textAlign = TextAlign.Center,
            )
            LolaButton(
                uiState = ButtonUiState.Text(
                    title = ofResource(Res.string.ok),
                    style = ButtonUiState.Style.Primary,
                    layout = ButtonUiState.Layout.XLarge,
                ),
                onClick = onDismiss,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}
