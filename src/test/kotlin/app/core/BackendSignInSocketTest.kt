package app.core

import android.app.Application
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.patch
import io.ktor.client.request.setBody
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

/**
 * Signs in against the backend stand-in through AuthApiImpl on the auth client HttpClientFactory
 * builds, with the URLs taken from the lola.backend.url / lola.socket.url settings, and receives
 * a pushed event through SocketService2 / SocketService / SocketClient.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackendSignInSocketTest {
    private val server = BackendServer()

    @Before
    fun start() {
        val endpoints = server.start(0)
        System.setProperty("lola.backend.url", endpoints.restBaseUrl())
        System.setProperty("lola.socket.url", endpoints.socketUrl())
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("lola.backend.url")
        System.clearProperty("lola.socket.url")
    }

    @Test
    fun signInThenSocketDeliversProfileUpdate() = runBlocking {
        val http = HttpClientFactory.createAuthClient(getBaseUrl(), false)
        val auth: AuthApi = AuthApiImpl(http)
        val signIn = auth.loginWithDeviceToken(LoginWithDeviceTokenRequest(deviceToken = "device-1"))
        assertTrue("sign-in failed: $signIn", signIn is ApiResult.Success)
        val token = (signIn as ApiResult.Success).data.accessToken

        // The socket chain as the app's socket module builds it.
        val socket = SocketService2(SocketService(SocketClient(webSocketUrl)))
        try {
            withTimeout(20_000) { socket.connect(token, "1.0.0").first { it } }
            val received = CompletableDeferred<String?>()
            val listening = CompletableDeferred<Unit>()
            launch {
                socket.observeRawEvent("profile_updated")
                    .onStart { listening.complete(Unit) }
                    .collect { received.complete(it) }
            }
            listening.await()
            // Lets the flow's producer run and register the listener before the edit is sent.
            yield()

            http.patch("profiles/me") {
                bearerAuth(token)
                setBody(mapOf("username" to "Socket Ann"))
            }

            val payload = withTimeout(20_000) { received.await() }
            assertTrue("payload: $payload", payload.orEmpty().contains("Socket Ann"))
        } finally {
            socket.disconnect()
            coroutineContext.cancelChildren()
        }
    }

    @Test
    fun refusedSignInComesBackAsHttpFailure() = runBlocking {
        val auth: AuthApi = AuthApiImpl(HttpClientFactory.createAuthClient(getBaseUrl(), false))
        val result = auth.loginWithCredentials(
            LoginWithCredentialsRequest(email = "nobody@example.com", password = "wrong-password", deviceToken = "device-2"),
        )
        assertTrue("result: $result", result is ApiResult.Failure.HttpFailure)
    }
}
