package ai.lola.app

import ai.lola.app.testing.LolaAppHarness
import android.app.Application
import app.core.Screen
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J03 (MainActivity's launch) and J16 (the root stack's splash routing): the app starts as a device
 * starts it (LolaAppHarness: the manifest's providers, then LolaApplication.onCreate) and
 * MainActivity is launched. Its root stack, followed by RootStore (the app's NavigationManager),
 * shows the splash first and then, signed out, the login screen, or, signed in with a complete
 * profile, the main screen. Each start is drawn to target/screenshots/.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityStartTest {
    private val harness = LolaAppHarness()

    @After
    fun stop() = harness.stop()

    @Test
    fun mainActivityShowsSplashThenLoginWhenSignedOut() {
        assertEquals(listOf(Screen.SplashPage, Screen.LoginFlow.StartLogin), screensAtStart(signedIn = false))
        harness.screenshot("main-activity-start")
    }

    @Test
    fun mainActivityShowsSplashThenHomeWhenSignedIn() {
        assertEquals(listOf(Screen.SplashPage, Screen.AppScreen.Home), screensAtStart(signedIn = true))
        harness.screenshot("main-activity-signed-in")
    }

    /** Every screen the root stack passes through, in order, from before the activity starts. */
    private fun screensAtStart(signedIn: Boolean): List<Screen> {
        harness.start(signedIn)
        val screens = CopyOnWriteArrayList<Screen>()
        val watcher = CoroutineScope(Dispatchers.Unconfined).launch {
            harness.navigation.state.collect { screens += it }
        }
        harness.launchMain()
        watcher.cancel()
        return screens
    }
}
