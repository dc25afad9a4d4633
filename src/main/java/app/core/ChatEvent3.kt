package app.core

sealed interface ChatEvent3 {
    data class MissedCall(val userId: String, val avatar: String?) : ChatEvent3
    /**
     * Unlike MissedCall, avatar is optional here and defaults to null.
     */
    data class UserActivity(val userId: String, val avatar: String? = null) : ChatEvent3
    data object AccountVerified : ChatEvent3
    data object ModerationStatus : ChatEvent3
    data object FreeIcons : ChatEvent3
    data object BlockAndReport : ChatEvent3
}
