package app.core

/**
 * Schedules a local notification to be shown after a delay ([SpecialOfferScheduler] implements
 * it with a unique WorkManager job).
 */
interface NotificationScheduler {
    fun scheduleNotification(body: String, delaySeconds: Long, workName: String)
}
