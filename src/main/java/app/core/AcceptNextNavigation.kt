package app.core

import ai.lola.app.feature.call.navigation.CallProcessArgs

/**
 * Where the accept-next screen goes: on to connecting the accepted call, back to the search, or
 * out of the matching flow.
 */
sealed interface AcceptNextNavigation {
    data class Connecting(val args: CallProcessArgs) : AcceptNextNavigation
    data object Next : AcceptNextNavigation
    data object Closed : AcceptNextNavigation
}
