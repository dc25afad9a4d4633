package app.core

import android.app.Application
import android.os.Looper
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.destroy
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The root's first screen: the splash asks the signed-in session (LocalCacheRepository over the
 * stored tokens) and, with no tokens stored, opens Login and nothing else.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashSignedOutRoutingTest {
    private val lifecycle = LifecycleRegistry()

    @After
    fun stop() {
        lifecycle.destroy()
        stopKoin()
    }

    private val touched = mutableListOf<String>()

    // What only the signed-in path uses (session refresh, settings, profile): each call is noted.
    private inline fun <reified T> untouched(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
            when (method.name) {
                "toString" -> "untouched ${T::class.simpleName}"
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args?.get(0)
                else -> {
                    touched += "${T::class.simpleName}.${method.name}"
                    throw IllegalStateException("signed-out splash called ${method.name}")
                }
            }
        } as T

    @Test
    fun signedOutUserIsSentToLogin() {
        val koin = startKoin {
            androidContext(ApplicationProvider.getApplicationContext<Application>())
            modules(
                StoreModule,
                module {
                    single { DeviceInfo(androidContext()) }
                    single { ApplicationCoroutineScopeHolder(CoroutineScope(SupervisorJob())) }
                    single<TokenManager> { TokenManager2(get()) }
                    single<AuthRepository> {
                        LocalCacheRepository(untouched(), get(), untouched(), get())
                    }
                    single<AppSettingsStore> { untouched() }
                    factory { SplashViewModel(untouched<PersonalProfileRepository>()) }
                },
            )
        }.koin
        // Signed out: no session left in the auth store by an earlier test in this JVM.
        runBlocking { koin.get<AuthPreferences>().dataStore.edit { it.clear() } }

        val opened = mutableListOf<String>()
        SplashComponent(
            componentContext = DefaultComponentContext(lifecycle),
            openLogin = { opened += "login" },
            openOnboarding = { opened += "onboarding" },
            openLocker = { opened += "locker" },
            openMain = { opened += "main" },
        )

        // The token check reads DataStore off the main thread; the 12 s fallback is never reached.
        val deadline = System.currentTimeMillis() + 8_000
        while (opened.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("login"), opened)
        assertEquals(emptyList<String>(), touched)
    }
}
