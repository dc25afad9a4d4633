package app.core

import kotlinx.coroutines.flow.StateFlow

/** Where the push token, the permission flag and the subscribed topics are kept. */
interface NotificationStorage {
    val tokenState: StateFlow<String?>

    suspend fun getNotificationToken(): String?

    suspend fun setNotificationToken(token: String)

    suspend fun setNotificationPermission(granted: Boolean)

    suspend fun setTokenRequestPending(pending: Boolean)

    suspend fun getSubscribedTopics(): Set<String>

    suspend fun subscribeTopic(topic: String)

    suspend fun isTokenRequestPending(): Boolean
}
