/*
 * Declines an incoming call from a notification action inside a short-lived foreground service. An
 * intent from createIntent carries the decline action, a call id and a caller id. onStartCommand
 * promotes the service to the foreground, checks the extras and passes them to handleDeclineCall.
 * That method sends an analytics event, waits on an IO coroutine for Koin to be ready, ends the
 * call through callManager with a timeout, then clears the incoming-call notification and stops
 * itself. The shared scope ties that coroutine to the service's lifetime, so onDestroy cancels any
 * decline still in progress.
 */
package ai.lola.app.service.notification.receiver

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import app.core.AppDrawables
import app.core.ClientReasonKey
import app.core.CallId
import app.core.CallService
import app.core.EndCallReason
import app.core.EventSender
import app.core.IncomingCallNotificationManager
import app.core.LogLevel2
import app.core.TaggedLogger
import app.core.DEFAULT
import app.core.minLevel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext

/**
 * Foreground service that handles call actions from notifications.
 */
class CallActionService : Service(), KoinComponent {
    
    private val logger = TaggedLogger.DEFAULT.withTag("CallActionService")
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope for later starts, and
     * Dispatchers.IO keeps the waiting and network work off the main thread.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    
    /**
     * The three injected dependencies are resolved lazily on first access, so callManager and
     * notificationHelper are not looked up until after the Koin wait in handleDeclineCall.
     */
    private val callManager: CallService by inject()
    private val notificationHelper: IncomingCallNotificationManager by inject()
    private val analytics: EventSender by inject()
    
    override fun onBind(intent: Intent?): IBinder? = null
    
    override fun onCreate() {
        super.onCreate()
        log(LogLevel2.Debug) { "onCreate called" }
        
    }
    
    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here interrupts a pending decline, but its finally block still runs
        // cancelNotification and stopService.
        scope.cancel()
        log(LogLevel2.Debug) { "onDestroy called" }
    }
    
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        log(LogLevel2.Debug) { "onStartCommand: action=${intent?.action}, startId=$startId" }
        
        // Runs before the extras are checked, so every path, including the error exits, has
        // entered the foreground before stopService removes it.
        startForegroundNotification()
        
        val action = intent?.action
        val callId = intent?.getStringExtra(EXTRA_CALL_ID)
        val callerId = intent?.getStringExtra(EXTRA_CALLER_ID)
        
        log(LogLevel2.Debug) { "Extracted extras - action=$action, callId=$callId, callerId=$callerId" }
        
        // Only action and callId are required; a null callerId just makes cancelNotification fall
        // back to cancelling all incoming-call notifications.
        if (action == null || callId == null) {
            log(LogLevel2.Error) { "Missing required extras: action=$action, callId=$callId" }
            stopService()
            return START_NOT_STICKY
        }
        
        when (action) {
            ACTION_DECLINE_CALL -> handleDeclineCall(callId, callerId)
            else -> {
                log(LogLevel2.Warn) { "Unknown action: $action" }
                stopService()
            }
        }
        
        // START_NOT_STICKY stops the system from restarting the service with a null intent after
        // it is killed, which would otherwise end at the missing-extras branch.
        return START_NOT_STICKY
    }
    
    /** Logs [message] at [level] when the logger's minimum level allows it. */
    private inline fun log(level: LogLevel2, throwable: Throwable? = null, message: () -> String) {
        val tag = logger.tag
        // The message lambda is evaluated only when the level passes minLevel, and because the
        // function is inline, no lambda object is allocated per call.
        if (logger.config.minLevel <= level) {
            logger.log(level, tag, throwable, message())
        }
    }
    
    private fun startForegroundNotification() {
        log(LogLevel2.Debug) { "Starting foreground notification" }
        createNotificationChannel()
        val notification = buildForegroundNotification()
        try {
            // On Android 14 and later the short-service foreground type is passed. Failures are
            // logged and not rethrown, so the decline still runs even if promotion fails.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                androidx.core.app.ServiceCompat.startForeground(
                    this,
                    FOREGROUND_NOTIFICATION_ID,
                    notification,
                    android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_SHORT_SERVICE
                )
            } else {
                startForeground(FOREGROUND_NOTIFICATION_ID, notification)
            }
            log(LogLevel2.Debug) { "Foreground notification started successfully" }
        } catch (e: Exception) {
            log(LogLevel2.Error, e) { "Failed to start foreground: ${e.message}" }
        }
    }
    
    /**
     * Runs on every start. Registering a channel whose id already exists does not recreate it, and
     * the low importance and null sound keep this placeholder quiet.
     */
    private fun createNotificationChannel() {
        val channel = NotificationChannel(
            FOREGROUND_CHANNEL_ID,
            "Call Actions",
            NotificationManager.IMPORTANCE_LOW
        ).apply {
            description = "Processing call actions"
            setShowBadge(false)
            setSound(null, null)
        }
        getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)
    }
    
    /**
     * An ongoing, silent notification keeps the user from swiping it away while the decline runs.
     */
    private fun buildForegroundNotification(): Notification = NotificationCompat.Builder(this, FOREGROUND_CHANNEL_ID)
        .setContentTitle("Processing...")
        .setSmallIcon(AppDrawables.notificationIcon)
        .setPriority(NotificationCompat.PRIORITY_LOW)
        .setOngoing(true)
        .setSilent(true)
        .build()
    
    private fun stopService() {
        log(LogLevel2.Debug) { "Stopping service" }
        try {
            // STOP_FOREGROUND_REMOVE drops the "Processing..." notification before stopSelf ends
            // the service.
            androidx.core.app.ServiceCompat.stopForeground(this, androidx.core.app.ServiceCompat.STOP_FOREGROUND_REMOVE)
            stopSelf()
            log(LogLevel2.Debug) { "Service stopped successfully" }
        } catch (e: Exception) {
            log(LogLevel2.Error, e) { "Failed to stop service: ${e.message}" }
        }
    }
    
    private fun handleDeclineCall(callId: String, callerId: String?) {
        log(LogLevel2.Debug) { "handleDeclineCall started - callId=$callId, callerId=$callerId" }
        
        // runCatching keeps an analytics failure, including a failure to resolve the sender, from
        // blocking the decline. A missing caller id is sent as an empty string.
        runCatching {
            analytics.sendEvent(
                "push_action",
                mapOf(
                    "action" to "decline_call",
                    "type" to "call_started",
                    "call_id" to callId,
                    "caller_id" to (callerId ?: "")
                )
            )
        }
        
        scope.launch {
            try {

                // A null result means no Koin application is registered yet, and the injected
                // dependencies below could not be resolved.
                val currentKoinApp = GlobalContext.getKoinApplicationOrNull()
                log(LogLevel2.Debug) { "Koin available=${currentKoinApp != null}" }
                
                if (currentKoinApp == null) {
                    log(LogLevel2.Debug) { "Koin not ready, waiting..." }
                    
                    var attempts = 0
                    val maxAttempts = 25

                    // With 25 attempts of 200 ms each, the wait polls for at most about 5 seconds
                    // before giving up.
                    while (GlobalContext.getKoinApplicationOrNull() == null && attempts < maxAttempts) {
                        delay(200)
                        attempts++
                        log(LogLevel2.Debug) { "Waiting for Koin... attempt $attempts/$maxAttempts" }
                    }
                    
                    if (GlobalContext.getKoinApplicationOrNull() == null) {
                        log(LogLevel2.Error) { "Koin still not available after waiting, cannot decline call" }
                        // The helper needs Koin, so the system NotificationManager is used
                        // instead. The return still passes through the finally block, so
                        // cancelNotification and stopService run again afterwards.
                        cancelAllNotifications()
                        stopService()
                        return@launch
                    }
                    
                    log(LogLevel2.Debug) { "Koin is now available" }
                }
                
                log(LogLevel2.Debug) { "Attempting to decline call via socket (CallManager will wait for connection)..." }
                

                // After 15 seconds this throws TimeoutCancellationException. That is an Exception
                // subclass, so the catch below logs it like any other failure.
                withTimeout(15000) {
                    declineCallViaSocket(callId)
                }
                
                log(LogLevel2.Debug) { "Call declined successfully via socket" }
                
            } catch (e: Exception) {
                log(LogLevel2.Error, e) { "Failed to decline call via socket: ${e.message}" }
            } finally {

                log(LogLevel2.Debug) { "Cleanup - cancelling notification and stopping service" }
                // Runs on success, failure, timeout, early return and scope cancellation, so the
                // notification is always cleared and the service always stopped.
                cancelNotification(callerId)
                stopService()
            }
        }
    }
    
    /**
     * The exception is rethrown after logging so that handleDeclineCall's catch records the
     * failure and the timeout can still stop the call.
     */
    private suspend fun declineCallViaSocket(callId: String) {
        log(LogLevel2.Debug) { "declineCallViaSocket - callId=$callId" }
        try {
            callManager.endCall(
                callId = CallId(callId),
                reason = EndCallReason.IncomingEndCallReason.IncomingDecline(),
                event = ClientReasonKey.IncomingCallEvent.DeclinedFromNotification,
            )
            log(LogLevel2.Debug) { "callManager.endCall completed" }
        } catch (e: Exception) {
            log(LogLevel2.Error, e) { "callManager.endCall failed: ${e.message}" }
            throw e
        }
    }
    
    /**
     * A non-blank callerId cancels just that caller's notification. Otherwise the helper cancels
     * all of its notifications, and any exception, such as a failed lazy injection, falls back to
     * cancelAllNotifications.
     */
    private fun cancelNotification(callerId: String?) {
        try {
            // Cancel via notificationHelper if we have a callerId
            if (!callerId.isNullOrBlank()) {
                log(LogLevel2.Debug) { "Cancelling notification for callerId=$callerId" }
                notificationHelper.cancelIncomingCallNotification(callerId)
            } else {
                log(LogLevel2.Warn) { "CallerId is null or blank, cancelling all incoming call notifications" }
                // Try to cancel all notifications for incoming calls
                notificationHelper.cancelAll()
            }
        } catch (e: Exception) {
            log(LogLevel2.Error, e) { "Failed to cancel notification via manager: ${e.message}" }
            // Fallback: cancel all notifications directly
            cancelAllNotifications()
        }
    }
    
    /**
     * NotificationManager.cancelAll clears every notification this app has posted, not only
     * incoming-call ones.
     */
    private fun cancelAllNotifications() {
        try {
            // As a fallback, cancel all notifications
            val notificationManager = getSystemService(NotificationManager::class.java)
            notificationManager?.cancelAll()
            log(LogLevel2.Debug) { "Cancelled all notifications directly" }
        } catch (e: Exception) {
            log(LogLevel2.Error, e) { "Failed to cancel notification directly: ${e.message}" }
        }
    }
    
    companion object {
        private const val ACTION_DECLINE_CALL = "ai.lola.app.ACTION_DECLINE_CALL"
        private const val EXTRA_CALL_ID = "extra_call_id"
        private const val EXTRA_CALLER_ID = "extra_caller_id"
        private const val FOREGROUND_CHANNEL_ID = "call_action_channel"
        private const val FOREGROUND_NOTIFICATION_ID = 9999
        
        /**
         * The intent always carries ACTION_DECLINE_CALL and a non-null caller id, so the
         * unknown-action branch in onStartCommand is reached only by intents built some other way.
         */
        fun createIntent(context: Context, callId: String, callerId: String): Intent {
            return Intent(context, CallActionService::class.java).apply {
                action = ACTION_DECLINE_CALL
                putExtra(EXTRA_CALL_ID, callId)
                putExtra(EXTRA_CALLER_ID, callerId)
            }
        }
    }
}
