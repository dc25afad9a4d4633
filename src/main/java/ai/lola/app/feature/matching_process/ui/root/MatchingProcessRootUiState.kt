package ai.lola.app.feature.matching_process.ui.root

import app.core.IncomingCallBannerUIState

/**
 * Holds the root screen's state. Every field has a default, so a bare constructor call gives a
 * state that is not loading, shows no rules sheet, and has matchingState None.
 */
data class MatchingProcessRootUiState(
    val isLoading: Boolean = false,
    val communityRulesSheetShowed: Boolean = false,
    val banner: IncomingCallBannerUIState = IncomingCallBannerUIState(),
    val matchingState: MatchingProcessState = MatchingProcessState.None.INSTANCE
)
