package ai.lola.app.feature.locker.ui.verification

import ai.lola.app.MainActivity
import ai.lola.app.feature.locker.ui.root.LockerRootComponent
import ai.lola.app.root.ui.RootComponent
import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.UiDriver
import ai.lola.app.testing.appToken
import ai.lola.app.testing.signUp
import android.Manifest
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import app.core.CameraUiEvent
import app.core.CaptureResult
import app.core.LocationButtonText
import app.core.PRIMARY_BUTTON_TITLE
import app.core.Res
import app.core.Screen
import app.core.rootChildren
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import java.io.File
import kotlinx.serialization.json.jsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * J27: the locker asks a signed-up account for two verification gestures. The user opens the
 * verification camera from its intro and takes both poses, reviews them and sends them: the
 * gestures are uploaded and registered on the backend, which then no longer locks the profile,
 * and the app goes on to Home. The camera is a device (CameraX finds no camera under
 * Robolectric), so each capture's result reaches the camera step as the camera view hands it on,
 * with a plain stand-in image.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VerificationGestureUploadTest {
    private val app = LolaAppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun takenGesturesAreUploadedAndUnlockTheProfile() {
        app.start()
        app.signUp("gesture@example.com", streamer = true)
        app.server.setLockerTarget(0, 0, 0, 2)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
        )
        val ui = UiDriver(app)
        app.launchMain()
        ui.waitUntil(20_000) { app.navigation.state.value == Screen.PhotoFlow.VerificationIntro }

        ui.click(ui.text(Res.string.LocationButtonText))
        ui.waitUntil { app.navigation.state.value == Screen.PhotoFlow.VerificationCamera }
        repeat(2) { capture(ui, it) }

        ui.waitUntil { app.navigation.state.value == Screen.PhotoFlow.VerificationResult }
        ui.click(ui.text(Res.string.PRIMARY_BUTTON_TITLE))

        val rules = { app.call("GET", "locker/rules", app.appToken()) }
        runCatching { ui.waitUntil(20_000) { rules()["current"]!!.jsonObject["gesture"].toString() == "2" } }
            .onFailure { throw AssertionError("no gestures on the backend; ${app.navigation.state.value} ${ui.texts()}", it) }
        assertEquals("false", rules()["lock"].toString())
        runCatching { ui.waitUntil(20_000) { app.navigation.state.value == Screen.AppScreen.Home } }
            .onFailure { throw AssertionError("not Home: ${app.navigation.state.value} ${ui.texts()}", it) }
    }

    /** A photo the camera view reports as taken: a plain image file, handed on as its result. */
    private fun capture(ui: UiDriver, index: Int) {
        val activity = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)
            .filterIsInstance<MainActivity>().single()
        val file = File(activity.cacheDir, "gesture-$index.jpg")
        val image = Bitmap.createBitmap(48, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
        file.outputStream().use { image.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val locker = activity.rootChildren().filterIsInstance<RootComponent.ChildInstance.LockerChild>().single().component
        val camera = (locker.childStack.value.active.instance as LockerRootComponent.Child.VerificationCameraChild).component
        activity.runOnUiThread { camera.handleAction(CameraUiEvent.Result(CaptureResult.PhotoCaptured(file.path))) }
        ui.settle()
    }
}
