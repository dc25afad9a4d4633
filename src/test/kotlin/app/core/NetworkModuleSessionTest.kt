package app.core

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

/**
 * The clients as networkModule and StoreModule bind them: the tokens a sign-in stores in
 * TokenManager2 are what lets the main client's calls through (AuthInterceptor), against the
 * backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkModuleSessionTest {
    private val server = BackendServer()

    @Before
    fun start() {
        System.setProperty("lola.backend.url", server.start(0).restBaseUrl())
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
        System.clearProperty("lola.backend.url")
    }

    // What the other app modules bind, reduced to what these clients call.
    private val others = module {
        single { DeviceInfo(androidContext()) }
        single { ApplicationCoroutineScopeHolder(CoroutineScope(SupervisorJob())) }
        single<ErrorHandler> {
            object : ErrorHandler {
                override fun forceUpdate(message: String?) {}
                override fun forceInstall(message: String?, storeUrl: String?) {}
            }
        }
        single<EventSender> { EventSender { _, _ -> } }
        single<CrashReporter> {
            object : CrashReporter {
                override suspend fun initialize() {}
                override suspend fun setUserId(userId: String) {}
                override suspend fun setStringKey(key: String, value: String) {}
                override suspend fun setIntKey(key: String, value: Int) {}
                override fun recordException(throwable: Throwable) {}
                override suspend fun logMessage(message: String) {}
            }
        }
        single<SettingsStore> {
            object : SettingsStore {
                override suspend fun restartSubscriptions() {}
                override suspend fun stopSubscriptionsLocked() {}
                override suspend fun startSubscriptionsLocked() {}
                override fun registerService(name: String, service: Any) {}
                override suspend fun reconnectWithNewToken(force: Boolean) {}
            }
        }
    }

    @Test
    fun callsCarryTheTokensTheSignInStored() = runBlocking {
        val koin = startKoin {
            androidContext(ApplicationProvider.getApplicationContext<Application>())
            modules(networkModule(), StoreModule, others)
        }.koin
        val profileApi = koin.get<PersonalProfileApi>()
        val before = profileApi.getProfile()
        assertTrue("before sign-in: $before", before is ApiResult.Failure.HttpFailure)

        val signIn = koin.get<AuthApi>().loginWithDeviceToken(LoginWithDeviceTokenRequest(deviceToken = "device-3"))
        assertTrue("sign-in: $signIn", signIn is ApiResult.Success)
        val tokens = (signIn as ApiResult.Success).data
        koin.get<TokenManager2>().saveTokens(tokens.accessToken, tokens.refreshToken)

        val after = profileApi.getProfile()
        assertTrue("after sign-in: $after", after is ApiResult.Success)
    }
}
