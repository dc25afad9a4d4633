/*
 * Decides whether a call starts with a system message, and which one, once the user's profile has
 * loaded. The init block waits for the profile flow to hold a value. It then has sendSystemMessage
 * get text from buildSystemMessage and pass it to sendMessage on the delegated store. The role and
 * the call type pick the text, and a null result means nothing is sent.
 */
package app.core

import ai.lola.app.feature.call.navigation.CallProcessArgs
import arrow.core.Option
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import org.koin.core.component.get
import co.touchlab.kermit.Logger

class CallSystemMessagesLogic(
    val context: ReadWriteStore,
    val args: CallSystemMessagesArgs,
) : ServiceLocator, ReadWriteStore by context, CoroutineLauncher {

    class CallSystemMessagesArgs(
        val callType: CallProcessArgs.Type,
    )

    val callRepository: PersonalProfileRepository = get()

    private val logger = Logger.withTag("CallSystemMessagesLogic")

    val currentCall: StateFlow<Option<PersonalProfileDomain>> = callRepository.profileLoading()

    init {
        /**
         * Runs once on creation, waiting until the profile has loaded before reading its value.
         */
        scope.launch {
            // Suspends until the flow holds a profile; without this wait, currentRole would read
            // the empty fallback.
            currentCall.first { it.isSome() }
            sendSystemMessage()
        }
    }

    /**
     * Falls back to AccountRole.None while no profile is present.
     */
    private fun currentRole(): UserAccessState =
        currentCall.value.getOrNull()?.role ?: AccountRole.None

    suspend fun buildSystemMessage(): String? {
        // First gate: the role must hold the permission that matches the call type, or the method
        // returns null.
        val isRoleEligible = when (args.callType) {
            CallProcessArgs.Type.Public ->
                UserAccessState.hasPermission(currentRole(), Permission.InitiateRealPublicCall)
            CallProcessArgs.Type.Private ->
                UserAccessState.hasPermission(currentRole(), Permission.InitiateRealPrivateCall)
        }

        if (!isRoleEligible) {
            logger.d { "User doesn't have real call access for ${args.callType}, skipping system message" }
            return null
        }

        // AccountState counts as verified and MatchMode as unverified; NoAccessState ends with
        // null.
        val isVerified = when (currentRole()) {
            is AccountRole.AccountState -> true
            is AccountRole.MatchMode -> false
            AccountRole.NoAccessState -> {
                logger.d { "User role is None, skipping system message" }
                return null
            }
        }

        // Public calls get PublicCall if verified and PublicCallNotVerified if not; private calls
        // get nothing if verified and PrivateCall if not.
        return when (args.callType) {
            CallProcessArgs.Type.Public -> {
                if (!isVerified) {
                    MessageResolver(StringResources.Strings.PublicCallNotVerified)
                } else {
                    MessageResolver(StringResources.Strings.PublicCall)
                }
            }
            CallProcessArgs.Type.Private -> {
                if (isVerified) {
                    null
                } else {
                    MessageResolver(StringResources.Strings.PrivateCall)
                }
            }
        }
    }

    private suspend fun sendSystemMessage() {
        val message = buildSystemMessage()
        // A null result sends and logs nothing.
        message?.let {
            sendMessage(it)
            logger.d { "System message sent: $it" }
        }
    }
}
