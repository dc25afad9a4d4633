package ai.lola.app.feature.locker.ui.verification

import ai.lola.app.feature.locker.ui.root.LockerRootComponent
import ai.lola.app.root.ui.RootComponent
import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.launchGranted
import ai.lola.app.testing.signUp
import android.app.Application
import android.content.pm.PackageManager
import app.core.LocationButtonText
import app.core.Res
import app.core.Screen
import app.core.rootChildren
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * J27's verification camera on a phone whose camera doesn't start (it reports a front camera that
 * CameraX then can't find): the screen keeps running while CameraX tries, and the failure reaches
 * the camera step as its error. A class of its own, as CameraX keeps its provider for the JVM.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VerificationCameraStartFailureTest {
    private val app = LolaAppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun aCameraThatFailsToStartIsReportedOnTheCameraStep() {
        app.start()
        app.signUp("camera-fails@example.com", streamer = true)
        app.server.setLockerTarget(0, 0, 0, 2)
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_FRONT, true)
        val ui = app.launchGranted()
        ui.waitUntil(20_000) { app.navigation.state.value == Screen.PhotoFlow.VerificationIntro }
        ui.click(ui.text(Res.string.LocationButtonText))
        ui.waitUntil { app.navigation.state.value == Screen.PhotoFlow.VerificationCamera }

        val locker = app.mainActivity().rootChildren().filterIsInstance<RootComponent.ChildInstance.LockerChild>().single().component
        val camera = (locker.childStack.value.active.instance as LockerRootComponent.Child.VerificationCameraChild).component
        ui.waitUntil(30_000) { camera.secondaryState.value.errorMessage != null }
        assertTrue(camera.secondaryState.value.errorMessage!!, "less cameras" in camera.secondaryState.value.errorMessage!!)
    }
}
