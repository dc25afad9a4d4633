/*
 * Starts notifications on the given application scope without blocking the caller. initialize
 * launches a coroutine that first initializes the notification service. Only if that succeeds does
 * it initialize the resolver, log a shortened token and subscribe to two fixed topics. Each step's
 * Either result is reported through the tagged logger. A resolver or subscription failure is
 * logged without stopping the later steps.
 */
package app.core

import arrow.core.None
import arrow.core.Some
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NotificationServiceInitializer(
    private val notificationService: NotificationApi,
    private val notificationResolver: NotificationResolver,
    private val applicationCoroutineScopeHolder: CoroutineScope,
) : StartupInitializer {
    private val scope = applicationCoroutineScopeHolder
    private val logger = Logger3.withTag("NotificationInitializer")

    override fun initialize() {
        // initialize returns immediately and the work finishes later on the application scope, so
        // callers cannot rely on it having completed.
        scope.launch {
            logger.d { "Starting notification service initialization..." }

            val result = notificationService.initialize()

            result
                .onRight {
                    logger.d { "Notification service initialized successfully" }

                    // Initialize resolver
                    val resolverResult = notificationResolver.initialize()
                    // A resolver failure is only logged; token logging and topic subscription
                    // still run.
                    resolverResult
                        .onRight {
                            logger.d { "Notification resolver initialized successfully" }
                        }.onLeft { error ->
                            logger.e { "Failed to initialize notification resolver: $error" }
                        }

                    // Log current token for debugging
                    logCurrentToken()

                    // Subscribe to default topics
                    subscribeToDefaultTopics()
                }.onLeft { error ->
                    logger.e { "Failed to initialize notification service: $error" }
                }
        }
    }

    /**
     * Only the first 20 characters of the token are logged. A None result means the service has no
     * token yet.
     */
    private suspend fun logCurrentToken() {
        notificationService
            .fetchToken()
            .onRight { token ->
                when (token) {
                    is None -> logger.d { "No notification token available yet" }
                    is Some -> logger.d { "Current notification token: ${token.value.take(20)}..." }
                }
            }.onLeft { error ->
                logger.e { "Failed to get current notification token: $error" }
            }
    }

    private suspend fun subscribeToDefaultTopics() {
        // Define default topics the app should subscribe to
        val defaultTopics =
            listOf(
                "general", // General app notifications
                "app_updates", // App update notifications
            )

        // Topics are subscribed one at a time in list order. A failure on one topic is logged and
        // the loop continues with the next.
        for (topic in defaultTopics) {
            notificationService
                .subscribeToTopic(topic)
                .onRight {
                    logger.d { "Successfully subscribed to default topic: $topic" }
                }.onLeft { error ->
                    logger.e { "Failed to subscribe to default topic '$topic': $error" }
                }
        }
    }
}
