/*
 * Serializable count read from the fakeFollowingNotification key, defaulting to 0 when absent.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class Notifications(
        @SerialName("fakeFollowingNotification")
        public val fakeFollowingNotificationCount: Int = 0,
    )
