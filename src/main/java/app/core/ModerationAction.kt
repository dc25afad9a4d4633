/*
 * Sealed action type whose single case pairs a user with a moderation reason.
 */
package app.core

sealed class ModerationAction {

    data class UserBlockedOrReported(
        val userId: UserId,
        val reason: ModerationReason
    ) : ModerationAction()
}
