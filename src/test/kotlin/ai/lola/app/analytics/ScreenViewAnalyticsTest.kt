package ai.lola.app.analytics

import ai.lola.app.LolaApplication
import ai.lola.app.MainActivity
import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import app.core.AuthPreferences
import com.google.firebase.FirebaseApp
import dev.jordond.connectivity.ConnectivityInitializer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androix.startup.KoinInitializer
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

/**
 * J74: the app starts as in MainActivityStartTest, signed out; when the root stack opens the
 * login screen, ScreenViewTracker sends a screen view, and Amplitude's client (the served SDK)
 * uploads it with the screen's name to Amplitude's endpoint, here the stand-in in stubs/backend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScreenViewAnalyticsTest {
    private val server = BackendServer()

    @Before
    fun start() {
        val endpoints = server.start(0)
        System.setProperty("lola.backend.url", endpoints.restBaseUrl())
        System.setProperty("lola.socket.url", endpoints.socketUrl())
        System.setProperty("lola.amplitude.url", endpoints.restBaseUrl() + "2/httpapi")
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
        System.clearProperty("lola.backend.url")
        System.clearProperty("lola.socket.url")
        System.clearProperty("lola.amplitude.url")
    }

    @Test
    fun loginScreenViewReachesAmplitude() {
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
        val koin = KoinInitializer().create(app)
        app.onCreate()
        runBlocking { koin.get<AuthPreferences>().dataStore.edit { it.clear() } }

        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()

        // The client uploads on its own threads after each tracked event's flush.
        val deadline = System.currentTimeMillis() + 30_000
        var screens = emptyList<String>()
        while ("StartLogin" !in screens && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            screens = server.amplitudeEvents()
                .filter { it.get("event_type")?.asString == "screen_view" }
                .mapNotNull { it.getAsJsonObject("event_properties")?.get("screen_name")?.asString }
        }
        assertTrue("screen views uploaded: $screens", "StartLogin" in screens)
        controller.pause().stop().destroy()
    }
}
