package app.core

import arrow.core.Either
import arrow.core.Option
import kotlinx.coroutines.flow.StateFlow

/**
 * Push notifications: the token, topics, system and local notifications, and the current
 * notification. Failures come back as Left values instead of exceptions.
 */
interface NotificationApi {
    suspend fun fetchToken(): Either<SdkError, Option<String>>
    suspend fun subscribeToTopic(topic: String): Either<SdkError, Unit>
    suspend fun showSystemNotification(messageId: String?, title: String?, body: String?, reason: String?, data: Map<String, String>?): Either<SdkError, Unit>
    suspend fun forceRefreshToken(): Either<SdkError, Option<String>>
    fun observeNotifications(): StateFlow<Option<PushNotificationData>>
    fun onSystemNotificationClick(data: Map<String, String?>)
    suspend fun sendLocalNotification(title: String, body: String, data: Map<String, String>): Either<SdkError, Unit>
    fun clearCurrentNotification()
    fun getCurrentNotification(): StateFlow<Option<PushNotificationData>>
    suspend fun initialize(): Either<SdkError, Unit>
}
