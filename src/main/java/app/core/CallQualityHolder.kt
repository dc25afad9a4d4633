/*
 * Exposes the user tracker's connection quality as a Boolean StateFlow that is shared eagerly in
 * the store's scope. QualityGood maps to true and QualityPoor to false.
 */
package app.core

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow

class CallQualityHolder(
    store: CallProcessStore
) : CallQualityProvider {
    private val userTracker: CallUserTracker = store.userTracker

    /**
     * Properties initialise in declaration order, so userTracker is already set when
     * qualityStateSource runs here; Eagerly starts the mapping during construction.
     */
    override val qualityFlow: StateFlow<Boolean> = mapStateFlow(
        store.scope,
        SharingStarted.Companion.Eagerly,
        this.qualityStateSource(),
        { it: CallQuality -> this.isHighQuality(it) }
    )

    fun qualityStateSource(): StateFlow<CallQuality> {
        return userTracker.connectionQuality
    }

    private fun isHighQuality(callQuality: CallQuality): Boolean {
        return when (callQuality) {
            CallQuality.QualityGood -> true
            CallQuality.QualityPoor -> false
        }
    }
}
