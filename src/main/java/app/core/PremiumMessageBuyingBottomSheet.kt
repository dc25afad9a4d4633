/*
 * Builds the body of a bottom sheet that asks the user to confirm unlocking a premium message. It
 * shows an optional gift image and coin price taken from args, a title, an unlock button and a
 * "don't ask again" checkbox. The checkbox value is kept only in the composable's remembered
 * state. It is handed to onConfirmUnlock when the button is tapped; the sheet itself does no
 * unlocking and leaves the response to the caller.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.ComponentContext

/**
 * The callback gets the checkbox value at tap time; the caller decides whether to store the choice
 * or close the sheet.
 */
class PremiumMessageBuyingBottomSheet(
    componentContext: ComponentContext,
    val args: PremiumMessageBuyingArgs,
    val onConfirmUnlock: (isRemember: Boolean) -> Unit,
) : ComponentBase(componentContext), ComposableContent {
    @Composable
    override fun Content(modifier: Modifier) {
        // Starts false each time Content enters composition, so the user opts in every time the
        // sheet is shown; plain remember does not keep the value across a configuration change.
        var isRemember by remember { mutableStateOf(false) }

        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The image appears only for a non-null giftUrl, but the spacer below it is always
            // added.
            if (args.giftUrl != null) {
                AsyncImage(
                    model = { args.giftUrl },
                    contentDescription = null,
                    modifier = Modifier.size(80.dp),
                    size = ImageSizePreset.ThumbnailSize,
                )
            }

            Spacer(modifier = Modifier.height(16.dp))

            // The price row is shown only for a non-null giftPrice and is printed via toString, so
            // a price of 50 reads "50" next to the coin icon.
            args.giftPrice?.let {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(2.dp),
                ) {
                    LolaIcon(
                        uiState = IconUiState(
                            token = IconUiState.IconToken.VectorToken(IconSet.IconGroup.Coin),
                            size = IconUiState.IconSize.ExtraSmallSize,
                        ),
                    )

                    Text(
                        text = it.toString(),
                        style = AppTheme.typography.body1.emphasized,
                        color = AppTheme.colors.font.default,
                    )
                }
            }

            // When both the image and the price are absent, this spacer and the earlier one leave
            // a 32dp gap above the title.
            Spacer(modifier = Modifier.height(16.dp))

            Text(
                text = Res.string.premium_message_title.compose(),
                style = AppTheme.typography.subtitle1.emphasized,
                color = AppTheme.colors.font.default,
                textAlign = TextAlign.Center,
            )

            Spacer(modifier = Modifier.height(32.dp))

            // onClick reads isRemember when it runs, so it passes the latest checkbox value; the
            // button is always enabled, so each tap calls the callback again.
            LolaButton(
                uiState = ButtonUiState.Text(
                    title = ColorResources.premiumMessageUnlockString().ofResource(),
                    style = ButtonUiState.Style.Primary,
                    layout = ButtonUiState.Layout.XLarge,
                ),
                onClick = {
                    onConfirmUnlock(isRemember)
                },
                enabled = true,
                fillMaxWidth = true,
            )

            Spacer(modifier = Modifier.height(16.dp))

            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // The checkbox is controlled: it shows isRemember and only changes when this
                // handler stores the new value.
                PulsatingCheckbox(
                    checked = isRemember,
                    onClick = {
                        isRemember = it
                    },
                )

                Text(
                    text = Res.string.dontAskAgain.compose(),
                    style = AppTheme.typography.subtitle2.regular,
                    color = AppTheme.colors.font.default,
                )
            }
        }
    }
}
