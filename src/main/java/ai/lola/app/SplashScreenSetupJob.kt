/*
 * Suspends while the root component's state flow is collected, handing each emitted state to
 * SplashScreenStateCollector for the splash decision.
 */
package ai.lola.app

import ai.lola.app.root.ui.DefaultRootComponent
import androidx.core.splashscreen.SplashScreen

suspend fun splashScreenSetup(
    component: DefaultRootComponent,
    waitForRoot: Boolean,
    activity: MainActivity,
    splashScreen: SplashScreen,
) {
    component.state.collect(
        SplashScreenStateCollector(waitForRoot, activity, component, splashScreen)
    )
}
