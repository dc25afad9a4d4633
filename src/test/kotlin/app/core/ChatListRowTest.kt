/*
 * Feeds one chat through ChatListStore and checks both the row it maps and what that row draws.
 * The chat is served by a proxy AuthSession's observeChats flow, and Koin holds that session and a
 * remote fake for the store's top bar. The Recent filter's paging flow is collected into a
 * PagingDataPresenter on the main looper. Idling the looper loads the page, and the snapshot's one
 * row has its fields checked. The row is then composed in a ComponentActivity, and its text
 * semantics must contain the name, message and relative time.
 */
package app.core

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import arrow.core.None
import kotlin.time.Clock
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Chats hub list: the store pages the repository's chats as the rows the list draws, each chat
 * mapped to its row (name, last message, relative time, read mark), and the row shows them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatListRowTest {

    /**
     * Builds an interface fake whose methods answer by name alone, ignoring arguments; toString
     * gives the simple class name and any other unnamed method returns null, which throws for a
     * primitive return type. For example, fake<RemoteApi>("isAuthenticated" to false) makes
     * isAuthenticated() return false.
     */
    private inline fun <reified T : Any> fake(vararg answers: Pair<String, Any?>): T =
        java.lang.reflect.Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answers.toMap().getOrElse(method.name) { if (method.name == "toString") T::class.java.simpleName else null }
        } as T

    @Test
    fun pagedChatIsShownAsItsRow() {
        val user = MinUserDomain(
            UserId("u1"), HumanReadableId(7), TextValidator("Ana"), Age(25), Gender.FEMALE,
            isOnline = true, isFollowing = false, isFollowedBy = false, actionFlow = BubbleStyle.White,
            earnings = UserEarnings(0), avatar = UserAvatarDomain.createEmpty(), stories = emptyList(),
        )
        // Five minutes before now, so the row's relative time reads "5 minutes ago".
        val sent = Clock.System.now() - 5.minutes
        // No unread messages and a READ last message, which is what the row's Read mark below is
        // checked against.
        val chat = Chat(
            chatId = ChatId("c1"), tempChatId = null, type = ChatType.PRIVATE,
            lastMessage = ChatMessage(
                userId = UserId("me"), chatId = ChatId("c1"),
                content = listOf(AttachmentModel.TextContent(ContentText("Hi there"))),
                timestamp = Timestamp(sent.toEpochMilliseconds()), status = MessageStatus.READ,
            ),
            user = user, isOnline = true, unreadMessages = UnreadCount(0),
            hasMutualMessage = false, mutualFollowing = false, stories = emptyList(),
        )
        // observeChats yields a single page holding the one chat; getChatUpdates completes without
        // emitting.
        val session = fake<AuthSession>(
            "observeChats" to flowOf(PagingData.from(listOf(chat))),
            "getChatUpdates" to emptyFlow<Nothing>(),
        )
        // The store's top bar (StreamerCabinetViewModel) takes the session and the remote flags from Koin.
        startKoin { modules(module { single { session }; single { fake<RemoteApi>("isAuthenticated" to false, "loadChats" to false) } }) }
        val store = ChatListStore(
            fake<PersonalProfileRepository>("getProfileLoading" to MutableStateFlow(None)),
            session,
            SocketService(fake<SocketApi>()),
            fake<CallHistoryDependencyClock>(),
        )

        // The map's value type is not known here, so the cast is unchecked; Recent is the filter
        // whose list is checked.
        @Suppress("UNCHECKED_CAST")
        val rows = store.state.value.entities.chatPaging[ChatFilter.Recent] as Flow<PagingData<ChatItemUiState>>
        // Events are ignored; only snapshot() is read.
        val presenter = object : PagingDataPresenter<ChatItemUiState>() {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<ChatItemUiState>) {}
        }
        // Under Robolectric, Main is the paused main looper, so nothing collects until the looper
        // is idled.
        val collecting = CoroutineScope(Dispatchers.Main)
        collecting.launch { rows.collectLatest { presenter.collectFrom(it) } }
        // Runs the queued collection so the page is loaded before the snapshot is taken.
        shadowOf(Looper.getMainLooper()).idle()

        // single() fails unless the store produced exactly one row.
        val row = presenter.snapshot().items.single()
        // Cleanup comes before the assertions, so a failing assertion still leaves Koin stopped
        // for later tests.
        collecting.cancel()
        store.onDestroy()
        stopKoin()
        assertEquals("c1", row.chatId)
        assertEquals("Ana", row.name)
        assertEquals("Hi there", row.lastMessage)
        assertEquals("5 minutes ago", row.timestamp)
        assertEquals(ChatItemUiState.LastMessageType.ReadStatus.Read, row.lastMessageType)

        // setup() takes the activity through create, start and resume, so setContent can compose
        // at once.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { PreviewContainer { ChatListItem(row, onClick = {}) } }
        shadowOf(Looper.getMainLooper()).idle()
        // With merging off, each Text node is read separately, and every string on screen is
        // gathered into one list.
        val texts = findComposeRoot(activity.window.decorView).semanticsOwner
            .getAllSemanticsNodes(mergingEnabled = false)
            .flatMap { node -> node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } }
        assertTrue("texts: $texts", texts.containsAll(listOf("Ana", "Hi there", "5 minutes ago")))
    }

    /**
     * Depth-first search for the Compose root. A child subtree without one ends in error(), which
     * runCatching swallows so the loop tries the next child; the error escapes only when no child
     * holds a root.
     */
    private fun findComposeRoot(view: View): ViewRootForTest {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                runCatching { return findComposeRoot(view.getChildAt(i)) }
            }
        }
        error("no Compose root under $view")
    }
}
