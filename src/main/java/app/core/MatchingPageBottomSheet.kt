/*
 * Builds the content of a bottom sheet as a centered, top-aligned column. It shows a circular
 * bordered account-switch icon, then a title and a description taken from string resources. Below
 * them is one full-width primary button, whose click is passed straight to the onDismiss callback
 * the caller supplies.
 */
package app.core

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.Image
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SwitchAccount
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * Holds no state of its own, so the caller decides what dismissing does through the lambda it
 * passes in.
 */
internal class MatchingPageBottomSheet(
    val onDismiss: () -> Unit
) : ComposableContent {
    @Composable
    override fun Content(modifier: Modifier) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .navigationBarPadding()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(32.dp))
            // The image is decorative and has no content description. Clip and border share
            // CircleShape, so the 1dp stroke follows the clipped circular outline.
            Image(
                imageVector = Icons.Default.SwitchAccount,
                contentDescription = null,
                modifier = Modifier
                    .size(140.dp)
                    .clip(CircleShape)
                    .border(1.dp, AppTheme.colors.optional.stroke, CircleShape),
            )
            Spacer(modifier = Modifier.height(32.dp))
            // The title uses the h4 style in the default font color. The description below is body
            // text in the secondary color, and both are centered to match the column.
            Text(
                text = StringResources.incomingCallTitle.compose(),
                style = AppTheme.typography.h4,
                color = AppTheme.colors.font.default,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = StringResources.matchingSheetDescription.compose(),
                style = AppTheme.typography.body1.regular,
                color = AppTheme.colors.font.secondary,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(32.dp))
            // The button has no action of its own and only forwards clicks to onDismiss.
            LolaButton(
                ButtonUiState.Text(
                    title = StringResources.matchingSheetAction.toUiText(),
                    style = ButtonUiState.Style.Primary,
                    layout = ButtonUiState.Layout.Large,
                ),
                onClick = onDismiss,
                fillMaxWidth = true,
            )
            // This bottom gap keeps the button off the lower edge of the sheet.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
