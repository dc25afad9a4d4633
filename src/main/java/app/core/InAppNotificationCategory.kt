/*
 * The kinds of in-app notification that showCustom accepts; MissedCall and UserActivity carry a
 * user id and avatar, while the other kinds carry no data.
 */
package app.core

sealed interface InAppNotificationCategory {
    data class MissedCall(val userId: String, val avatar: String?) : InAppNotificationCategory
    /**
     * Unlike MissedCall, avatar is optional here and defaults to null.
     */
    data class UserActivity(val userId: String, val avatar: String? = null) : InAppNotificationCategory
    /**
     * Each data object has one instance, so two notifications of the same kind compare equal.
     */
    data object AccountVerified : InAppNotificationCategory
    data object ModerationStatus : InAppNotificationCategory
    data object FreeIcons : InAppNotificationCategory
    data object BlockAndReport : InAppNotificationCategory
}
