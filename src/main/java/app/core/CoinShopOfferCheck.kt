/*
 * Tracks screen events and runs the coin shop offer check once, when navigation enters the search
 * screen straight from a terminal screen. Two shared refs carry state between calls: matched
 * records whether the last event was Search, and state holds the last screen. Every path updates
 * both refs before returning.
 */
package app.core

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import co.touchlab.kermit.Severity

internal class CoinShopOfferCheck(
    private val scope: CoroutineScope,
    private val matched: Ref.BooleanRef,
    private val state: Ref.ObjectRef<Screen?>,
    private val dependencies: MatchingViewModel,
) {

    suspend operator fun invoke(
        event: Screen,
    ) {
        val isSearch = event is Screen.AppScreen.MatchingFlow.Search
        // A repeated Search event is skipped because matched is still true from the previous one.
        if (!isSearch || matched.element) {
            matched.element = isSearch
            state.element = event
            return
        }
        val previousScreen = state.element
        if (previousScreen == null || !previousScreen.isTerminal()) {
            matched.element = isSearch
            state.element = event
            return
        }

        try {
            dependencies.checkCoinShopOffer()
        } catch (throwable: Throwable) {
            val logger = dependencies.logger
            val tag = logger.tag
            if (logger.config.minSeverity <= Severity.Warn) {
                logger.processLog(Severity.Warn, tag, throwable, "Failed to check coin shop offer on matching navigation")
            }
        }

        matched.element = isSearch
        state.element = event
    }

}
