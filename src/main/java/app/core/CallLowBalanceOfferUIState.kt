/*
 * Immutable UI state for a call's low-balance offer, with an optional countdown and content that
 * is either still loading or loaded.
 */
package app.core

import arrow.core.Option
import kotlin.time.Duration

data class CallLowBalanceOfferUIState(
    val visible: Boolean,
    val countdown: Option<Duration>,
    val content: CallLowBalanceOfferContent,
    val completionInProgress: Boolean,
) {
    sealed interface CallLowBalanceOfferContent {
        data object Loading : CallLowBalanceOfferContent
        data class Loaded(val price: String, val coins: Int) : CallLowBalanceOfferContent
    }
}
