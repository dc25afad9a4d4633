package ai.lola.app

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import app.core.AuthPreferences
import app.core.NavigationManager
import app.core.Screen
import com.google.firebase.FirebaseApp
import dev.jordond.connectivity.ConnectivityInitializer
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androix.startup.KoinInitializer
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendServer

/**
 * Issue 7: the app starts as a device starts it. LolaApplication comes up as in AppStartTest (the
 * manifest's providers first, then onCreate), then MainActivity is launched. Its root stack,
 * followed by RootStore (the app's NavigationManager), shows the splash first and, signed out, the
 * login screen next, and nothing else. The started activity is drawn to
 * target/screenshots/main-activity-start.png.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityStartTest {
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
    fun mainActivityShowsSplashThenLoginWhenSignedOut() {
        val base = ApplicationProvider.getApplicationContext<Application>().baseContext
        val app = LolaApplication()
        Application::class.java.getDeclaredMethod("attach", Context::class.java)
            .apply { isAccessible = true }
            .invoke(app, base)
        app.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE).edit()
            .putBoolean("firebase_crashlytics_collection_enabled", false).commit()
        FirebaseApp.initializeApp(app)
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, app.workManagerConfiguration)
        // The manifest's androidx.startup initializers, in its order.
        ConnectivityInitializer().create(app)
        val koin = KoinInitializer().create(app)
        app.onCreate()
        // Signed out: no session left in the auth store by an earlier test in this JVM.
        runBlocking { koin.get<AuthPreferences>().dataStore.edit { it.clear() } }
        val navigation = koin.get<NavigationManager>()

        // Every screen the root stack passes through, in order, from before the activity starts.
        val screens = CopyOnWriteArrayList<Screen>()
        val watcher = CoroutineScope(Dispatchers.Unconfined).launch {
            navigation.state.collect { screens += it }
        }

        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()

        // The splash checks the stored tokens off the main thread before it opens Login.
        val deadline = System.currentTimeMillis() + 15_000
        while (navigation.state.value == Screen.SplashScreen2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        watcher.cancel()

        assertEquals(listOf(Screen.SplashScreen2, Screen.LoginFlow.StartLogin), screens)
        screenshot(controller.get().window.decorView, "main-activity-start")

        controller.pause().stop().destroy()
    }

    private fun screenshot(view: View, name: String) {
        if (view.width == 0 || view.height == 0) {
            val metrics = view.resources.displayMetrics
            view.measure(
                View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY),
            )
            view.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
        }
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val dir = File("target/screenshots").apply { mkdirs() }
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
