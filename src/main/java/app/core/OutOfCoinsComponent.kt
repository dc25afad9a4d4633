/*
 * Configures a DialogComponent as an out-of-coins prompt with a coin icon, fixed texts, a primary
 * "Get Coins" button and a text-style "Cancel" button, both extra-large. The component keeps no
 * state of its own. The lambdas passed to the base class send clicks through the companion
 * helpers, and dismissal bypasses them.
 */
package app.core

import com.arkivanov.decompose.ComponentContext

/**
 * Both buttons only forward an OutOfCoinsEvent through obtainEvent. Dismissal goes to
 * onDismissCallback.
 */
internal class OutOfCoinsComponent(
    componentContext: ComponentContext,
    private val obtainEvent: (OutOfCoinsEvent) -> Unit,
    private val onDismissCallback: () -> Unit,
) : DialogComponent(
    componentContext,
    DialogConfig(
        icon = IconSet.IconGroup.Coin,
        title = ofText("You are out of coins"),
        message = ofText("Refill now and match with gender you like for only 10 coins."),
        primaryButton = ButtonUiState.Text(
            title = ofText("Get Coins"),
            style = ButtonUiState.Style.Primary,
            layout = ButtonUiState.Layout.XLarge,
        ),
        secondaryButton = ButtonUiState.Text(
            title = ofText("Cancel"),
            style = ButtonUiState.Style.Text,
            layout = ButtonUiState.Layout.XLarge,
        ),
    ),
    { onGetCoinsClick(obtainEvent) },
    { onCancelClick(obtainEvent) },
    onDismissCallback,) {
    // Each helper calls the given function once with a fixed event object; onGetCoinsClick is
    // public, while onCancelClick is private.
    companion object {
        fun onGetCoinsClick(function: (OutOfCoinsEvent) -> Unit) {
            function(OutOfCoinsEvent.GetCoins)
        }

        private fun onCancelClick(function: (OutOfCoinsEvent) -> Unit) {
            function(OutOfCoinsEvent.Cancel)
        }
    }
}
