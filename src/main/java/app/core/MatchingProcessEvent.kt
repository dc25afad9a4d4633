/*
 * Sealed event type, so a when over MatchingProcessEvent can be exhaustive without an else branch;
 * three cases are data-free singletons and two carry values.
 */
package app.core

sealed interface MatchingProcessEvent {
    data object OnCloseMatchingClick : MatchingProcessEvent
    data object ClickCancel : MatchingProcessEvent
    data object ClickGetCoins : MatchingProcessEvent
    data class JoinChannel(
        val channelId: String,
        val callId: String,
        val humanReadableId: HumanReadableId
    ) : MatchingProcessEvent

    data class StoryProgressChanged(
        val currentTime: Long,
        val totalTime: Long
    ) : MatchingProcessEvent
}
