package app.core

import com.arkivanov.decompose.ComponentContext

/**
 * Both buttons only forward a BuyStoreEvent through obtainEvent. Dismissal goes to
 * onDismissCallback.
 */
internal class OutOfCoinsComponent(
    componentContext: ComponentContext,
    private val obtainEvent: (Any) -> Unit,
    private val onDismissCallback: () -> Unit,
) : BaseComponent7(
    componentContext,
    ComponentConfig(
        icon = IconSet.IconGroup.Coin,
        title = ofText("You are out of coins"),
        description = ofText("Refill now and match with gender you like for only 10 coins."),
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
    companion object {
        /**
         * These are companion functions taking the sink as a parameter because superclass
         * constructor arguments cannot reference instance members.
         */
        fun onGetCoinsClick(function: (Any) -> Unit) {
            function(BuyStoreEvent.GetCoinsClicked)
        }

        private fun onCancelClick(function: (Any) -> Unit) {
            function(BuyStoreEvent.CancelClicked)
        }
    }
}
