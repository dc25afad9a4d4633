/*
 * The closed set of actions a screen can ask for: coin and gift shops, gifting, ending or
 * switching a call, and blocking, with the data each one needs.
 */
package app.core

sealed interface OpenAction {
    data object OpenFullCoinShop : OpenAction
    data object OpenMiniCoinShop : OpenAction
    data object OpenGiftShop : OpenAction
    data class OpenOneClickGifting(val gift: Gift) : OpenAction
    data class OpenEndCallConfirmation(val callEarnings: Int) : OpenAction
    /**
     * partnerPrice may be null, so a handler must cope with a missing price.
     */
    data class OpenSwitchToPrivateConfirmation(val isStreamer: Boolean, val partnerPrice: Int?) : OpenAction
    data class OpenBlockAndReport(val info: String, val source: MediaSource2) : OpenAction
    data class EndCall(val userWhoLeft: String?) : OpenAction
}
