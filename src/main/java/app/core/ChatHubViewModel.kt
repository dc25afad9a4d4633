/*
 * Exposes the follow state of the user named in Args as a StateFlow, started eagerly in the
 * owner's scope and holding args.includeArchived until the repository's first emission. loadChats
 * follows that same user and refreshChats unfollows it.
 */
package app.core

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class ChatHubViewModel(
    context: CallScopeOwner,
    private val args: Args
) : KoinComponent, CallScopeOwner by context {
    private val repository: FollowingAndFollowersRepository = get()
    private val interactor: FollowingAndFollowersRepository = get()

    val state =
        repository.observeFollowState(UserId(args.userId))
            .stateIn(scope(), SharingStarted.Eagerly, args.includeArchived)

    suspend fun loadChats() = interactor.followUser(UserId(args.userId))

    suspend fun refreshChats() = interactor.unfollowUser(UserId(args.userId))

    class Args(val userId: String, val includeArchived: Boolean = false)
}
