/*
 * Handles the broadcast sent by a call notification's decline action. onReceive reads the call id,
 * caller id and notification id extras, and drops the broadcast if the call id is missing. For the
 * decline action it cancels the notification and starts CallActionService in the foreground to
 * carry out the decline. Any other action is only logged as a warning.
 */
package ai.lola.app.service.notification.receiver

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.core.LogLevel
import app.core.TaggedLogger
import app.core.DEFAULT
import app.core.level

class CallNotificationReceiver : BroadcastReceiver() {
    private val logger = TaggedLogger.DEFAULT.withTag("CallNotificationReceiver")

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        val callId = intent.getStringExtra("extra_call_id")
        val callerId = intent.getStringExtra("extra_caller_id")
        // -1 marks an absent notification id and gates the cancel below.
        val notificationId = intent.getIntExtra("extra_notification_id", -1)

        if (logger.config.level <= LogLevel.Debug) {
            logger.log(
                LogLevel.Debug,
                logger.tag,
                null,
                "onReceive: action=$action, callId=$callId, callerId=$callerId",
            )
        }

        // Without a call id nothing can be declined, so the broadcast is ignored whatever its
        // action.
        if (callId == null) {
            if (logger.config.level <= LogLevel.Error) {
                logger.log(LogLevel.Error, logger.tag, null, "Missing callId in intent")
            }
            return
        }

        when (action) {
            "ai.lola.app.ACTION_DECLINE_CALL" -> {
                // The caller id may be absent; the service intent then receives an empty string
                // instead.
                if (logger.config.level <= LogLevel.Debug) {
                    logger.log(LogLevel.Debug, logger.tag, null, "Processing decline action for callId=$callId")
                }

                // Create intent for the background service
                val backgroundIntent = CallActionService.createIntent(
                    context = context,
                    callId = callId,
                    callerId = callerId ?: ""
                )

                // Cancel the notification
                if (notificationId != -1) {
                    // The notification is cancelled before the service start is attempted, so it
                    // disappears even if that start fails.
                    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    notificationManager.cancel(notificationId)
                }

                try {
                    if (logger.config.level <= LogLevel.Debug) {
                        logger.log(LogLevel.Debug, logger.tag, null, "Starting foreground service")
                    }
                    // startForegroundService needs API 26 and obliges the started service to call
                    // startForeground shortly after; a rejected start is caught and only logged,
                    // and the receiver does not retry.
                    context.startForegroundService(backgroundIntent)
                    if (logger.config.level <= LogLevel.Debug) {
                        logger.log(LogLevel.Debug, logger.tag, null, "Service start requested successfully")
                    }
                } catch (e: Exception) {
                    if (logger.config.level <= LogLevel.Error) {
                        logger.log(LogLevel.Error, logger.tag, e, "Failed to start service: ${e.message}")
                    }
                }
            }
            else -> {
                // Covers a null action as well as unrecognised ones.
                if (logger.config.level <= LogLevel.Warn) {
                    logger.log(LogLevel.Warn, logger.tag, null, "Unknown action received: $action")
                }
            }
        }
    }
}
