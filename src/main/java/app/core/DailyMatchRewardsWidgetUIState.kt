/*
 * Holds whether a widget shows, a nullable amount, and its update value.
 */
package app.core

data class DailyMatchRewardsWidgetUIState(
    val visible: Boolean,
    val amount: Int?,
    val amountUpdateValue: AmountValue
)
