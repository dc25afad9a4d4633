package app.core

/**
 * Whether an online user is free or already in a call; [mapToUserState] reads it from isOnCall.
 */
enum class PresenceState {
    Online,
    InCall,
}
