package ai.lola.app.feature.stories.ui.root

import android.app.Application
import app.core.StoriesRootUiState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J35: the next-user click moves the stories pager on to the next user, and past the last user it
 * closes the stories instead of wrapping around.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoriesRootStoreTest {
    @Test
    fun nextUserMovesOnThenClosesAfterTheLastUser() = runBlocking {
        val users = listOf(UserWithStoriesUiState(), UserWithStoriesUiState())
        val store = StoriesRootStore(StoriesRootUiState(usersWithStories = users, currentUserIndex = 0))

        store.handleEvent(StoriesClickAction.ClickNextUserStories.INSTANCE)
        assertEquals(1, store.state.value.currentUserIndex)
        assertEquals(StoriesRootEvent.NextUserStories.INSTANCE, store.effectFlow.first())

        store.handleEvent(StoriesClickAction.ClickNextUserStories.INSTANCE)
        assertEquals(1, store.state.value.currentUserIndex)
        assertEquals(StoriesRootEvent.Back.INSTANCE, store.effectFlow.first())
    }
}
