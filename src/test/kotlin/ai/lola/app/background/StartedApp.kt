package ai.lola.app.background

import ai.lola.app.LolaApplication
import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import app.core.ApiResult
import app.core.AuthApi
import app.core.AuthPreferences
import app.core.AuthResponse
import app.core.SignUpRequest
import app.core.LoginWithDeviceTokenRequest
import app.core.TokenManager2
import com.google.firebase.FirebaseApp
import dev.jordond.connectivity.ConnectivityInitializer
import kotlinx.coroutines.runBlocking
import org.koin.androix.startup.KoinInitializer
import org.koin.core.Koin
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/**
 * The app as a device starts it (as in MainActivityStartTest: the manifest's providers, then
 * LolaApplication.onCreate), against the backend stand-in.
 */
class StartedApp {
    val server = BackendServer()
    lateinit var app: LolaApplication
    lateinit var koin: Koin

    fun start(): StartedApp {
        val endpoints = server.start(0)
        System.setProperty("lola.backend.url", endpoints.restBaseUrl())
        System.setProperty("lola.socket.url", endpoints.socketUrl())
        val base = ApplicationProvider.getApplicationContext<Application>().baseContext
        app = LolaApplication()
        Application::class.java.getDeclaredMethod("attach", Context::class.java)
            .apply { isAccessible = true }.invoke(app, base)
        app.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE).edit()
            .putBoolean("firebase_crashlytics_collection_enabled", false).commit()
        FirebaseApp.initializeApp(app)
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, app.workManagerConfiguration)
        ConnectivityInitializer().create(app)
        koin = KoinInitializer().create(app)
        app.onCreate()
        runBlocking { koin.get<AuthPreferences>().dataStore.edit { it.clear() } }
        return this
    }

    /** Signs a (new) guest in by device token and keeps the session as the login screen does; returns its id. */
    fun signIn(deviceToken: String): String =
        keep(runBlocking { koin.get<AuthApi>().loginWithDeviceToken(LoginWithDeviceTokenRequest(deviceToken = deviceToken)) })

    /** Signs a new registered user up by e-mail and keeps the session; returns its id. */
    fun signUp(email: String): String =
        keep(runBlocking { koin.get<AuthApi>().signUp(SignUpRequest(email = email, password = "secret-123")) })

    private fun keep(result: ApiResult<AuthResponse>): String = runBlocking {
        val tokens = (result as ApiResult.Success).data
        koin.get<TokenManager2>().saveTokens(tokens.accessToken, tokens.refreshToken)
        server.userIdForToken(tokens.accessToken)
    }

    fun stop() {
        stopKoin()
        server.stop()
        System.clearProperty("lola.backend.url")
        System.clearProperty("lola.socket.url")
    }

    companion object {
        fun waitFor(timeoutMs: Long = 15_000, what: () -> Boolean) {
            val deadline = System.currentTimeMillis() + timeoutMs
            while (!what()) {
                check(System.currentTimeMillis() < deadline) { "timed out" }
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }
    }
}
