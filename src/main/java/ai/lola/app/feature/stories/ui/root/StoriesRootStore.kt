/*
 * Holds the stories root UI state in a flow and turns user-level click actions into index moves
 * plus one-shot events. Callers observe through the read-only state and effectFlow, while only
 * init and handleEvent touch the mutable side. On creation and after each successful move, it
 * schedules a prefetch of the first story of the neighbouring user beyond the current position. A
 * move past either end of the list emits Back instead of changing the index.
 */
package ai.lola.app.feature.stories.ui.root

import app.core.BaseViewModel
import app.core.EventChannel
import app.core.EventFlow
import app.core.StoriesRootUiState
import app.core.StoryVideoPrefetcher
import app.core.UnknownEventException
import app.core.asEventFlow
import app.core.d
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

public class StoriesRootStore(
    initialState: StoriesRootUiState,
) : BaseViewModel() {
    /**
     * Kept private so that only this class changes the index; observers use the read-only state
     * below.
     */
    private val mutableState = MutableStateFlow(
        value = initialState,
    )
    public val state: StateFlow<StoriesRootUiState> = mutableState.asStateFlow()

    private val effectChannel = EventChannel<StoriesRootEvent>()
    public val effectFlow: EventFlow<StoriesRootEvent> = effectChannel.asEventFlow()

    /**
     * Prefetches both neighbours of the starting index. getOrNull returns null at either end, so a
     * start at index 0 prefetches only user 1.
     */
    init {
        state.value.let { state ->

            // prefetch the story of the next user
            state.usersWithStories.getOrNull(state.currentUserIndex + 1)?.also { obj ->
                prefetchStory(obj)
            }

            // prefetch the story of the previous user
            state.usersWithStories.getOrNull(state.currentUserIndex - 1)?.also { obj ->
                prefetchStory(obj)
            }

        }
    }

    public fun handleEvent(action: StoriesClickAction) {
        when (action) {
            is StoriesClickAction.ClickNextUserStories -> {
                // The bounds check, the new index and the prefetch offset all come from this one
                // snapshot, so +2 from the old index is the user right after the new current one.
                // With 3 users and index 2 there is no user 3, so the index stays and Back is
                // emitted.
                mutableState.value.let { state ->
                    if (state.usersWithStories.getOrNull(state.currentUserIndex + 1) != null) {
                        mutableState.update {
                            it.copy(
                                currentUserIndex = state.currentUserIndex + 1,
                            )
                        }

                        // prefetch the story of the next user Forward user moving
                        state.usersWithStories.getOrNull(state.currentUserIndex + 2)
                            ?.also { newState ->
                                prefetchStory(newState)
                            }

                        effectChannel.setValue(StoriesRootEvent.NextUserStories.INSTANCE)
                    } else {
                        effectChannel.setValue(StoriesRootEvent.Back.INSTANCE)
                    }
                }
            }

            is StoriesClickAction.ClickPrevUserStories -> {
                // Mirror of the next branch: from index 0 there is no user -1, so Back is emitted,
                // while from index 2 the index becomes 1 and user 0 is prefetched.
                mutableState.value.let { state ->
                    if (state.usersWithStories.getOrNull(state.currentUserIndex - 1) != null) {
                        mutableState.update {
                            it.copy(
                                currentUserIndex = state.currentUserIndex - 1,
                            )
                        }

                        // prefetch the story of the previous user Backward user moving
                        state.usersWithStories.getOrNull(state.currentUserIndex - 2)
                            ?.also { newState ->
                                prefetchStory(newState)
                            }

                        effectChannel.setValue(StoriesRootEvent.PrevUserStories.INSTANCE)
                    } else {
                        effectChannel.setValue(StoriesRootEvent.Back.INSTANCE)
                    }
                }
            }

            is StoriesClickAction.ClickClose -> {
                // Closing never touches the index or prefetches anything; it only emits Back.
                effectChannel.setValue(StoriesRootEvent.Back.INSTANCE)
            }

            else -> {
                // Any StoriesClickAction other than the three handled types reaches here and
                // throws rather than being ignored.
                throw UnknownEventException()
            }
        }
    }

    /**
     * Only the user's first story is prefetched. The log runs even when the user has no stories
     * and then prints nulls, but work is scheduled only when a first story exists. The avatar URL
     * is passed only for OtherUser and is null otherwise.
     */
    private fun prefetchStory(state: UserWithStoriesUiState) {
        state.stories.firstOrNull().also { nextUserStory ->
            logger.d {
                "Prefetch next story: ${nextUserStory?.videoUrl}, ${nextUserStory?.previewUrl}"
            }
            nextUserStory?.videoUrl?.also { url ->
                StoryVideoPrefetcher.scheduleWork(
                    url,
                    nextUserStory.previewUrl,
                    (state.user as? UserUiState.OtherUser)?.avatarUrl,
                )
            }
        }
    }
}
