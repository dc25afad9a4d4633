/*
 * Renders a confirmation sheet for sending one gift, showing a title formatted with the gift name,
 * the gift's icon, its coin price, a send button and a "don't ask again" checkbox. The checkbox
 * value lives only in composition state inside Content, not in the component, and leaves the sheet
 * solely through onClickSend. Pressing send reports the gift together with that flag and then
 * calls onDismiss, so the sheet is closed after each send.
 */
package app.core

import androidx.compose.foundation.Image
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.ComponentContext

/**
 * One-Click Gifting Bottom Sheet.
 */
class OneClickGiftingBottomSheetComponent(
    componentContext: ComponentContext,
    private val gift: Gift,
    private val onDismiss: () -> Unit,
    private val onClickSend: (
        gift: Gift,
        dontAskAgain: Boolean
    ) -> Unit,
) : ComponentBase(componentContext), ChildComponent {

    @Composable
    override fun Content(modifier: Modifier) {
        // Starts false on each new composition of Content and is kept across recompositions by
        // remember; if the sheet leaves composition and comes back, the earlier choice is lost.
        var dontAskAgain by remember { mutableStateOf(false) }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = modifier
                .fillMaxWidth()
                .padding(24.dp)
        ) {
            // The title is built from gift.name, which is passed as the format argument of
            // giftConfirmTitle.
            Text(
                text = Res.string.giftConfirmTitle.compose(gift.name),
                style = AppTheme.typography.subtitle1.emphasized,
                textAlign = TextAlign.Center,
                color = AppTheme.colors.font.default,
            )

            Spacer(modifier = Modifier.height(16.dp))

            // The model is passed as a lambda that returns iconUrl, and the displayed box is fixed
            // at 80 dp.
            AsyncImage(
                model = { gift.iconUrl },
                modifier = Modifier.size(80.dp),
                size = ImageSizePreset.ThumbnailSize,
            )

            Spacer(modifier = Modifier.height(16.dp))

            Row(
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    imageVector = IconSet.IconGroup.Coin,
                    contentDescription = null,
                    modifier = Modifier.size(12.dp)
                )

                // The price is printed via toString with no formatting, next to a 12 dp coin icon
                // that has no content description.
                Text(
                    text = gift.price.toString(),
                    color = AppTheme.colors.font.default,
                    style = AppTheme.typography.subtitle2.emphasized,
                )
            }

            Spacer(
                modifier = Modifier.height(32.dp)
            )

            // onClickSend receives the checkbox value current at click time, for example true if
            // the user ticked the box first; onDismiss runs only after onClickSend returns, so if
            // that callback throws, the sheet stays open.
            LolaButton(
                uiState = ButtonUiState.Text(
                    title = Res.string.sendGift.ofResource(),
                    style = ButtonUiState.Style.Primary,
                    layout = ButtonUiState.Layout.Large,
                ),
                onClick = {
                    onClickSend(
                        gift,
                        dontAskAgain
                    )

                    onDismiss()
                },
                modifier = Modifier,
                enabled = true,
            )

            Spacer(
                modifier = Modifier.height(8.dp)
            )

            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Writing the new value into state triggers recomposition, which redraws the
                // checkbox and supplies the value to the next send click.
                PulsatingCheckbox(
                    checked = dontAskAgain,
                    onClick = { dontAskAgain = it }
                )

                Text(
                    text = Res.string.dontAskAgain.compose(),
                    color = AppTheme.colors.font.default,
                    style = AppTheme.typography.body2.regular,
                )
            }
        }
    }
}
