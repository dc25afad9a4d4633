/*
 * Lists the navigation outcomes of the matching flow. A restart may name the user who left the
 * chat, or carry null.
 */
package app.core

import ai.lola.app.feature.call.navigation.CallProcessArgs
import ai.lola.app.feature.call.navigation.CallProcessVideoArgs

sealed interface MatchingNavigation {
    data class RestartMatching(val userWhoLeftTheChat: String?) : MatchingNavigation
    data class Call(val args: CallProcessArgs) : MatchingNavigation
    data class CallVideo(val args: CallProcessVideoArgs) : MatchingNavigation
    data object NavigateToShop : MatchingNavigation
    data object CloseMatching : MatchingNavigation
}
