/*
 * Keeps the system splash screen visible while the root UI state reports that the splash is
 * showing.
 */
package ai.lola.app

import ai.lola.app.root.ui.DefaultRootComponent
import androidx.core.splashscreen.SplashScreen
import kotlinx.coroutines.flow.FlowCollector
import app.core.RootUiState

class SplashScreenStateCollector(
    private val waitForRoot: Boolean,
    private val activity: MainActivity,
    private val component: DefaultRootComponent,
    private val splashScreen: SplashScreen,
) : FlowCollector<RootUiState> {
    private suspend fun onStateEmitted(state: RootUiState) {
        // With waitForRoot false, every state is applied; with it true, a state is applied only
        // while checkRootScreenActive confirms the root screen.
        if (!waitForRoot || activity.checkRootScreenActive(component)) {
            // Each applied emission replaces the condition, and the lambda captures that
            // emission's state, so the splash follows the latest applied value.
            splashScreen.setKeepOnScreenCondition { state.isSplashShowed }
        }
    }

    /**
     * Forwards every emitted RootUiState to the splash decision above.
     */
    override suspend fun emit(value: RootUiState) = onStateEmitted(value)
}
