/*
 * Draws two coin shop rows that sit outside the package list: a VIP banner picked by the VIP
 * presentation state, and a full-width restore button. Neither holds state, and each click is
 * passed straight to the caller's lambda.
 */
package app.core

import ai.lola.app.feature.coinshop.data.contract.model.VipPresentationState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The coin shop's own rows around the package list ([CoinShopColumn]). */
internal object CoinShopUI {
    /** Pending VIP invites to activate; an activated VIP shows its bonus with the benefits link. */
    @Composable
    fun VipPromotionBanner(uiState: VipPresentationState, onClick: () -> Unit) {
        when (uiState) {
            // Pending hands all drawing to PendingVipPromotionBanner with the same onClick that
            // the activated branch gives to VipBenefitsViewAction. The caller cannot tell which
            // banner was tapped.
            VipPresentationState.Pending -> PendingVipPromotionBanner(onClick = onClick)
            // SpaceBetween pushes the bonus text to the start and the benefits action to the end
            // of the full width, inside 12 dp of padding.
            VipPresentationState.Activated -> Row(
                modifier = Modifier.fillMaxWidth().padding(12.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Text(
                    text = localizedString(vipBonusBannerActivated.value),
                    color = AppTheme.colors.font.default,
                    style = AppTheme.typography.subtitle2.emphasized,
                )
                VipBenefitsViewAction(onClick = onClick)
            }
        }
    }

    @Composable
    fun RestorePurchaseSection(onRestorePurchaseClick: () -> Unit) {
        // The button spans the full width, so the whole row takes the tap.
        TextButton(onClick = onRestorePurchaseClick, modifier = Modifier.fillMaxWidth()) {
            // The label is a fixed English string, not read through localizedString as the banner
            // text is.
            Text(
                text = "Restore purchases",
                color = AppTheme.colors.font.muted,
                style = AppTheme.typography.body1.regular,
            )
        }
    }
}
