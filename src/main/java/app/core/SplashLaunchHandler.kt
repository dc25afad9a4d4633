package app.core

/**
 * Told once when the in-app splash first shows. On Android the system splash screen is released
 * by MainActivity's keep-on-screen condition, so the splash has nothing more to hand on here.
 */
object SplashLaunchHandler {
    fun onLaunched() = Unit
}
