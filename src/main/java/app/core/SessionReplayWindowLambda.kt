/*
 * Holds a window so it can be passed as a function of a View; each call forwards the view and that
 * window to replay.
 */
package app.core

class SessionReplayWindowLambda(
    private val replay: com.amplitude.android.sessionreplay.a_2,
    private val window: android.view.Window
) : (android.view.View) -> Unit {
    override fun invoke(decorView: android.view.View) {
        with(replay) { a(decorView, window) }
    }
}
