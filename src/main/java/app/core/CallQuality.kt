package app.core

import kotlinx.coroutines.flow.StateFlow

/** The two grades a call's connection is shown in. */
enum class CallQuality { QualityGood, QualityPoor }

/** The tracker of a call's channel (its connection quality), as the call's parts name it. */
typealias CallUserTracker = ActiveUserTracker

/** A call's connection quality as one flag. */
interface CallQualityProvider {
    val qualityFlow: StateFlow<Boolean>
}

/** The connection-quality flag with the scope it is shared in; [hasWeakChannels] reads [qualityFlow]. */
interface CallQualitySource : CallScopeOwner, CallQualityProvider {
    val hasWeakChannels: StateFlow<Boolean> get() = qualityFlow
}
