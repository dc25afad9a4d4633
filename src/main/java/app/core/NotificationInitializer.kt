package app.core

/**
 * The push token source the notification library starts with; [FirebasePushNotifier] implements
 * it over Firebase Messaging.
 */
interface NotificationInitializer {
    /** The current push token, or null when none can be had. */
    suspend fun fetchToken(): String?

    suspend fun subscribeToTopic(topic: String)
}

/** The name [FirebasePushNotifier] implements it under. */
typealias FirebaseTokenSource = NotificationInitializer
