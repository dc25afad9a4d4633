/*
 * Builds UserStoriesViewModel on a single story and feeds it two ProgressEvents. With 1500 of
 * 6000, currentStoryProgress must become 0.25. With 6000 of 6000, at the only story (which is also
 * the last), currentStoryIndex must stay 0 and eventFlow must emit EndOfStoriesNav. Every
 * repository member throws "unused", so if any is reached the test fails. runBlocking lets the
 * body suspend on eventFlow.first().
 */
package app.core

import ai.lola.app.feature.stories.ui.root.StoryUiState
import android.app.Application
import androidx.paging.PagingData
import arrow.core.Either
import arrow.core.Option
import com.sytevel.feature.db.model.ProfilePostEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J35: player progress moves the story bar, and a story played to its end at the last story leaves
 * the user's stories (on to the next user) instead of moving past the end.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserStoriesViewModelTest {
    @Test
    fun progressThenEndOfLastStoryMovesOn() = runBlocking {
        // The two null arguments are passed as they stand; only the id and the two URLs are given
        // values.
        val story = StoryUiState("s1", "https://cdn.media.example/s1.mp4", "https://cdn.media.example/s1.jpg", null, null)
        val viewModel = UserStoriesViewModel(
            initialState = UserStoriesUiState(stories = listOf(story)),
            followingAndFollowersRepository = unusedFollows,
            interestService = unusedInterests,
            personalProfileMediaRepository = unusedMedia,
        )

        viewModel.handleEvent(StoriesEvent.ProgressEvent(position = 1500, duration = 6000))
        // 1500 / 6000 = 0.25, which is exact in binary, so the boxed Float comparison can be exact
        // with no delta.
        assertEquals(0.25f, viewModel.state.value.currentStoryProgress)

        // A position equal to the duration ends the story. With one story, index 0 is already the
        // last, so the index does not move to 1.
        viewModel.handleEvent(StoriesEvent.ProgressEvent(position = 6000, duration = 6000))
        assertEquals(0, viewModel.state.value.currentStoryIndex)
        // The test fails after 5 s instead of hanging if no action comes; first() takes the first
        // action emitted.
        assertEquals(StoriesAction.EndOfStoriesNav, withTimeout(5_000) { viewModel.eventFlow.first() })
    }

    // The own stories (Me) never reach these.
    private val unusedFollows = object : FollowingAndFollowersRepository {
        // Each member calls error("unused"), which throws IllegalStateException if the view model
        // reaches it.
        override fun getPagingData(type: FollowType): Flow<PagingData<FollowingAndFollowersDomain>> = error("unused")
        override suspend fun unfollowUser(userId: UserId): Boolean = error("unused")
        override suspend fun followUser(userId: UserId): Boolean = error("unused")
        override suspend fun sendFollowingCrush(userId: UserId): Boolean = error("unused")
        override fun observeFollowState(userId: UserId): Flow<Boolean> = error("unused")
    }

    /**
     * Reading catalog or asking for a user's interests throws in the same way.
     */
    private val unusedInterests = object : InterestService {
        override val catalog: InterestCatalog get() = error("unused")
        override suspend fun getUserInterestsWithMatching(userId: String): Option<List<InterestWithStatus>> = error("unused")
    }

    /**
     * The media repository's members all throw, including both delete calls and both post flows.
     */
    private val unusedMedia = object : PersonalProfileMediaRepository {
        override fun observeSelfPosts(): Flow<List<ProfilePostEntity>?> = error("unused")
        override suspend fun deletePost(postId: String): Either<MediaCompressionError, Unit> = error("unused")
        override suspend fun deleteStory(postId: String): Either<MediaCompressionError, Unit> = error("unused")
        // There is no declared return type, so the type is inferred from error(...) as Nothing,
        // which is allowed as an override.
        override suspend fun refreshPostsCount() = error("unused")
        override fun getPersonalPosts(): Flow<PagingData<PostItem>> = error("unused")
    }
}
