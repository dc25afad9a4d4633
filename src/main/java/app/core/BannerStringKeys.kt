package app.core

/**
 * Texts of the call banners and timers.
 */
object BannerStringKeys {
    /** Shown above the private-call timer until the call's price is known. */
    fun privateCallTimerText(scope: StringKeys.ResourceScope): StringResource = scope.getWaitingForAccept()
}
