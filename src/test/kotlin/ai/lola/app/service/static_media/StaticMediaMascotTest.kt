package ai.lola.app.service.static_media

import ai.lola.app.LolaApplication
import android.app.Application
import android.content.Context
import android.graphics.Color
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import app.core.ImageLoaderProvider
import app.core.OnboardingAvatarViewModel
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.request.allowHardware
import coil3.toBitmap
import com.google.firebase.FirebaseApp
import dev.jordond.connectivity.ConnectivityInitializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androix.startup.KoinInitializer
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendServer

/**
 * Static media (J76): with the app pointed at the backend stand-in, the onboarding avatar step
 * (from the app's own Koin bindings) shows a mascot from files/static-media-prod.json, resolved
 * against the stand-in's static files, and the app's image loader draws that mascot's art.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StaticMediaMascotTest {
    private val server = BackendServer()

    @Before
    fun start() {
        val endpoints = server.start(0)
        System.setProperty("lola.backend.url", endpoints.restBaseUrl())
        System.setProperty("lola.socket.url", endpoints.socketUrl())
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
        System.clearProperty("lola.backend.url")
        System.clearProperty("lola.socket.url")
    }

    @Test
    fun onboardingMascotLoadsFromTheBackendsStaticMedia() {
        val app = startApp()
        val viewModel = org.koin.core.context.GlobalContext.get().get<OnboardingAvatarViewModel>()
        val url = waitFor { viewModel.uiState.value.mascotDisplayUrl }
        val female = url.endsWith("female-1.png")
        assertTrue(url, female || url.endsWith("male-1.png"))

        val request = ImageRequest.Builder(app).data(url).allowHardware(false).build()
        val loading = CoroutineScope(Dispatchers.IO).async { ImageLoaderProvider.getImageLoader(app).execute(request) }
        val result = waitFor { if (loading.isCompleted) runBlocking { loading.await() } else null }
        val bitmap = (result as SuccessResult).image.toBitmap()
        // The stand-in's mascots are one solid circle each: pink for female-1, blue for male-1.
        val centre = bitmap.getPixel(bitmap.width / 2, bitmap.height / 2)
        assertEquals(if (female) Color.rgb(210, 80, 140) else Color.rgb(60, 110, 200), centre)
        assertEquals(Color.WHITE, bitmap.getPixel(0, 0))
    }

    private fun <T : Any> waitFor(read: () -> T?): T {
        val deadline = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /** LolaApplication as MainActivityStartTest starts it: the manifest's providers, then onCreate. */
    private fun startApp(): Application {
        val base = ApplicationProvider.getApplicationContext<Application>().baseContext
        val app = LolaApplication()
        Application::class.java.getDeclaredMethod("attach", Context::class.java)
            .apply { isAccessible = true }
            .invoke(app, base)
        app.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE).edit()
            .putBoolean("firebase_crashlytics_collection_enabled", false).commit()
        FirebaseApp.initializeApp(app)
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, app.workManagerConfiguration)
        ConnectivityInitializer().create(app)
        KoinInitializer().create(app)
        app.onCreate()
        return app
    }
}
