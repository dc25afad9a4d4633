package app.core

sealed interface ScreenEvent4 {
    /**
     * Every event carries the screenName of the screen it came from.
     */
    data class Click(val screenName: String) : ScreenEvent4
    data class SendGift(val giftId: String, val screenName: String) : ScreenEvent4
}
