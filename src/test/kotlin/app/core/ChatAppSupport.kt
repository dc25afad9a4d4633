package app.core

import ai.lola.app.MainActivity
import ai.lola.app.feature.chats.chat_room.navigation.ChatRoomArgs
import ai.lola.app.feature.main.ui.MainComponentBase.MainChild
import ai.lola.app.root.ui.RootComponent
import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.UiDriver
import ai.lola.app.testing.launchToHome as launchToHomeUi
import ai.lola.app.testing.signUp
import ai.lola.app.feature.chats.chat_room.ui.ChatRoomComponent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.essenty.instancekeeper.instanceKeeper
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.robolectric.android.controller.ActivityController

// The chat tests' way into the started app: its main stack, and the room opened as a notification opens it.

/** The child the main stack shows now. */
fun ActivityController<MainActivity>.mainChild(): MainChild = mainStack().active.instance

/** The main stack now: the root stack's main child. */
fun ActivityController<MainActivity>.mainStack(): ChildStack<*, MainChild> {
    val main = get().rootChildren().filterIsInstance<RootComponent.ChildInstance.MainChild>().last().component
    return main.childStack.value
}

/** The root stack's children: the root component is kept by the activity's retained component holder. */
fun MainActivity.rootChildren(): List<RootComponent.ChildInstance> {
    val holder = instanceKeeper().get("RootRetainedComponent")!!
    val root = holder.javaClass.getMethod("getComponent").apply { isAccessible = true }.invoke(holder) as RootComponent
    return root.childStack.value.items.map { it.instance }
}

/** Runs [block] off the main thread while the harness keeps the main looper running. */
fun <T> LolaAppHarness.await(block: suspend () -> T): T {
    val result = CompletableDeferred<T>()
    CoroutineScope(Dispatchers.IO).launch { runCatching { block() }.fold(result::complete, result::completeExceptionally) }
    waitUntil(30_000) { result.isCompleted }
    return kotlinx.coroutines.runBlocking { result.await() }
}

/** Opens the room on [other] as a tap on a message notification does. */
fun LolaAppHarness.openRoom(other: LolaAppHarness.Account, name: String) {
    val user = MinUserDomain(
        UserId(other.userId), HumanReadableId(1), UserName(name), Age(24), Gender.FEMALE, false, false, false,
        BubbleStyle.White, UserEarnings(0), UserAvatarDomain.createEmpty(), emptyList(),
    )
    val args = ChatRoomArgs(userId = other.userId, name = name, isSpamFolder = false, minUserDomain = user)
    navigation.sendRequest(NavigationRequest(listOf(Screen.AppScreen.ChatRoom(other.userId, null, name, false) to args)))
}

/** The user and [nora] have written to each other; the app starts on Home and the user opens her room from the Chats tab. */
fun LolaAppHarness.openNorasRoomFromChats(nora: LolaAppHarness.Account): StartedApp {
    val me = account!!
    server.sendMessage(me.userId, nora.userId, """[{"type":"text","text":"Hello Nora"}]""")
    server.sendMessage(nora.userId, me.userId, """[{"type":"text","text":"Hi, it's Nora"}]""")
    val room = launchToHome()
    room.ui.click(room.ui.text(Res.string.tab_chats))
    room.ui.click("Nora")
    room.ui.waitUntil { room.main.mainChild() is MainChild.ChatRoomChild }
    return room
}

/** The started app: the driver that reads its screens, and its activity; [component] is the open chat room. */
class StartedApp(val ui: UiDriver, val main: ActivityController<MainActivity>) {
    val component: ChatRoomComponent get() = (main.mainChild() as MainChild.ChatRoomChild).component
}

/** Launches the app with camera and microphone granted and waits for Home. */
fun LolaAppHarness.launchToHome(): StartedApp = StartedApp(launchToHomeUi(), activity!!)

/** Launches the app to Home and opens the room on [other]. */
fun LolaAppHarness.openChatRoom(other: LolaAppHarness.Account, name: String): StartedApp {
    val started = launchToHome()
    openRoom(other, name)
    started.ui.waitUntil { started.main.mainChild() is MainChild.ChatRoomChild }
    started.ui.settle()
    return started
}

/**
 * Nora (a new account, [login]) sends the user a photo; the app opens her room and a tap on the
 * photo opens the media viewer.
 */
fun LolaAppHarness.norasPhotoInTheViewer(login: String): OpenViewer {
    start()
    val nora = createAccount(login, "Nora")
    val photo = endpoints.restBaseUrl() + "media/photo.png"
    server.sendMessage(nora.userId, account!!.userId, """[{"type":"image","url":"$photo","mediaId":"photo-1"}]""")
    val room = openChatRoom(nora, "Nora")
    room.ui.tapMessage()
    room.ui.waitUntil { room.main.mainChild() is MainChild.HelpChild }
    return OpenViewer(room, (room.main.mainChild() as MainChild.HelpChild).component, nora, photo)
}

/** The started app with the media viewer open on [photo], which [nora] sent. */
data class OpenViewer(val room: StartedApp, val viewer: MediaViewerComponent, val nora: LolaAppHarness.Account, val photo: String)

/** The signed-in user signs up by e-mail and, as a regular (non-streamer) user, buys [coins] coins. */
fun LolaAppHarness.registerAndBuyCoins(coins: Long) {
    signUp("${account!!.userId}@example.com", streamer = false)
    buyCoins(coins)
}

/** Types [message] into the open room's input and taps the send icon at the input's right. */
fun UiDriver.send(message: String) {
    waitUntil { fields().isNotEmpty() }
    fields().single().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(message))
    settle()
    val input = fields().single().boundsInRoot
    nodes().filter { it.config.contains(SemanticsActions.OnClick) && it.boundsInRoot.left >= input.right - 1 }
        .filter { it.boundsInRoot.top < input.bottom && it.boundsInRoot.bottom > input.top }
        .minBy { it.boundsInRoot.left }.config[SemanticsActions.OnClick].action!!.invoke()
    settle()
}

/** Taps the one message bubble on screen, through the time it shows. */
fun UiDriver.tapMessage() {
    val time = Regex("\\d{1,2}:\\d{2}.*")
    waitUntil { texts().any { time.matches(it) } }
    click(texts().first { time.matches(it) })
}

/**
 * PixelCopy as a device does it, for screens that capture themselves: Robolectric's own copy draws
 * the window on the calling thread, which Compose refuses off the main thread; a device copies the
 * surface and answers on the given handler, so this draws and answers there.
 */
@org.robolectric.annotation.Implements(android.view.PixelCopy::class)
class MainThreadPixelCopy {
    companion object {
        @JvmStatic
        @org.robolectric.annotation.Implementation
        fun request(
            source: android.view.Window,
            srcRect: android.graphics.Rect?,
            dest: android.graphics.Bitmap,
            listener: android.view.PixelCopy.OnPixelCopyFinishedListener,
            handler: android.os.Handler,
        ) {
            handler.post {
                source.decorView.draw(android.graphics.Canvas(dest))
                listener.onPixelCopyFinished(android.view.PixelCopy.SUCCESS)
            }
        }
    }
}
