/*
 * Lists the events of the matching flow as one closed set, so a `when` over them can be
 * exhaustive.
 */
package app.core

sealed interface MatchingEvent {
    data object OnKeepCurrentFilter : MatchingEvent
    data object OnSwitchToSexualPreferenceFilter : MatchingEvent

    /**
     * Groups the command events, so a handler can match Command to treat them together.
     */
    sealed class Command : MatchingEvent {
        data object AppClosed : Command()
        data class SaveUserWhoLeftTheChat(val name: String) : Command()
    }

    data object NavigateToOnlineUsers : MatchingEvent
    data object OnBeReadyContinue : MatchingEvent
    data object OnCloseGetCoinsBottomSheet : MatchingEvent
    data object OnCloseMatchingClick : MatchingEvent
    data object OutOfDailyMatchesContinue : MatchingEvent

    data object LearnOutOfDailyMatches : MatchingEvent

    data object OnStreamerPresenceCheckOk : MatchingEvent

    data object OnStreamerPresenceCheckTimeout : MatchingEvent
}
