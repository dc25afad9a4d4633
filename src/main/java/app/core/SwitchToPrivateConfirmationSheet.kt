/*
 * Shows a confirmation sheet with a title, a sentence giving the price, a confirm button and a
 * checkbox row below it. switchToPrivate picks which of two price sentences is shown, and in
 * either one the price and the text after it are coloured in the brand accent. The checkbox value
 * lives only in this composable's remembered state and is handed to confirmSelection when the
 * button is tapped.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import kotlin.text.substringAfter
import kotlin.text.substringBefore
import org.jetbrains.compose.resources.stringResource

@Composable
fun SheetContent(
        modifier: Modifier,
        switchToPrivate: Boolean,
        price: Int?,
        confirmSelection: (Boolean) -> Unit,
        cancelSelection: () -> Unit,
) {
    // The checkbox starts unchecked each time the sheet enters composition; remember keeps the
    // value across recompositions but not beyond them.
    val isChecked = remember { mutableStateOf(false) }

    Column(
            modifier =
                    modifier.fillMaxWidth().navigationBarsPadding().padding(
                            start = 24.dp,
                            end = 24.dp,
                            bottom = 16.dp,
                    ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(8.dp))
        Text(
                text = resolveText(ofResource(Res.string.private_message)),
                style = AppTheme.typography.subtitle1.emphasized,
                color = AppTheme.colors.font.default,
                textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The price and everything after it is highlighted
        val priceText = buildAnnotatedString {
            // The same string is used as the resource argument and as the split marker, so both
            // must render the number identically; for example, 50 becomes "50".
            val priceString = price.toString()
            val message = if (switchToPrivate) {
                stringResource(Res.string.quick_call_price, priceString)
            } else { stringResource(Res.string.will_be_charged_coins_to_send_a_private_message, priceString) }
            // The split is made at the first place the price appears. For price 50 and the
            // sentence "It costs 50 coins", the text "It costs " stays in the secondary colour and
            // "50 coins" is accented.
            append(message.substringBefore(priceString))
            withStyle(style = SpanStyle(AppTheme.colors.brand.accent)) {
                append(priceString + message.substringAfter(priceString))
            }

        }
        // The accent span overrides the secondary colour set here only for the price and the text
        // after it.
        Text(
            text = priceText,
            color = AppTheme.colors.font.secondary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.subtitle1.regular
        )
        Spacer(modifier = Modifier.height(32.dp))
        // On tap, confirmSelection receives the current checkbox value first, and then
        // cancelSelection runs, in that order.
        LolaButton(
                uiState =
                        ButtonUiState.Text(
                                title = ofResource(Res.string.confirm),
                                style = ButtonUiState.Style.Primary,
                                layout = ButtonUiState.Layout.XLarge
                        ),
                modifier = Modifier.fillMaxWidth(),
                onClick = { confirmSelection(isChecked.value); cancelSelection() }
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The whole row is clickable and flips the checkbox, so tapping the label also toggles it,
        // while the checkbox's own callback sets the value directly.
        Row(
            modifier = Modifier.fillMaxWidth().clickableSingle { isChecked.value = !isChecked.value }.padding(vertical = 4.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The checkbox is held to 20dp so it lines up with the one-line label beside it.
            Checkbox(
                checked = isChecked.value,
                onCheckedChange = { isChecked.value = it },
                modifier = Modifier.size(20.dp),
                colors = CheckboxDefaults.colors(),
            )
            Spacer(modifier = Modifier.size(8.dp))
            Text(
                text = resolveText(ofResource(Res.string.get_the_text_message_for_free)),
                style = AppTheme.typography.body1.regular,
                color = AppTheme.colors.font.secondary
            )
        }
    }
}
