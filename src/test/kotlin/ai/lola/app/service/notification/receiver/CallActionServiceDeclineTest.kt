package ai.lola.app.service.notification.receiver

import android.app.Application
import app.core.AgoraService
import app.core.ApiResult
import app.core.AppScope
import app.core.ApplicationCoroutineScopeHolder
import app.core.AuthApiImpl
import app.core.CallManagementApi
import app.core.ClientReasonKey
import app.core.CoreServicesModule
import app.core.CrashReporter
import app.core.EndCallReason
import app.core.HttpClientFactory
import app.core.LoginWithDeviceTokenRequest
import app.core.SocketClient
import app.core.SocketService
import app.core.SocketService2
import app.core.UserSession
import app.core.createSocketModule
import app.core.getBaseUrl
import app.core.webSocketUrl
import io.ktor.client.request.bearerAuth
import java.lang.reflect.Proxy
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

/**
 * Declining an incoming call from its notification (J04): CallActionService takes the CallService
 * from Koin (FlowHelper, on the socket module's CallSocketService) and ends the call over the
 * socket; the backend stand-in then tells the caller with call_end.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CallActionServiceDeclineTest {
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

    private fun noAgora(): AgoraService =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AgoraService::class.java)) { proxy, method, args ->
            when (method.name) {
                "toString" -> "AgoraService(none)"
                "hashCode" -> 0
                "equals" -> proxy === args?.get(0)
                else -> throw UnsupportedOperationException("AgoraService.${method.name}")
            }
        } as AgoraService

    @Test
    fun declineFromNotificationEndsTheCallForTheCaller() = runBlocking {
        server.setPrivateCallPrice(0)
        val http = HttpClientFactory.createAuthClient(getBaseUrl(), false)
        val auth = AuthApiImpl(http)
        val caller = (auth.loginWithDeviceToken(LoginWithDeviceTokenRequest(deviceToken = "caller")) as ApiResult.Success).data
        val callee = (auth.loginWithDeviceToken(LoginWithDeviceTokenRequest(deviceToken = "callee")) as ApiResult.Success).data
        val callerId = server.userIdForToken(caller.accessToken)
        val calleeId = server.userIdForToken(callee.accessToken)

        val callerSocket = SocketService2(SocketService(SocketClient(webSocketUrl)))
        val calleeSocket = SocketService2(SocketService(SocketClient(webSocketUrl)))
        try {
            withTimeout(20_000) { callerSocket.connect(caller.accessToken, "1.0.0").first { it } }
            withTimeout(20_000) { calleeSocket.connect(callee.accessToken, "1.0.0").first { it } }
            val ended = CompletableDeferred<String?>()
            val listening = CompletableDeferred<Unit>()
            launch {
                callerSocket.observeRawEvent("call_end")
                    .onStart { listening.complete(Unit) }
                    .collect { ended.complete(it) }
            }
            listening.await()
            yield()

            val init = http.post("call/init") {
                bearerAuth(caller.accessToken)
                contentType(ContentType.Application.Json)
                setBody(mapOf("recipientId" to calleeId))
            }.bodyAsText()
            val callId = Regex("\"callId\"\\s*:\\s*\"([^\"]+)\"").find(init)!!.groupValues[1]

            // The callee's app: the socket module's definitions and the core services module, on
            // the callee's connected socket.
            startKoin {
                modules(
                    createSocketModule(),
                    module {
                        single { calleeSocket }
                        single { AppScope(SupervisorJob(), crashReporter) }
                        single { ApplicationCoroutineScopeHolder(CoroutineScope(SupervisorJob())) }
                        single<UserSession> { CallManagementApi(http) }
                        // A decline touches no video channel: the engine is left out.
                        single<AgoraService> { noAgora() }
                    },
                    CoreServicesModule.createModule(),
                )
            }

            val app = RuntimeEnvironment.getApplication()
            Robolectric.buildService(
                CallActionService::class.java,
                CallActionService.createIntent(app, callId, callerId),
            ).create().startCommand(0, 1)

            val payload = withTimeout(20_000) { ended.await() }.orEmpty()
            assertTrue("payload: $payload", payload.contains(callId))
            assertTrue("payload: $payload", payload.contains(ClientReasonKey.IncomingCallEvent.DeclinedFromNotification.eventKey))
            assertTrue("payload: $payload", payload.contains(EndCallReason.IncomingEndCallReason.IncomingDecline().reason))
        } finally {
            callerSocket.disconnect()
            calleeSocket.disconnect()
            coroutineContext.cancelChildren()
        }
    }
}
