package app.core

/** Keeps the screen awake while the app is in front (window flag plus a timed wake lock) and lets it sleep again. */
interface ScreenWakeController {
    fun keepScreenOn()

    fun releaseScreenWake()
}
