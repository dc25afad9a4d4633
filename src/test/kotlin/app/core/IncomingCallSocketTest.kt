package app.core

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

/**
 * An incoming private call (J44, socket side): once SocketSubscriptionManager has connected the
 * socket with the stored token, the registered CallSocketService listens, and the backend's
 * incoming_call reaches the CallService as an Incoming call.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IncomingCallSocketTest {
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

    private val crashReporter = object : CrashReporter {
        override suspend fun initialize() {}
        override suspend fun setUserId(userId: String) {}
        override suspend fun setStringKey(key: String, value: String) {}
        override suspend fun setIntKey(key: String, value: Int) {}
        override fun recordException(throwable: Throwable) {}
        override suspend fun logMessage(message: String) {}
    }

    // The call is only ringing: no video channel is touched.
    private fun noAgora(): AgoraService =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AgoraService::class.java)) { proxy, method, args ->
            when (method.name) {
                "toString" -> "AgoraService(none)"
                "hashCode" -> 0
                "equals" -> proxy === args?.get(0)
                else -> throw UnsupportedOperationException("AgoraService.${method.name}")
            }
        } as AgoraService

    /** Runs the main looper (the app scope's dispatcher) until [done] holds. */
    private suspend fun awaitOnMain(done: () -> Boolean) = withTimeout(20_000) {
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idle()
            delay(50)
        }
    }

    @Test
    fun incomingCallReachesCallServiceAfterTheSocketConnects() = runBlocking {
        server.setPrivateCallPrice(0)
        val app = ApplicationProvider.getApplicationContext<Application>()
        val http = HttpClientFactory.createAuthClient(getBaseUrl(), false)
        val auth = AuthApiImpl(http)
        val caller = (auth.loginWithDeviceToken(LoginWithDeviceTokenRequest(deviceToken = "ringing-caller")) as ApiResult.Success).data
        val callee = (auth.loginWithDeviceToken(LoginWithDeviceTokenRequest(deviceToken = "ringing-callee")) as ApiResult.Success).data
        val calleeId = server.userIdForToken(callee.accessToken)
        // The caller card in incoming_call needs a birth date to decode.
        http.patch("profiles/me") {
            bearerAuth(caller.accessToken)
            contentType(ContentType.Application.Json)
            setBody(mapOf("birthDate" to "1995-04-02"))
        }

        val koin = startKoin {
            androidContext(app)
            modules(StoreModule)
        }.koin
        val tokens = TokenManager2(koin.get())
        tokens.saveTokens(callee.accessToken, callee.refreshToken)

        val appScope = CoroutineScope(SupervisorJob())
        val socket = SocketService2(SocketService(SocketClient(webSocketUrl)))
        val callSocket = CallSocketManager(socket, AppScope(SupervisorJob(), crashReporter))
        val callService: CallService = FlowHelper(CallManagementApi(http), callSocket, noAgora(), appScope)
        val subscriptions = SocketSubscriptionManager(socket, tokens, DeviceInfo(app), appScope)
        subscriptions.registerService("CallSocketService", callSocket)
        try {
            subscriptions.startSubscriptionsLocked()
            awaitOnMain { socket.getSocketId() != null }
            // Lets the listener the connect started subscribe to incoming_call.
            repeat(10) { shadowOf(Looper.getMainLooper()).idle(); delay(50) }

            val init = http.post("call/init") {
                bearerAuth(caller.accessToken)
                contentType(ContentType.Application.Json)
                setBody(mapOf("recipientId" to calleeId))
            }.bodyAsText()
            val callId = CallId(Regex("\"callId\"\\s*:\\s*\"([^\"]+)\"").find(init)!!.groupValues[1])

            awaitOnMain { callService.callStates().value[callId] is CallState.Incoming }
            assertEquals(callId, callService.callStates().value[callId]?.callId)
        } finally {
            socket.disconnect()
            appScope.cancel()
        }
    }
}
