/*
 * Derives two eagerly shared StateFlows from the store: the account role from the profile and the
 * earned points from the call preview. It also forwards end-call requests to the end logic and
 * routes to the call context.
 */
package app.core

import arrow.core.Option
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow

class CallStateHolder(
    store: CallProcessStore
) : CallPricingSource, CallPricingListener, NavigatorWithScope<Route> {
    private val callContext = store.callContext
    private val endLogic = store.endLogic

    override val callStateRepository: CallSessionStore = store.sessionStore

    /**
     * Recomputed for each profile emission; an absent or null profile gives NoAccessState instead
     * of failing.
     */
    override val callStateFlow: StateFlow<AccountRole> = mapStateFlow(
        store.scope,
        SharingStarted.Companion.Eagerly,
        store.profileFlow,
        { it: Option<PersonalProfileDomain?> ->
            this.routeOf(it)
        }
    )

    /**
     * Carries the preview state's earnedPoints integer; getPreviewStateFlow is called only once,
     * during construction.
     */
    override val qualityStateFlow: StateFlow<Int> = mapStateFlow(
        store.scope,
        SharingStarted.Companion.Eagerly,
        store.previewHolder.getPreviewStateFlow(),
        { it: CallPreviewState ->
            this.earnedPointsOf(
                it
            )
        }
    )

    override val coroutineScope: CoroutineScope
        get() = callContext.coroutineScope

    override val scope: CoroutineScope get() = coroutineScope

    /**
     * Example: None gives NoAccessState, Some(null) also gives NoAccessState, and Some(profile)
     * gives profile.role.
     */
    private fun routeOf(it: Option<PersonalProfileDomain?>): AccountRole {
        return it.getOrNull()?.role ?: AccountRole.NoAccessState
    }

    private fun earnedPointsOf(it: CallPreviewState): Int {
        return it.earnedPoints
    }

    /**
     * Arguments reach endLogic.endCall unchanged, as with CallEventSink.reportCallEnd.
     */
    override fun endCall(tag: String, reason: EndCallReason, clientReason: ClientReasonKey) {
        endLogic.endCall(tag, reason, clientReason)
    }

    override fun dispatch(route: Route) {
        callContext.dispatch(route)
    }

    override fun navigate(target: Route) = dispatch(target)
}
