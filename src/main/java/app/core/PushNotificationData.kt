/*
 * Carries a received push notification's optional id, title and body, with its data map.
 */
package app.core

data class PushNotificationData(
    val messageId: String?,
    val title: String?,
    val body: String?,
    val data: Map<String, Any?>
)
