package app.core

/**
 * Which platform the app runs on. [current] is this build's: Android.
 */
class PlatformFlags(
    val isIos: Boolean,
    val isAndroid: Boolean,
) {
    companion object {
        val current: PlatformFlags = PlatformFlags(isIos = false, isAndroid = true)
    }
}
