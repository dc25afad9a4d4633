package app.core

import ai.lola.app.MainActivity
import ai.lola.app.feature.chats.chat_room.navigation.ChatRoomArgs
import ai.lola.app.feature.main.ui.MainComponentBase.MainChild
import ai.lola.app.root.ui.RootComponent
import ai.lola.app.testing.LolaAppHarness
import com.arkivanov.essenty.instancekeeper.instanceKeeper
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.robolectric.android.controller.ActivityController

// The chat tests' way into the started app: its main stack, and the room opened as a notification opens it.

/** The child the main stack shows now: the root stack's main child is kept in the activity's instance keeper. */
fun ActivityController<MainActivity>.mainChild(): MainChild {
    val rootStack = get().instanceKeeper().get("DefaultChildStack")!!
    val children = (rootStack.javaClass.getMethod("getItems").apply { isAccessible = true }.invoke(rootStack) as List<*>)
        .map { it!!.javaClass.getMethod("getInstance").apply { isAccessible = true }.invoke(it) }
    val main = children.filterIsInstance<RootComponent.ChildInstance.MainChild>().last().component
    return main.childStack.value.active.instance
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
    navigation.sendRequest(NavigationEvent3(listOf(Screen.AppScreen.ChatRoom(other.userId, null, name, false) to args)))
}
