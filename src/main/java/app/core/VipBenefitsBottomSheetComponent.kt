/*
 * Renders a VIP benefits bottom sheet as a Decompose component: a VipHeroCover header, a title,
 * body text, three benefit rows and a full-width OK button. The outer column centers its children,
 * pads the sides by 24dp and adds navigation bar insets. The button is the only interaction, and
 * it just calls the onDismiss lambda supplied by the parent, so closing the sheet is left to the
 * caller.
 */
package app.core

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.ComponentContext

class VipBenefitsBottomSheetComponent(
    componentContext: ComponentContext,
    private val onDismiss: () -> Unit,
) : ComponentBase(componentContext),
    ComposableContent {
    @Composable
    override fun Content(modifier: Modifier) {
        // Navigation bar padding keeps the OK button and the 16dp bottom gap clear of the system
        // navigation bar.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(
                    horizontal = 24.dp,
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            VipHeroCover()

            Spacer(modifier = Modifier.height(32.dp))

            // This inner column switches alignment to Start and fills the width, so the text block
            // lines up on the left while the header and button stay centered.
            Column(
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.fillMaxWidth(),
            ) {
                // The title fills the width so that TextAlign.Start places it at the left edge of
                // the full row.
                Text(
                    text = localizedString(Res.string.vip_benefits_dialog_title.toUiText()),
                    style = AppTheme.typography.h4,
                    color = AppTheme.colors.font.default,
                    textAlign = TextAlign.Start,
                    modifier = Modifier.fillMaxWidth(),
                )

                Spacer(modifier = Modifier.height(8.dp))

                Text(
                    text = localizedString(Res.string.vip_benefits_dialog_text.toUiText()),
                    style = AppTheme.typography.body1.regular,
                    color = AppTheme.colors.font.default,
                    textAlign = TextAlign.Start,
                )

                Spacer(modifier = Modifier.height(8.dp))

                // The benefit rows appear in the order of these three calls.
                VipBenefitItem(Res.string.vip_benefits_dialog_benefit_premium_support.toUiText())
                VipBenefitItem(Res.string.vip_benefits_dialog_benefit_bonus_coins.toUiText())
                VipBenefitItem(Res.string.vip_benefits_dialog_benefit_club.toUiText())
            }

            Spacer(modifier = Modifier.height(32.dp))

            // The button is always enabled, so one tap on OK is enough to dismiss the sheet.
            LolaButton(
                uiState = ButtonUiState.Text(
                    title = Res.string.ok.toUiText(),
                    style = ButtonUiState.Style.Primary,
                    layout = ButtonUiState.Layout.XLarge,
                ),
                onClick = onDismiss,
                modifier = Modifier.fillMaxWidth(),
                enabled = true,
            )

            // The bottom spacer leaves 16dp between the button and the end of the sheet, above the
            // navigation bar inset.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
