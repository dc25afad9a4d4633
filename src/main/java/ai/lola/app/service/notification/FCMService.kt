/*
 * Turns Firebase Cloud Messaging callbacks into local notifications and analytics events.
 * onMessageReceived builds a PushNotificationData from the message's data map and notification
 * payload. It then works out the foreground state on a background coroutine and hands the data to
 * the notification resolver. When the resolver returns Left or throws, showFallbackNotification
 * posts a plain local notification, but only when the effective state is background. Dependencies
 * are resolved lazily from the Koin scope, and most analytics calls are wrapped in runCatching so
 * a tracking failure does not stop notification handling.
 */
package ai.lola.app.service.notification

import android.util.Log
import app.core.AppLifecycleService
import app.core.EventSender
import app.core.NotificationApi
import app.core.NotificationResolver
import app.core.PushNotificationData
import app.core.RemoteApi
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.core.component.KoinComponent

class FCMService : FirebaseMessagingService(), KoinComponent {

    /**
     * Each dependency is fetched from the Koin scope only on first access, so nothing is resolved
     * until a callback actually uses it.
     */
    private val notificationSender: NotificationApi by lazy { getKoinScope().get() }
    private val notificationProcessor: NotificationResolver by lazy { getKoinScope().get() }
    private val settings: AppLifecycleService by lazy { getKoinScope().get() }
    private val analytics: EventSender by lazy { getKoinScope().get() }
    private val appLifecycle: RemoteApi by lazy { getKoinScope().get() }

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the scope, so a crash while
     * handling one push does not stop later launches; work runs on the IO dispatcher.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    data class PushForegroundState(
        val actualForeground: Boolean,
        val forceBackgroundRouting: Boolean
    ) {
        // Foreground counts only when the app is really in front and background routing is not
        // forced: actualForeground true with forceBackgroundRouting true gives false, so the push
        // is routed as if in background.
        val effectiveForeground: Boolean = actualForeground && !forceBackgroundRouting
    }

    companion object

    /**
     * In foreground nothing is posted and only a push_not_showed event is recorded. In background
     * a local notification is posted and push_showed or push_not_showed is recorded, depending on
     * the Either result or any exception.
     */
    private suspend fun showFallbackNotification(notificationData: PushNotificationData, isInForeground: Boolean) {
        if (isInForeground) {
            // Only track in analytics when app is in foreground, no vibration
            runCatching {
                analytics.sendEvent("push_not_showed", mapOf(
                    "message_id" to (notificationData.messageId ?: ""),
                    "reason" to "Skipping fallback notification - app is in foreground (prevents vibrations)",
                    "step" to "fallbackNotificationHandling"
                ))
            }
        } else {
            try {
                // A null, empty or whitespace-only title becomes the fixed default title, and a
                // null body becomes an empty string.
                val title = notificationData.title?.trim()?.takeIf { it.isNotEmpty() } ?: "Lola"
                val body = notificationData.body ?: ""
                // Every data value is converted with toString before being passed as notification
                // data.
                val data = notificationData.data.mapValues { it.value.toString() }
                val result = notificationSender.sendLocalNotification(title, body, data)
                when (result) {
                    is arrow.core.Either.Right -> {
                        // This call is not wrapped in runCatching, so a failure here lands in the
                        // catch below and is reported as an exception in fallback handling.
                        analytics.sendEvent("push_showed", mapOf(
                            "message_id" to (notificationData.messageId ?: ""),
                            "info" to "Fallback notification sent successfully"
                        ))
                    }
                    is arrow.core.Either.Left -> {
                        runCatching {
                            analytics.sendEvent("push_not_showed", mapOf(
                                "message_id" to (notificationData.messageId ?: ""),
                                "reason" to "Fallback notification also failed",
                                "errorMessage" to result.value.toString()
                            ))
                        }
                    }
                }
            } catch (notificationException: Exception) {
                // Track exception but don't post to system tray
                runCatching {
                    analytics.sendEvent("push_not_showed", mapOf(
                        "message_id" to (notificationData.messageId ?: ""),
                        "info" to "Exception in fallback notification handling",
                        "reason" to notificationException.message.toString()
                    ))
                }
            }
        }
    }

    private suspend fun resolveForegroundState(): PushForegroundState {
        val actualForeground = settings.screenOn.value
        // Any exception from loadStickers is swallowed and treated as false, so forced background
        // routing applies only when the call succeeds and returns true.
        val forceBackgroundRouting = runCatching { appLifecycle.loadStickers() }.getOrDefault(false)

        return PushForegroundState(actualForeground, forceBackgroundRouting)
    }

    override fun onDeletedMessages() {
        super.onDeletedMessages()

        // Notify user when FCM deletes messages (server cleanup)
        scope.launch {
            // In foreground the deleted-messages notice is dropped without any analytics event.
            // Otherwise a fixed notice tagged with type fcm_deleted_messages is posted.
            val isInForeground = settings.screenOn.value
            if (isInForeground) {
                return@launch
            }
            notificationSender.sendLocalNotification(
                "⚠️ Messages Deleted", "Some notifications were deleted by the server",
                mapOf("type" to "fcm_deleted_messages")
            )
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        runCatching {
            analytics.sendEvent("push_delivered", mapOf(
                "message_id" to (remoteMessage.messageId ?: ""),
                "from" to (remoteMessage.from ?: "")
            ))
        }

        // Process received push notification
        try {
            // Make data map mutable and inject fallback identifiers
            val m = remoteMessage.data.toMutableMap()
            val notification = remoteMessage.notification
            val uniqueId = m["uniqueId"]
            // When uniqueId is missing or blank, the FCM message id is added under fcmMessageId so
            // later steps still have an identifier. If messageId is also null, nothing is added.
            if (uniqueId.isNullOrBlank()) remoteMessage.messageId?.let { m["fcmMessageId"] = it }
            // The filter runs after fcmMessageId is inserted, so the injected id is carried into
            // the data map handed to the resolver.
            val map = m.filterValues { it != null }
            // Title and body take the data map's title and body keys first and fall back to the
            // notification payload, so data values override the payload text.
            val notificationData = PushNotificationData(
                remoteMessage.messageId ?: "",
                m["title"] ?: notification?.title,
                m["body"] ?: notification?.body,
                map
            )

            scope.launch {
                // The state starts as the raw foreground flag with no forced routing, so if
                // resolveForegroundState throws, the catch block still has a state to pass to the
                // fallback.
                var state = PushForegroundState(settings.screenOn.value, false)
                try {
                    state = resolveForegroundState()

                    runCatching {
                        analytics.sendEvent("push_processing_info", mapOf(
                            "message_id" to (remoteMessage.messageId ?: ""),
                            "from" to (remoteMessage.from ?: ""),
                            "type" to (m["type"] ?: ""),
                            "foreground" to state.effectiveForeground,
                            "actual_foreground" to state.actualForeground,
                            "effective_foreground" to state.effectiveForeground,
                            "force_background_flag" to state.forceBackgroundRouting
                        ))
                    }
                    // Process through the complete notification resolver pipeline
                    val result = notificationProcessor.routeNotification(notificationData, state.effectiveForeground)

                    // A Right result only logs. A Left result records push_processing_error and
                    // then tries the fallback notification with the same effective foreground
                    // flag.
                    when (result) {
                        is arrow.core.Either.Right -> {
                            Log.d("FCMService", "✅ FCM notification processed successfully through resolver")
                        }
                        is arrow.core.Either.Left -> {
                            runCatching {
                                analytics.sendEvent("push_processing_error", mapOf(
                                    "message_id" to (remoteMessage.messageId ?: ""),
                                    "info" to "processNotification error -> fallbackNotificationHandling",
                                    "errorMessage" to result.value.toString()
                                ))
                            }
                            // Fallback to simple notification if processing fails
                            showFallbackNotification(notificationData, state.effectiveForeground)
                        }
                    }
                } catch (e: Exception) {

                    runCatching {
                        analytics.sendEvent("push_processing_error", mapOf(
                            "message_id" to (remoteMessage.messageId ?: ""),
                            "info" to "onMessageReceived exception -> fallbackNotificationHandling",
                            "exceptionMessage" to (e.message ?: "")
                        ))
                    }
                    // Any exception from resolution, analytics or routing above ends here. The
                    // fallback uses whatever state was last set, which is the initial one if
                    // resolveForegroundState failed.
                    showFallbackNotification(notificationData, state.effectiveForeground)
                }
            }

        } catch (e: Exception) {
            // Only failures while building notificationData or launching the coroutine reach this
            // catch, since errors inside the coroutine are handled there. No notification is
            // attempted on this path.
            runCatching {
                analytics.sendEvent("push_not_showed", mapOf(
                    "message_id" to (remoteMessage.messageId ?: ""),
                    "info" to "FCMService -> onMessageReceived exception",
                    "reason" to e.message.toString()
                ))
            }
        }
    }

    override fun onMessageSent(msgId: String) {
        super.onMessageSent(msgId)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        scope.launch {
        }
    }

    override fun onSendError(msgId: String, exception: Exception) {
        super.onSendError(msgId, exception)
    }
}
