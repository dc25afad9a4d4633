package app.core

import android.app.Application
import android.os.Looper
import androidx.paging.PagingData
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Blocked list (J65): the button on a blocked user's row unblocks that user, and on a row already
 * unblocked it blocks the user again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BlockedListUnblockTest {

    private class Server : BlockedUsersRepository {
        val calls = mutableListOf<String>()
        override val data: Flow<PagingData<UserSummary>> = flowOf(PagingData.empty())
        override suspend fun block(userId: String): Boolean = calls.add("block $userId")
        override suspend fun unblock(userId: String): Boolean = calls.add("unblock $userId")
        override fun clear(): Job = Job()
    }

    private fun row(id: String, blocked: Boolean) = BlockedUserUIState(
        userId = id, name = "Ana", age = 25, online = true, avatarUrl = "", blocked = blocked,
        lolaButtonUIState = ButtonUiState.Text(ofText("button"), ButtonUiState.Style.TintLight, ButtonUiState.Layout.Large),
        minUserDomain = MinUserDomain(
            UserId(id), HumanReadableId(7), TextValidator("Ana"), Age(25), Gender.FEMALE,
            isOnline = true, isFollowing = false, isFollowedBy = false, actionFlow = BubbleStyle.White,
            earnings = UserEarnings(0), avatar = UserAvatarDomain.createEmpty(), stories = emptyList(),
        ),
    )

    @Test
    fun rowButtonUnblocksABlockedUserAndBlocksAnUnblockedOne() {
        val server = Server()
        val viewModel = BlockedUsersViewModel(server, OnlineUsersRefresher(), RefreshSignals())

        viewModel.onEvent(UiEvent2.ClickOnActionButton(row("u1", blocked = true)))
        viewModel.onEvent(UiEvent2.ClickOnActionButton(row("u2", blocked = false)))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("unblock u1", "block u2"), server.calls)
        viewModel.onDestroy()
    }
}
