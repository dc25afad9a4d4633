package app.core

/** What the gift shop sheet asks its view model to do. */
sealed interface GiftShopEvent {
    /** Send [giftId] to the user [contextName] the sheet was opened for. */
    data class SendGift(val giftId: String, val contextName: String) : GiftShopEvent

    data object NavigateToCoinShop : GiftShopEvent
}
