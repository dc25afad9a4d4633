package ai.lola.app.feature.chats.chat_room.ui

import ai.lola.app.LolaApplication
import ai.lola.app.feature.chats.chat_room.navigation.ChatRoomArgs
import ai.lola.app.feature.private_call.navigation.PrivateCallOutgoingNavigator
import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import app.core.Age
import app.core.ApiResult
import app.core.AttachmentModel
import app.core.AuthApi
import app.core.BubbleStyle
import app.core.ChatMessageRepository
import app.core.ActivityProvider
import app.core.ChatRoomModule
import app.core.CurrentActivityTracker
import app.core.GiftsRepository
import app.core.NavigationManager
import app.core.ChatStorageApi
import app.core.CoinShopNavigator
import app.core.Gender
import app.core.HttpClientFactory
import app.core.getBaseUrl
import app.core.HumanReadableId
import app.core.LoginWithDeviceTokenRequest
import app.core.MessageStatus
import app.core.MessageStore
import app.core.MinUserDomain
import app.core.NavigateToUserProfile
import app.core.PersonalProfileRepository
import app.core.PreviewContainer
import app.core.ScreenEvent3
import app.core.SocketService2
import app.core.TokenManager2
import app.core.UserAvatarDomain
import app.core.UserEarnings
import app.core.UserId
import app.core.UserName
import com.arkivanov.decompose.DefaultComponentContext
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import com.google.firebase.FirebaseApp
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androix.startup.KoinInitializer
import org.koin.core.Koin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

/**
 * J51: a chat room opened on another user finds the chat with that user, and a text typed into its
 * screen's input and sent reaches the backend over the app's socket: the room's chat then holds the
 * text once, SENT under the server's id, and the room's list shows it. The app starts as
 * AppStartTest starts it, against the backend stand-in; the room is the DefaultChatRoomComponent
 * MainComponent builds, drawn by ChatRoomUI.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatRoomSendTextTest {
    private val server = BackendServer()
    private val io = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Before
    fun start() {
        val endpoints = server.start(0)
        System.setProperty("lola.backend.url", endpoints.restBaseUrl())
        System.setProperty("lola.socket.url", endpoints.socketUrl())
    }

    @After
    fun stop() {
        io.cancel()
        stopKoin()
        server.stop()
        System.clearProperty("lola.backend.url")
        System.clearProperty("lola.socket.url")
    }

    @Test
    fun typedTextIsSentToTheChatWithTheRoomsUser() {
        val koin = startApp()
        koin.loadModules(listOf(ChatRoomModule.chatRoomModule()))
        // What the room's repositories reach that the app does not bind yet (their modules are
        // left out), reduced to what opening a room and sending a text call.
        koin.loadModules(listOf(module {
            if (koin.lacks<ActivityProvider>()) single<ActivityProvider> { CurrentActivityTracker() }
            if (koin.lacks<NavigationManager>()) single<NavigationManager> { unused() }
            if (koin.lacks<GiftsRepository>()) single<GiftsRepository> { noGifts() }
        }))
        val auth = koin.get<AuthApi>()
        val me = (await { auth.loginWithDeviceToken(LoginWithDeviceTokenRequest(deviceToken = "room-sender")) } as ApiResult.Success).data
        val other = (await { auth.loginWithDeviceToken(LoginWithDeviceTokenRequest(deviceToken = "room-receiver")) } as ApiResult.Success).data
        val otherId = server.userIdForToken(other.accessToken)
        await { koin.get<TokenManager2>().saveTokens(me.accessToken, me.refreshToken) }
        await { koin.get<PersonalProfileRepository>().refreshProfile() }
        await { koin.get<SocketService2>().connect(me.accessToken, "1.0.0").first { it } }

        // The two already have a chat (as when the room is opened from the chat list).
        val created = await {
            HttpClientFactory.createAuthClient(getBaseUrl(), false).post("chat") {
                bearerAuth(me.accessToken)
                contentType(ContentType.Application.Json)
                setBody(mapOf("usersIds" to listOf(otherId)))
            }.bodyAsText()
        }
        val chatId = Regex("\"chatId\"\\s*:\\s*\"([^\"]+)\"").find(created)!!.groupValues[1]

        val lifecycle = LifecycleRegistry()
        val room = DefaultChatRoomComponent(
            componentContext = DefaultComponentContext(lifecycle),
            args = ChatRoomArgs(userId = otherId, name = "Nora", isSpamFolder = false, minUserDomain = user(otherId)),
            navigateToUserProfile = object : NavigateToUserProfile {
                override fun navigateToUserProfile(userProfileArgs: ai.lola.app.feature.user_profile.navigation.UserProfileArgs) {}
            },
            navigateToOutgoingCall = PrivateCallOutgoingNavigator { _, _ -> },
            navigateToCoinShop = CoinShopNavigator { },
            navigateToMediaViewer = { },
            navigateBack = { },
        )
        lifecycle.resume()

        // The room looks the chat up from the user: no chat id was handed to it.
        waitFor { await { koin.get<ChatStorageApi>().getChat(otherId).getOrNull()?.chatId?.value } == chatId }

        // The room's screen, as MainUI draws it; the text goes into its input field.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { PreviewContainer { ChatRoomUI(room) } }
        idle()
        val screen = composeRoot(activity.window.decorView)
        screen.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .first { it.config.contains(SemanticsActions.SetText) }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Hello room"))
        idle()
        room.dispatch(ChatRoomAction.InputAreaAction(ScreenEvent3.OnSendMessage))

        val store = koin.get<MessageStore>() as ChatMessageRepository
        waitFor { await { store.observeChat(chatId).first() }.any { it.status == MessageStatus.SENT } }
        val rows = await { store.observeChat(chatId).first() }
        assertEquals("rows: $rows", 1, rows.size)
        assertNotNull(rows.single().messageId)
        assertEquals("Hello room", (rows.single().content.single() as AttachmentModel.TextContent).text.value)
        // The room's list shows it.
        waitFor { screen.measureAndLayoutForTest(); texts(screen).any { it.startsWith("Hello room") } }
    }

    private fun texts(screen: ViewRootForTest): List<String> =
        screen.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .flatMap { node -> node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } }

    private fun composeRoot(view: View): ViewRootForTest {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                runCatching { return composeRoot(view.getChildAt(i)) }
            }
        }
        error("no Compose root under $view")
    }

    private inline fun <reified T : Any> Koin.lacks(): Boolean = runCatching { get<T>() }.isFailure

    /** Collaborators the room's send path never calls. */
    private inline fun <reified T : Any> unused(): T =
        java.lang.reflect.Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (method.name == "toString") T::class.java.simpleName else null
        } as T

    /** An empty gift catalogue: the room's gift parts read it when they are built. */
    private fun noGifts(): GiftsRepository =
        java.lang.reflect.Proxy.newProxyInstance(GiftsRepository::class.java.classLoader, arrayOf(GiftsRepository::class.java)) { _, method, _ ->
            when (method.name) {
                "getGifts" -> MutableStateFlow(emptyList<Any>())
                "observeConfig" -> MutableStateFlow(null)
                "getGiftsForScreen", "getGiftsForSection" -> emptyList<Any>()
                "toString" -> "GiftsRepository"
                else -> null
            }
        } as GiftsRepository

    /** Starts the app as AppStartTest does: the manifest's providers, then LolaApplication.onCreate. */
    private fun startApp(): Koin {
        val base = ApplicationProvider.getApplicationContext<Application>().baseContext
        val app = LolaApplication()
        Application::class.java.getDeclaredMethod("attach", Context::class.java)
            .apply { isAccessible = true }
            .invoke(app, base)
        app.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE).edit()
            .putBoolean("firebase_crashlytics_collection_enabled", false).commit()
        FirebaseApp.initializeApp(app)
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, app.workManagerConfiguration)
        val koin = KoinInitializer().create(app)
        app.onCreate()
        return koin
    }

    private fun user(id: String) = MinUserDomain(
        UserId(id),
        HumanReadableId(1),
        UserName("Nora"),
        Age(24),
        Gender.FEMALE,
        false,
        false,
        false,
        BubbleStyle.White,
        UserEarnings(0),
        UserAvatarDomain.createEmpty(),
        emptyList(),
    )

    /** Runs [block] off the main thread while the main looper (the room's dispatcher) keeps running. */
    private fun <T> await(block: suspend () -> T): T {
        val result = CompletableDeferred<T>()
        io.launch { runCatching { block() }.fold(result::complete, result::completeExceptionally) }
        waitFor { result.isCompleted }
        return kotlinx.coroutines.runBlocking { result.await() }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(timeoutMillis: Long = 30_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            idle()
            Thread.sleep(20)
        }
    }
}
