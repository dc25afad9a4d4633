package app.core

import arrow.core.Either

/**
 * Routes push notifications to in-app messages or screens and shows the in-app special offer
 * notification ([NotificationResolverImpl] implements it).
 */
interface NotificationResolver {
    suspend fun initialize(): Either<SdkError, Unit>

    fun startAutoRouting()

    suspend fun routeNotification(
        notification: PushNotificationData,
        isAppInForeground: Boolean,
    ): Either<SdkError, Unit>

    fun showSpecialOfferNotification(title: String, message: String)
}
