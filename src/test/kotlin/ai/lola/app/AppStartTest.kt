package ai.lola.app

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import app.core.NotificationConfiguration
import app.core.NotificationResources
import app.core.NotificationService
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.startup.KoinInitializer
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J01/J02: LolaApplication starts as a device starts it. Robolectric runs no manifest providers
 * before Application.onCreate, so the test runs the two the manifest declares, in their init order
 * (FirebaseInitProvider, then App Startup's KoinInitializer), on a LolaApplication attached to
 * Robolectric's context, and then its onCreate. Koin's start builds every createdAtStart single,
 * so a start-up service that can't be built fails the test there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppStartTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun lolaApplicationStartsKoinAndResolvesStartupServices() {
        val base = ApplicationProvider.getApplicationContext<Application>().baseContext
        val app = LolaApplication()
        Application::class.java.getDeclaredMethod("attach", Context::class.java)
            .apply { isAccessible = true }
            .invoke(app, base)

        // The switch FirebaseCrashlytics.setCrashlyticsCollectionEnabled(false) persists, set
        // before Crashlytics starts: it then sends no settings request from the test.
        app.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE).edit()
            .putBoolean("firebase_crashlytics_collection_enabled", false).commit()
        FirebaseApp.initializeApp(app)
        // On a device WorkManager starts on demand from the Application's Configuration.Provider;
        // here the application context is Robolectric's, so the test hands it the same settings
        // (unless an earlier test in this JVM already started it).
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, app.workManagerConfiguration)
        val koin = KoinInitializer().create(app)
        app.onCreate()

        assertSame(koin, GlobalContext.get())
        // onCreate's initNotifications hands the push notifier the app's notification icon.
        val notifications = NotificationService.getConfiguration() as NotificationConfiguration.NotificationConfigImpl
        assertEquals(NotificationResources.notificationIcon, notifications.channelId)
    }
}
