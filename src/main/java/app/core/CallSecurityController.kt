/*
 * Ends a call when the loaded profile's role lacks the permission that matches the call's channel
 * type. Construction launches a collector that sends every non-null profile emission through
 * CallStateCollector into handleState, so the check runs again on each profile change. A private
 * call without the private-call permission is ended at once. A public call without the public-call
 * permission gets a 25-second timer that ends it, and a later profile that holds that permission
 * cancels the timer.
 */
package app.core

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Controls security checks for call channels by coordinating with [PersonalProfileRepository].
 *
 * Responsibilities:
 * - Collect profile changes to determine if checks are needed.
 * - Enforce permission checks (e.g., real private calls).
 * - Manage timeouts for public calls unless the user may make real public calls.
 * - Delegate navigation, call ending and the coroutine scope to its parent.
 */
class CallSecurityController(
    private val parent: CallSecurityParent,
    private val args: Args,
) : KoinAware, CallSecurityParent by parent {
    data class Args(val callType: ChannelType, val callId: CallId.Public)

    /**
     * Connects the profile flow to the controller by passing each emitted profile to the outer
     * class's private handleState.
     */
    private class CallStateCollector(
    private val controller: CallSecurityController,
    ) : FlowCollector<PersonalProfileDomain> {
    override suspend fun emit(value: PersonalProfileDomain) {
        with(controller) { handleState(value) }
    }
    }

    private val logger = TaggedLogger.DEFAULT.withTag("CallSecurityLogic")
    val state = MutableStateFlow(SecurityState())
    private val securityStore: PersonalProfileRepository = getKoin().get()
    /**
     * At most one timeout is pending, because startTimeout cancels the old job before it stores a
     * new one; null means no timer is running.
     */
    private var timeoutJob: Job? = null

    init {
        scope.launch {
            securityStore
                .profileLoading()
                .filterNonNull()
                .collect(CallStateCollector(this@CallSecurityController))
        }
    }

    private suspend fun handleState(state: PersonalProfileDomain) {
        when (args.callType) {
            ChannelType.Private -> {
                if (!UserAccessState.checks.hasPermission(state.role, Permission.InitiateRealPrivateCall)) {
                    logger.warn { "Security violation: User does not have permission for real private calls. Ending call forcibly." }
                    finishCall(SecurityReason(), ClientReasonKey.ProcessCallEvent.DetectWhiteFlow)
                }
            }
            ChannelType.Public -> {
                if (UserAccessState.checks.hasPermission(state.role, Permission.InitiateRealPublicCall)) {
                    logger.debug { "Security check: User has permission for real public calls. Cancelling any existing timeout." }
                    cancelTimeout()
                } else {
                    logger.debug { "Security check: User does not have permission for real public calls. Starting 25-second timeout." }
                    startTimeout()
                }
            }
        }
    }

    private fun cancelTimeout() {
        timeoutJob?.cancel()
        timeoutJob = null
    }

    private fun startTimeout() {
        // A repeated emission without the permission restarts the countdown instead of adding a
        // second timer, so emissions at 0 s and 10 s end the call at 35 s.
        timeoutJob?.cancel()
        timeoutJob = scope.launch {
            delay(25.seconds)
            logger.warn { "Security timeout: 25 seconds elapsed for user without real public call access. Ending call." }
            finishCall(
                reason = PublicCallTimeoutLimitedAccess(),
                clientReason = ClientReasonKey.ProcessCallPublicEvent.PublicTimeoutLimitedAccess,
            )
        }
    }
}
