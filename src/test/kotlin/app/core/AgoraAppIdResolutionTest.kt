package app.core

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.bearerAuth
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

/**
 * The call engine's app id as KoinPreloader and AgoraServiceImpl get it: AgoraInitializer resolves
 * to SecretService (appModuleKt4), which asks GET settings/private on the backend stand-in and
 * keeps the answer in the private settings store, so a later start finds it there without asking
 * the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AgoraAppIdResolutionTest {
    private val server = BackendServer()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private lateinit var dataStore: DataStore<Preferences>

    /** Stand-in for collaborators a step must not reach; authState stays silent. */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (method.name == "authState") emptyFlow<AuthState>() else error("unexpected call ${method.name}")
        } as T

    @Before
    fun start() {
        val endpoints = server.start(0)
        System.setProperty("lola.backend.url", endpoints.restBaseUrl())
        val file = File.createTempFile("private_settings", ".preferences_pb").apply { delete() }
        dataStore = PreferenceDataStoreFactory.create(scope = scope) { file }
    }

    @After
    fun stop() {
        scope.cancel()
        server.stop()
        System.clearProperty("lola.backend.url")
    }

    private fun koinWith(secretApi: SecretApi): Koin = koinApplication {
        modules(
            appModuleKt4(),
            module {
                single { secretApi }
                single<RemoteApi> { unused() }
                single<AuthRepository> { unused() }
                single { dataStore }
                single { ApplicationCoroutineScopeHolder(scope) }
            },
        )
    }.koin

    @Test
    fun appIdComesFromServerThenFromStore() = runBlocking {
        server.setAgoraAppId("agora-app-7")
        val auth = AuthApiImpl(HttpClientFactory.createAuthClient(getBaseUrl(), false))
        val signIn = auth.loginWithDeviceToken(LoginWithDeviceTokenRequest(deviceToken = "device-7"))
        assertTrue("sign-in failed: $signIn", signIn is ApiResult.Success)
        val token = (signIn as ApiResult.Success).data.accessToken
        val client = HttpClientFactory.createAuthClient(getBaseUrl(), false).config {
            defaultRequest { bearerAuth(token) }
        }

        val first = koinWith(SecretApiImpl(client)).scopeRegistry.rootScope.get<AgoraInitializer>()
        assertEquals("agora-app-7", first.resolveAppId())

        // A new start whose server must not be asked reads the id the first one stored.
        val second = koinWith(unused()).scopeRegistry.rootScope.get<AgoraInitializer>()
        assertEquals("agora-app-7", second.resolveAppId())
    }
}
