/*
 * Lists the inputs the root component accepts through dispatch. CommunityRulesResponse nests a
 * second group of answers to the community rules, and these answers are still events that are
 * dispatched the same way.
 */
package ai.lola.app.feature.matching_process.ui.root

sealed interface MatchingProcessRootEvent {
    data object OnStartNowClick : MatchingProcessRootEvent
    data object CommunityRulesAccepted : MatchingProcessRootEvent
    data object CommunityRulesDismissed : MatchingProcessRootEvent
    data class CurrentState(val navPoint: DefaultMatchingProcessRootComponent.NavPoint) :
        MatchingProcessRootEvent

    sealed interface CommunityRulesResponse : MatchingProcessRootEvent {
        data object Accept : CommunityRulesResponse
        data object Decline : CommunityRulesResponse
        data object Dismiss : CommunityRulesResponse
    }
}
