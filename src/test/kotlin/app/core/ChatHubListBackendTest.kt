package app.core

import android.app.Application
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.test.core.app.ApplicationProvider
import arrow.core.None
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

/**
 * The chats hub list (J49): a refresh of ChatHubRemoteMediator fetches the chat list through
 * ChatApiImpl from the backend stand-in and stores it, and the stored list's paging source shows
 * the chat with its last message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatHubListBackendTest {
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

    /** No profile loaded yet, and the request-folder flag off: what a fresh start has. */
    private inline fun <reified T : Any> startState(): T =
        java.lang.reflect.Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            when (method.name) {
                "profileLoading", "getProfileLoading" -> MutableStateFlow(None)
                "loadChats" -> false
                "toString" -> T::class.java.simpleName
                else -> null
            }
        } as T

    @OptIn(ExperimentalPagingApi::class)
    @Test
    fun refreshStoresTheBackendsChatsForTheList() = runBlocking {
        val http = HttpClientFactory.createAuthClient(getBaseUrl(), false)
        val auth: AuthApi = AuthApiImpl(http)
        val sender = (auth.loginWithDeviceToken(LoginWithDeviceTokenRequest(deviceToken = "hub-sender")) as ApiResult.Success).data
        val receiver = (auth.loginWithDeviceToken(LoginWithDeviceTokenRequest(deviceToken = "hub-receiver")) as ApiResult.Success).data
        val senderId = server.userIdForToken(sender.accessToken)
        val receiverId = server.userIdForToken(receiver.accessToken)
        // Listed users have finished their profile, birth date included.
        for (token in listOf(sender.accessToken, receiver.accessToken)) {
            http.patch("profiles/me") {
                bearerAuth(token)
                contentType(ContentType.Application.Json)
                setBody(mapOf("birthDate" to "1995-05-05T00:00:00.000Z"))
            }
        }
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
            val text = listOf(AttachmentModel.TextContent(ContentText("Hub hello")))
            val ack = room.sendMessage(ChatMessage.create(ChatId(chatId), UserId(senderId), text), 20.seconds)
            assertEquals("ack: $ack", true, ack?.success)
        } finally {
            socket.disconnect()
        }

        val db = DatabaseDriverFactory(ApplicationProvider.getApplicationContext()).getDatabase()
        try {
            val storage = RoomChatStorage(db)
            val mediator = ChatHubRemoteMediator(
                chatsApi = ChatApiImpl(http.config { defaultRequest { bearerAuth(sender.accessToken) } }),
                chatsLocalApi = storage,
                filter = "",
                personalProfileRepository = startState(),
                includeArchived = false,
                skipInitialRefresh = false,
                featureFlagsService = startState(),
            )
            val result = mediator.load(LoadType.REFRESH, PagingState(emptyList(), null, PagingConfig(20), 0))
            assertTrue(
                "refresh: ${(result as? RemoteMediator.MediatorResult.Error)?.throwable?.stackTraceToString()}",
                result is RemoteMediator.MediatorResult.Success,
            )

            val page = storage.pagingSource("", false, false, false).load(PagingSource.LoadParams.Refresh(null, 20, false))
            val chats = (page as PagingSource.LoadResult.Page).data
            assertEquals("chats: $chats", listOf(chatId), chats.map { it.chatId.value })
            assertEquals(receiverId, chats.single().user.id.value)
            val last = chats.single().lastMessage?.content?.single() as AttachmentModel.TextContent
            assertEquals("Hub hello", last.text.value)
        } finally {
            db.close()
        }
    }
}
