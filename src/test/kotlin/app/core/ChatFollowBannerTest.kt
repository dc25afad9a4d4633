/*
 * Tests ChatFollowBannerViewModel on its own, without the app harness. Koin supplies a recording
 * follow repository and a ChatApi whose every call throws, and an inline host supplies the top bar
 * state, the coroutine scope and a dismiss hook. The test checks the first state, sends a follow
 * click, waits for the state to change and then checks the recorded follow and the dismissal.
 * @After cancels the scope and stops Koin, so a later startKoin in the same process can succeed.
 */
package app.core

import ai.lola.app.feature.chats.chat_room.ui.ChatListItem
import android.app.Application
import androidx.paging.PagingData
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J55: the chat room's follow banner (ChatFollowBannerViewModel). A user one does not follow is offered
 * "follow back"; tapping Follow follows them, closes the sheet and shows "you followed".
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatFollowBannerTest {

    private class Follows : FollowingAndFollowersRepository {
        val followed = mutableListOf<UserId>()
        /**
         * Never set in the test, so observeFollowState keeps reporting false.
         */
        val state = MutableStateFlow(false)
        override fun getPagingData(type: FollowType): Flow<PagingData<FollowingAndFollowersDomain>> =
            flowOf(PagingData.empty())
        override suspend fun unfollowUser(userId: UserId): Boolean = TODO()
        override suspend fun followUser(userId: UserId): Boolean = followed.add(userId)
        override suspend fun sendFollowingCrush(userId: UserId): Boolean = TODO()
        override fun observeFollowState(userId: UserId): Flow<Boolean> = state
    }

    /**
     * Unconfined runs launched coroutines at once on the calling thread until they first suspend;
     * SupervisorJob keeps one failing child from cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)

    @After
    fun stop() {
        scope.cancel()
        // Koin refuses a second startKoin while one is running, so it is stopped after every test.
        stopKoin()
    }

    @Test
    fun followClickFollowsTheUserAndShowsYouFollowed() = runBlocking {
        val follows = Follows()
        startKoin {
            modules(module {
                single<FollowingAndFollowersRepository> { follows }
                // A dynamic proxy sends every method call, toString and hashCode included, to the
                // handler, so any use of ChatApi fails the test.
                single<ChatApi> {
                    Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ChatApi::class.java)) { _, _, _ ->
                        error("the banner does not create chats")
                    } as ChatApi
                }
            })
        }
        // isFollowing = false with isFollowedBy = true is the case the banner answers with "follow
        // back".
        val user = MinUserDomain(
            UserId("u2"), HumanReadableId(7), TextValidator("Nora"), Age(25), Gender.FEMALE,
            isOnline = true, isFollowing = false, isFollowedBy = true, actionFlow = BubbleStyle.White,
            earnings = UserEarnings(40), avatar = UserAvatarDomain.createEmpty(), stories = emptyList(),
        )
        var dismissed = false
        val host = object : ChatRoomTopBarHost {
            private val topBar = MutableStateFlow(ChatRoomTopAppBarUIState(name = "Nora", minUserDomain = user))
            // A getter, so the view model launches its work in the test's scope, which stop()
            // cancels.
            override val scope: CoroutineScope get() = this@ChatFollowBannerTest.scope
            override fun getStateFlow(): StateFlow<ChatRoomTopAppBarUIState> = topBar
            override fun dismiss() {
                dismissed = true
            }
        }

        val banner = ChatFollowBannerViewModel(host, ChatFollowBannerViewModel.RoomArgs("u2", isEnabled = false))
        // Read straight after construction, without waiting: the follow back state must be there
        // from the start.
        assertEquals(ChatListItem.FollowBackState("Nora"), banner.uiState.value)

        banner.onEvent(ChatRoomUiEvent.FollowClick.INSTANCE)

        // Waits for the first state that is not FollowBackState; withTimeout throws after 5_000 ms
        // if the click never changes it.
        val shown = withTimeout(5_000) { banner.uiState.first { it !is ChatListItem.FollowBackState } }
        assertEquals(ChatListItem.FollowedState("Nora"), shown)
        // Exactly one follow call, for u2.
        assertEquals(listOf(UserId("u2")), follows.followed)
        assertTrue(dismissed)
    }
}
