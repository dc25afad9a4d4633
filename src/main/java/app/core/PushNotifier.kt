package app.core

/**
 * Entry point of the push notification setup: the configuration given here starts the
 * notification container, and notification intents are read through it.
 */
object PushNotifier {
    /**
     * Only the first configuration takes effect; later calls are ignored by [KoinStarter].
     */
    fun setConfiguration(configuration: NotificationConfiguration) {
        KoinStarter.start(configuration)
    }
}
