package ai.lola.app.feature.locker.ui.verification

import ai.lola.app.MainActivity
import ai.lola.app.feature.locker.ui.root.LockerRootComponent
import ai.lola.app.root.ui.RootComponent
import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.UiDriver
import ai.lola.app.testing.signUp
import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import app.core.LocationButtonText
import app.core.Res
import app.core.Screen
import app.core.rootChildren
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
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
        val application = RuntimeEnvironment.getApplication()
        shadowOf(application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        shadowOf(application.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_FRONT, true)
        val ui = UiDriver(app)
        app.launchMain()
        ui.waitUntil(20_000) { app.navigation.state.value == Screen.PhotoFlow.VerificationIntro }
        ui.click(ui.text(Res.string.LocationButtonText))
        ui.waitUntil { app.navigation.state.value == Screen.PhotoFlow.VerificationCamera }

        val activity = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)
            .filterIsInstance<MainActivity>().single()
        val locker = activity.rootChildren().filterIsInstance<RootComponent.ChildInstance.LockerChild>().single().component
        val camera = (locker.childStack.value.active.instance as LockerRootComponent.Child.VerificationCameraChild).component
        ui.waitUntil(30_000) { camera.secondaryState.value.errorMessage != null }
        assertTrue(camera.secondaryState.value.errorMessage!!, "less cameras" in camera.secondaryState.value.errorMessage!!)
    }
}
