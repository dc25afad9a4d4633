package app.core

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import arrow.core.right
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.patch
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

/**
 * The matching search (J40): the search view model passes its gates, emits start_matching, and
 * when the backend pairs this user with one already waiting, the matching_result that reaches the
 * socket service opens the connecting screen for that user.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MatchingSearchConnectTest {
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

    private inline fun <reified T : Any> fake(noinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        java.lang.reflect.Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
            when (method.name) {
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args?.get(0)
                "toString" -> T::class.java.simpleName
                else -> answer(method.name, args ?: emptyArray())
            }
        } as T

    /** Runs the main looper (the view model's dispatcher), its clock included, until [done] holds. */
    private suspend fun awaitOnMain(done: () -> Boolean) = withTimeout(20_000) {
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            delay(50)
        }
    }

    @Test
    fun aMatchFromTheBackendOpensConnecting() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val http = HttpClientFactory.createAuthClient(getBaseUrl(), false)
        val auth = AuthApiImpl(http)
        val waiting = (auth.loginWithDeviceToken(LoginWithDeviceTokenRequest(deviceToken = "waiting-user")) as ApiResult.Success).data
        val searcher = (auth.loginWithDeviceToken(LoginWithDeviceTokenRequest(deviceToken = "searching-user")) as ApiResult.Success).data
        // The matched user's card needs a birth date to decode.
        http.patch("profiles/me") {
            bearerAuth(waiting.accessToken)
            contentType(ContentType.Application.Json)
            setBody(mapOf("birthDate" to "1996-03-01"))
        }

        val koin = startKoin {
            androidContext(app)
            modules(StoreModule)
        }.koin
        val tokens = TokenManager2(koin.get())
        tokens.saveTokens(searcher.accessToken, searcher.refreshToken)

        val appScope = CoroutineScope(SupervisorJob())
        val crashReporter = fake<CrashReporter> { _, _ -> Unit }
        val socket = SocketService2(SocketService(SocketClient(webSocketUrl)))
        val subscriptions = SocketSubscriptionManager(socket, tokens, DeviceInfo(app), appScope)
        val callService = FlowHelper(
            CallManagementApi(http),
            CallSocketManager(socket, AppScope(SupervisorJob(), crashReporter)),
            fake<AgoraService>(),
            appScope,
        )
        val matchingSocket = MatchingSocketService(socket, fake<PerformanceTracer>(), { false }, subscriptions, appScope)
        subscriptions.registerService("MatchingSocketService", matchingSocket)

        val me = PersonalProfileResponse(
            id = server.userIdForToken(searcher.accessToken), humanReadableId = 2, username = null,
            birthDate = "1995-01-01", status = "active", isGuest = false, earnings = null, balance = 50,
            followers = null, following = null, actionFlow = null, location = null, bio = null,
            interests = null, avatar = null, stories = null, gender = null, sexualPreference = null,
        ).toProfile()
        val profileFlow = MutableStateFlow<Option<PersonalProfileDomain>>(Some(me))
        val profiles = fake<PersonalProfileRepository> { name, _ ->
            when (name) {
                "loadProfile", "refreshProfile" -> me.right()
                "getLocalProfile" -> None
                else -> profileFlow
            }
        }
        val flags = fake<RemoteApi> { name, _ ->
            when (name) {
                "loadReactions" -> 3
                "download" -> 10
                else -> false
            }
        }
        val matcher = MatchingServiceImpl(profiles, fake<Startable>(), matchingSocket, flags, callService)
        koin.loadModules(listOf(module {
            single { crashReporter }
            single { profiles }
            single { flags }
            single<Matcher> { matcher }
            single<CallService> { callService }
            single<MatchingGenderFilter> { fake<MatchingGenderFilter> { _, _ -> MutableStateFlow(FilterChoice.Both) } }
            single<AppSettingsStore> {
                fake<AppSettingsStore> { _, _ -> MutableStateFlow(GeneralAppSettingsResponse(matchingSearchTimeout = 600).toProfile()) }
            }
            single<StreamerMatchStore> { fake<StreamerMatchStore> { name, _ -> if (name == "getMatchCount") 0 else Unit } }
            single { DeviceInfo(app) }
            single<NavigationManager> { fake<NavigationManager> { _, _ -> MutableStateFlow<Screen>(Screen.AppScreen.MatchingFlow.Search) } }
            single<AppLifecycleService> { fake<AppLifecycleService> { _, _ -> MutableStateFlow(true) } }
            single { RingPlayer(AudioPlayer(app)) }
        }))

        // The user already waiting joins the queue through a socket of their own.
        val waitingSocket = SocketService2(SocketService(SocketClient(webSocketUrl)))
        try {
            subscriptions.startSubscriptionsLocked()
            awaitOnMain { socket.getSocketId() != null }
            waitingSocket.connect(waiting.accessToken, "1").first { it }
            waitingSocket.emitWithAck<AckResponse>("start_matching", MatchingStartRequest(matchingFilter = "both"))
            // Lets the listener the connect started subscribe to matching_result.
            repeat(10) { shadowOf(Looper.getMainLooper()).idle(); delay(50) }

            val owner = object : CallScopeOwner {
                override val scope: CoroutineScope = appScope
            }
            val search = MatchingViewModel2(
                MatchingViewModel2.MatchingLogics(MatchRewardsVisibility(owner), SearchNavigator(owner), FakeAcceptLogic(owner))
            )
            val routes = mutableListOf<CallNavEffect>()
            appScope.launch { search.routeFlow.collect { routes += it } }
            search.startObservers(showBeReady = false)

            awaitOnMain { routes.isNotEmpty() }
            val connecting = routes.single() as CallNavEffect.Connecting
            assertEquals(UserId(server.userIdForToken(waiting.accessToken)), connecting.args.userId)
            search.onDestroy()
        } finally {
            waitingSocket.disconnect()
            socket.disconnect()
            appScope.cancel()
        }
    }
}
