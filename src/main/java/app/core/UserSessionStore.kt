/*
 * Holds a per-user chat session whose state is computed once by an eagerly started flow: it
 * fetches the profile, copies it into a UserSummary, then waits on the auth session for a chat id
 * for that summary. The state starts as null and remains null when the fetch fails or no usable id
 * arrives.
 */
package app.core

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import org.koin.core.component.get

/**
 * Loads the profile of [Args.userId] and exposes the first non-blank value
 * observed for it, or `null` while there is none.
 */
public class ChatScreenSession(
    private val scopeOwner: CallScopeOwner,
    public val args: Args,
) : ServiceLocator, CallScopeOwner by scopeOwner {

    public class Args(
        public val userId: UserId,
    )

    private val sessionRepository: AuthSession = get()
    private val replayRepository: UserProfileRepository = get()

    public val sessionState: StateFlow<String?> =
        flow {
            /**
             * A failed fetch ends the flow without emitting, leaving the state at its initial
             * null.
             */
            val profile = replayRepository.fetchProfile(args.userId)
                .getOrNull()
                ?: return@flow
            /**
             * Arguments are positional, so their order must match UserSummary's parameter order.
             */
            val tUser = with(profile) {
                UserSummary(
                    id,
                    humanReadableId,
                    name,
                    age,
                    gender,
                    isOnline,
                    isFollowing,
                    isFollowedBy,
                    actionFlow,
                    earnings,
                    avatar,
                    stories
                )
            }
            /**
             * firstOrNull suspends until a non-blank id appears, or returns null if the observed
             * flow completes without one.
             */
            val value = sessionRepository.observeChatId(tUser)
                .firstOrNull {
                    !it.isNullOrBlank()
                }
            if (value.isNullOrBlank()) {
                return@flow
            }
            /**
             * Emitted at most once, after which the flow completes and the state keeps this value.
             */
            emit(value)
        }.stateIn(scope, SharingStarted.Eagerly, null)
}
