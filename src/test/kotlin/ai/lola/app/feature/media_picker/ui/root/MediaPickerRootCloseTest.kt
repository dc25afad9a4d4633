/*
 * Builds the media picker root outside the app harness: Koin starts with the picker and feature
 * modules plus stubs, and the component gets a fresh lifecycle. Two counters record calls to its
 * navigateTo and navigateBack callbacks. After each event the main looper is idled, so work posted
 * there runs before the counts are checked.
 */
package ai.lola.app.feature.media_picker.ui.root

import ai.lola.app.feature.media_picker.navigation.MediaPickerArgs
import ai.lola.app.feature.media_picker.navigation.MediaPickerResultType
import android.app.Application
import android.os.Looper
import app.core.CameraManager
import app.core.CameraCaptureOutcome
import app.core.EventSender
import app.core.NotificationPermissionTracker
import app.core.featureModule
import app.core.mediaPickerModule
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.destroy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The media picker root (J38) leaves through navigateBack when its view model closes, and finishes
 * through navigateTo when it completes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MediaPickerRootCloseTest {
    /**
     * This lifecycle is shared with the component context and destroyed in stop.
     */
    private val lifecycle = LifecycleRegistry()

    @After
    fun stop() {
        lifecycle.destroy()
        // Koin's global context is stopped so that the next test's startKoin does not fail because
        // a context is already started.
        stopKoin()
    }

    @Test
    fun closeLeavesAndCompleteFinishes() {
        startKoin {
            modules(
                mediaPickerModule(),
                featureModule(),
                module {
                    // The camera stub does nothing and never calls its callbacks, so no capture
                    // outcome ever arrives.
                    single<CameraManager> {
                        object : CameraManager {
                            override fun initialize() = Unit
                            override fun capturePhoto(callback: (CameraCaptureOutcome) -> Unit) = Unit
                            override fun captureVideo(durationLimit: Int, callback: (CameraCaptureOutcome) -> Unit) = Unit
                        }
                    }
                    // The tracker gets an EventSender that drops every event.
                    single { NotificationPermissionTracker(EventSender { _, _ -> }) }
                },
            )
        }
        var back = 0
        var finished = 0
        val root = DefaultMediaPickerRootComponent(
            DefaultComponentContext(lifecycle),
            MediaPickerArgs(MediaPickerResultType.Upload.Avatar),
            navigateTo = { finished++ },
            navigateBack = { back++ },
        )

        root.sendEvent(MediaPickerAction.Close.INSTANCE)
        // Idling runs the tasks posted to the main looper, so the callback has fired before the
        // counts are compared.
        shadowOf(Looper.getMainLooper()).idle()
        // The pair reads (back, finished): Close calls navigateBack once and navigateTo not at
        // all.
        assertEquals(1 to 0, back to finished)

        root.sendEvent(MediaPickerAction.Complete.INSTANCE)
        shadowOf(Looper.getMainLooper()).idle()
        // After Complete, finished becomes 1 while back stays at 1.
        assertEquals(1 to 1, back to finished)
    }
}
