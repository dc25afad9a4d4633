package app.core

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

/**
 * Sending a chat text (J51) through SocketRoom, the app's ChatMessageSocketService, on the socket
 * chain the app builds, against the backend stand-in: the ack carries the server's message id,
 * and a message to a chat the sender is not in comes back refused. Sent through the chat
 * repository, the text ends up in the Room message store once, under the server's id, as SENT.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatMessageSocketSendTest {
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

    private val crashReporter = object : CrashReporter {
        override suspend fun initialize() {}
        override suspend fun setUserId(userId: String) {}
        override suspend fun setStringKey(key: String, value: String) {}
        override suspend fun setIntKey(key: String, value: Int) {}
        override fun recordException(throwable: Throwable) {}
        override suspend fun logMessage(message: String) {}
    }

    @Test
    fun textMessageIsAcknowledgedAndAStrangersChatIsRefused() = runBlocking {
        val http = HttpClientFactory.createAuthClient(getBaseUrl(), false)
        val auth: AuthApi = AuthApiImpl(http)
        val sender = (auth.loginWithDeviceToken(LoginWithDeviceTokenRequest(deviceToken = "chat-sender")) as ApiResult.Success).data
        val receiver = (auth.loginWithDeviceToken(LoginWithDeviceTokenRequest(deviceToken = "chat-receiver")) as ApiResult.Success).data
        val senderId = server.userIdForToken(sender.accessToken)
        val receiverId = server.userIdForToken(receiver.accessToken)
        val created = http.post("chat") {
            bearerAuth(sender.accessToken)
            contentType(ContentType.Application.Json)
            setBody(mapOf("usersIds" to listOf(receiverId)))
        }.bodyAsText()
        val chatId = Regex("\"chatId\"\\s*:\\s*\"([^\"]+)\"").find(created)!!.groupValues[1]

        val socket = SocketService2(SocketService(SocketClient(webSocketUrl)))
        try {
            withTimeout(20_000) { socket.connect(sender.accessToken, "1.0.0").first { it } }
            val room: ChatMessageSocketService = SocketRoom(socket, AppScope(SupervisorJob(), crashReporter))
            val text = listOf(AttachmentModel.TextContent(ContentText("Hello there")))

            val ack = room.sendMessage(ChatMessage.create(ChatId(chatId), UserId(senderId), text), 20.seconds)
            assertEquals("ack: $ack", true, ack?.success)
            assertFalse("ack: $ack", ack?.messageId.isNullOrBlank())

            val refused = room.sendMessage(ChatMessage.create(ChatId("no-such-chat"), UserId(senderId), text), 20.seconds)
            assertNotEquals("refused: $refused", true, refused?.success)
        } finally {
            socket.disconnect()
        }
    }

    /** Collaborators the send path never calls. */
    private inline fun <reified T : Any> unused(): T =
        java.lang.reflect.Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (method.name == "toString") T::class.java.simpleName else null
        } as T

    @Test
    fun sentTextIsStoredOnceUnderTheServersId() = runBlocking {
        val http = HttpClientFactory.createAuthClient(getBaseUrl(), false)
        val auth: AuthApi = AuthApiImpl(http)
        val sender = (auth.loginWithDeviceToken(LoginWithDeviceTokenRequest(deviceToken = "store-sender")) as ApiResult.Success).data
        val receiver = (auth.loginWithDeviceToken(LoginWithDeviceTokenRequest(deviceToken = "store-receiver")) as ApiResult.Success).data
        val senderId = server.userIdForToken(sender.accessToken)
        val receiverId = server.userIdForToken(receiver.accessToken)
        val created = http.post("chat") {
            bearerAuth(sender.accessToken)
            contentType(ContentType.Application.Json)
            setBody(mapOf("usersIds" to listOf(receiverId)))
        }.bodyAsText()
        val chatId = Regex("\"chatId\"\\s*:\\s*\"([^\"]+)\"").find(created)!!.groupValues[1]

        val db = DatabaseDriverFactory(ApplicationProvider.getApplicationContext()).getDatabase()
        val socket = SocketService2(SocketService(SocketClient(webSocketUrl)))
        val scope = BaseCoroutineScope.IoScope(SupervisorJob(), crashReporter)
        try {
            withTimeout(20_000) { socket.connect(sender.accessToken, "1.0.0").first { it } }
            val store = ChatMessageRepository(db)
            val repository = ChatRepository2(
                messageStore = store,
                chatMessageSocketService = SocketRoom(socket, AppScope(SupervisorJob(), crashReporter)),
                authSession = unused(),
                profileRepository = unused(),
                lifecycleService = unused(),
                navigationManager = unused(),
                messageDisplay = unused(),
                chatStorageApi = RoomChatStorage(db),
                coroutineScope = scope,
                analytics = ChatSendAnalytics(unused()),
            )
            val text = listOf(AttachmentModel.TextContent(ContentText("Stored hello")))
            val draft = ChatMessage.create(ChatId(chatId), UserId(senderId), text)

            val result = withTimeout(20_000) { repository.sendMessage(draft, true).await() }
            assertEquals(ChatRepository.SendResult.Success.INSTANCE, result)

            val stored = withTimeout(10_000) { store.observeChat(chatId).first { rows -> rows.any { it.status == MessageStatus.SENT } } }
            assertEquals("rows: $stored", 1, stored.size)
            assertNotNull(stored.single().messageId)
            assertEquals("Stored hello", (stored.single().content.single() as AttachmentModel.TextContent).text.value)
        } finally {
            scope.cancel()
            socket.disconnect()
            db.close()
        }
    }
}
