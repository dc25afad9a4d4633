/*
 * Handles the app's push notifications: it receives messaging callbacks, obtains and stores the
 * device token, manages topic subscriptions, shows notifications, and routes notification clicks
 * to app screens. The listener registered during construction turns incoming callbacks into
 * PushNotificationData and publishes them to a shared state flow, which observers read directly or
 * through a flow combined with storage. Token paths save a new token to storage and device info,
 * and successful paths call reinitializeOperations to clear the pending flag and resubscribe
 * stored topics. When no token can be obtained, a pending flag is left in storage so initialize
 * can start background retrieval later. Public suspend methods wrap their work in Either.catch and
 * map escaping throwables to SdkError subtypes.
 */
package app.core

import app.core.Screen.AppScreen
import arrow.core.Either
import arrow.core.Option
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Receives its collaborators through the constructor; coroutineScopeHolder is used only to derive
 * the private IO scope, so coroutines launched here are cancelled together with the holder's job.
 */
internal class NotificationApiImpl(
    private val notificationStorage: NotificationStorage,
    private val deviceInfoService: AuthService,
    private val deviceInfoStorage: DeviceInfoStorage,
    private val navigationManager: NavigationManager,
    private val userProfileRepository: UserProfileRepository,
    private val systemNotificationSender: NotificationSink,
    private val appLifecycleService: AppLifecycleService,
    private val analytics: EventSender,

    coroutineScopeHolder: CoroutineScope
) : NotificationApi {

    private val log = TaggedLogger.DEFAULT.withTag("NotificationService")

    /**
     * Forwards a message only when its level is at or above the logger's configured level; the
     * message string is built by the caller before this check.
     */
    private fun log(level: LogLevel2, message: String, throwable: Throwable? = null) {
        if (log.config.level <= level) {
            log.log(level, log.tag, throwable, message)
        }
    }

    fun registerFirebaseListeners() {
        log(LogLevel2.Debug, "Setting up Firebase notification listeners")
        // Each callback maps to its own handling: three of them publish a PushNotificationData
        // tagged with a fixed kind string, one handles a click, and one handles a token change.
        FirebaseMessagingProvider.addListener(object :
            FirebaseMessagingProvider.AnalyticsListener {
            override fun onEvent(title: String?, body: String?) {
                log(LogLevel2.Debug, "Push notification (title only): title=$title, body=$body")
                // A notification with only a title and body carries an empty data map, so
                // consumers cannot tell it apart by data alone; the kind string is what separates
                // it.
                val notification = PushNotificationData(
                    "onPushNotification",
                    title,
                    body,
                    emptyMap()
                )
                publishNotification(notification)
            }

            override fun onUserProperties(data: Map<String, Any?>) {
                log(LogLevel2.Debug, "System notification clicked with data: $data")
                // Only string values are relevant for click handling
                handleSystemNotificationClick(data.mapValues { it.value as? String })

            }

            override fun onSuperProperties(data: Map<String, String?>) {
                log(LogLevel2.Debug, "Payload data received: $data")
                // Null payload values become empty strings so the map fits PushNotificationData's
                // String values; title and body stay null for payload-only messages.
                val notification = PushNotificationData(
                    "onPayloadData",
                    null,
                    null,
                    data.mapValues { it.value ?: "" }
                )
                publishNotification(notification)
            }

            override fun onTrack(title: String?, body: String?, data: Map<String, String?>) {
                log(
                    LogLevel2.Debug,
                    "Push notification received: title=$title, body=$body, data=$data"
                )
                val notification = PushNotificationData(
                    "onPushNotificationWithPayloadData",
                    title,
                    body,
                    data.mapValues { it.value ?: "" })
                publishNotification(notification)
            }

            override fun onNewToken(token: String) {
                // Only the first 20 characters of the token are logged.
                log(
                    LogLevel2.Debug,
                    "🔑 New Firebase notification token received: ${token.take(20)}..."
                )
                // The callback is not suspending, so storage work runs on the IO scope; the token
                // is stored before reinitializeOperations so topic resubscription happens with the
                // new token already saved.
                coroutineScope.launch {
                    notificationStorage.setNotificationToken(token)
                    reinitializeOperations()
                }
            }
        })
    }

    /**
     * Adds Dispatchers.IO to the holder's context while keeping its Job, so cancelling the holder
     * also cancels launches made here.
     */
    private val coroutineScope = CoroutineScope(coroutineScopeHolder.coroutineContext + Dispatchers.IO)

    /**
     * Set only at the end of a successful initialize, so an initialize call that throws can be
     * repeated.
     */
    private var initialized = false

    /**
     * Starts as None and holds the last published notification until it is replaced or cleared.
     */
    private val currentNotification = MutableStateFlow<Option<PushNotificationData>>(Option.fromNullable(null))

    private val tokenState = MutableStateFlow<Option<String>>(Option.fromNullable(null))

    init {
        registerFirebaseListeners()
    }

    /**
     * Prefers the stored token and contacts Firebase only when storage holds null or an empty
     * string; for example, a stored "" triggers a network fetch.
     */
    override suspend fun fetchToken(): Either<SdkError, Option<String>> {
        return Either.catch {
            val storedToken = notificationStorage.getNotificationToken()


            if (storedToken.isNullOrEmpty()) {
                try {
                    val freshToken = FirebaseMessagingProvider.getMetrics().fetchToken()

                    if (freshToken != null) {
                        notificationStorage.setNotificationToken(freshToken)
                        // A failure to update device info is only logged, and the fresh token is
                        // still returned as Right.
                        deviceInfoService.setPushToken(freshToken).fold(
                            ifLeft = {
                                log(LogLevel2.Warn, "Could not save token to device info: $it")
                            },
                            ifRight = {
                                log(LogLevel2.Debug, "Saved token to device info")
                            }
                        )
                        log(LogLevel2.Debug, "Retrieved fresh notification token: ${freshToken.take(20)}...")
                        Option.fromNullable(freshToken)
                    } else {
                        log(LogLevel2.Debug, "No notification token available from Firebase")
                        Option.fromNullable(null)
                    }
                } catch (e: Exception) {
                    // The message-substring checks only choose the log level and wording; every
                    // branch continues to the same fallback below.
                    when {
                        e.message?.contains("SERVICE_NOT_AVAILABLE") == true -> {
                            log(LogLevel2.Warn, "🔥 Firebase Messaging SERVICE_NOT_AVAILABLE - service temporarily down")
                            log(LogLevel2.Debug, "📱 This is a known Firebase issue, using fallback strategy")
                        }
                        e.message?.contains("Firebase Installations Service is unavailable") == true -> {
                            log(LogLevel2.Warn, "🔥 Firebase Installations service unavailable - using fallback")
                        }
                        e.message?.contains("Unable to resolve host") == true -> {
                            log(LogLevel2.Warn, "🌐 Network connectivity issue - using fallback token")
                        }
                        e.message?.contains("java.util.concurrent.ExecutionException") == true -> {
                            log(LogLevel2.Warn, "🔥 Firebase ExecutionException (likely SERVICE_NOT_AVAILABLE) - using fallback")
                        }
                        else -> {
                            log(LogLevel2.Error, "❌ Unexpected Firebase error: ${e.message}", e)
                        }
                    }
                    // Remember that a token is still needed and fall back to the stored one
                    notificationStorage.setTokenRequestPending(true)
                    // Re-reads storage, so the call still returns Right when Firebase fails; the
                    // result holds whatever storage contains at that moment.
                    Option.fromNullable(notificationStorage.getNotificationToken())
                }
            } else {
                log(LogLevel2.Debug, "Using stored notification token: ${storedToken.take(20)}...")
                Option.fromNullable(storedToken)
            }
        }.mapLeft {
            log(LogLevel2.Error, "Failed to get notification token", it)
            SdkError.TokenError("Failed to get notification token: ${it.message}", it)
        }
    }

    /**
     * The topic is recorded in storage on every path, so reinitializeOperations can resubscribe it
     * later; the known service-outage messages return Right, and any other exception returns Left.
     */
    override suspend fun subscribeToTopic(topic: String): Either<SdkError, Unit> {
        return Either.catch {
            try {
                FirebaseMessagingProvider.getMetrics().subscribeToTopic(topic)
                // Storage is written only after Firebase accepts the subscription, so a successful
                // call leaves Firebase and storage in agreement.
                notificationStorage.subscribeTopic(topic)
                log(LogLevel2.Debug, "Subscribed to topic: $topic")
            } catch (e: Exception) {
                when {
                    e.message?.contains("SERVICE_NOT_AVAILABLE") == true -> {
                        log(
                            LogLevel2.Warn,
                            "🔥 Firebase Messaging SERVICE_NOT_AVAILABLE - topic subscription deferred: $topic"
                        )
                        log(LogLevel2.Debug, "📱 Firebase servers temporarily down, will retry when available")
                        notificationStorage.subscribeTopic(topic)
                        log(
                            LogLevel2.Debug,
                            "💾 Topic '$topic' saved for retry when Firebase service becomes available"
                        )
                    }
                    e.message?.contains("Firebase Installations Service is unavailable") == true -> {
                        log(
                            LogLevel2.Warn,
                            "🔥 Firebase Installations service unavailable - topic subscription deferred: $topic"
                        )
                        notificationStorage.subscribeTopic(topic)
                        log(LogLevel2.Debug, "💾 Topic '$topic' saved for retry later")
                    }
                    e.message?.contains("java.util.concurrent.ExecutionException") == true -> {
                        log(LogLevel2.Warn, "🔥 Firebase ExecutionException during topic subscription - likely SERVICE_NOT_AVAILABLE: $topic")
                        notificationStorage.subscribeTopic(topic)
                        log(
                            LogLevel2.Debug,
                            "💾 Topic '$topic' saved for retry when Firebase becomes available"
                        )
                    }
                    else -> {
                        log(LogLevel2.Error, "❌ Unexpected error subscribing to topic '$topic': ${e.message}", e)
                        notificationStorage.subscribeTopic(topic)
                        // The topic was saved just above, so even this failure leaves it queued
                        // for resubscription while the caller receives a SubscriptionError.
                        throw e
                    }
                }
            }
        }.mapLeft {
            log(LogLevel2.Error, "Failed to subscribe to topic: $topic", it)
            SdkError.SubscriptionError("Failed to subscribe to topic $topic: ${it.message}", it)
        }
    }

    /**
     * Suppresses the notification while appLifecycleService.screenOn is true and reports the skip
     * to analytics; otherwise it hands the notification to the sink on the default channel.
     */
    override suspend fun showSystemNotification(messageId: String?, title: String?, body: String?, reason: String?, data: Map<String, String>?): Either<SdkError, Unit> {
        return Either.catch<Unit> {
            if (appLifecycleService.screenOn.value) {
                log(
                    LogLevel2.Debug,
                    "⏭️ Skipping system notification - app is in foreground (prevents vibrations): title=$title"
                )
                // Runs inside runCatching so that an analytics failure cannot turn a skipped
                // notification into an error.
                runCatching {
                    analytics.sendEvent("push_not_showed", mapOf("message_id" to (messageId ?: ""), "body" to body, "reason" to "Skipping system notification - app is in foreground (prevents vibrations): title=$title", "foreground" to appLifecycleService.screenOn.value))
                }
            } else {
                // Posted on the default channel, one notification per message id.
                systemNotificationSender.sendNotification(
                    title.orEmpty(),
                    body.orEmpty(),
                    NotificationConfiguration.NotificationConfigImpl.NotificationChannelData().id,
                    messageId ?: title.orEmpty(),
                    data.orEmpty()
                )

                log(
                    LogLevel2.Debug,
                    "System notification request sent to delegate: title=$title"
                )
            }
        }.mapLeft {
            // Also wrapped in runCatching, so the analytics event on the failure path cannot
            // replace the original error; the reason text carries the throwable's message.
            runCatching {
                analytics.sendEvent("push_not_showed", mapOf("message_id" to (messageId ?: ""), "body" to body, "reason" to "Failed to show system notification ${it.message}", "foreground" to appLifecycleService.screenOn.value))
            }
            log(LogLevel2.Error, "Failed to show system notification", it)
            SdkError.SendError("Failed to show system notification: ${it.message}", it)
        }
    }

    /**
     * Clears the stored and device-info tokens first, then polls Firebase for a new token; a later
     * fetchToken therefore goes to the network if this call fails to store one.
     */
    override suspend fun forceRefreshToken(): Either<SdkError, Option<String>> {
        return Either.catch {
            log(LogLevel2.Debug, "Force requesting new notification token from Firebase")

            try {
                notificationStorage.setNotificationToken("")
                deviceInfoService.setPushToken("").fold(
                    ifLeft = {
                        log(LogLevel2.Warn, "Could not clear device info push token: $it")
                    },
                    ifRight = {
                        log(LogLevel2.Debug, "Cleared device info push token")
                    }
                )
                log(LogLevel2.Debug, "Cleared stored tokens to force refresh")

                // Allows up to three fetches with a one-second wait between them and none after
                // the last; for example, null, null, then "abc" succeeds after 3 attempts and 2
                // seconds of waiting.
                var attempts = 0
                var freshToken: String? = null
                val maxAttempts = 3

                while (freshToken == null && attempts < maxAttempts) {
                    attempts++
                    log(LogLevel2.Debug, "Attempting to get fresh token (attempt $attempts/$maxAttempts)")

                    freshToken = FirebaseMessagingProvider.getMetrics().fetchToken()
                    if (freshToken == null && attempts < maxAttempts) {
                        log(LogLevel2.Debug, "Token not available yet, waiting 1 second before retry...")
                        kotlinx.coroutines.delay(1000)
                    }
                }

                if (freshToken != null) {
                    notificationStorage.setNotificationToken(freshToken)
                    deviceInfoService.setPushToken(freshToken).fold(
                        ifLeft = {
                            log(LogLevel2.Warn, "Could not save fresh token to device info: $it")
                        },
                        ifRight = {
                            log(LogLevel2.Debug, "Saved fresh token to device info")
                        }
                    )
                    log(LogLevel2.Debug, "Successfully force-requested fresh token: ${freshToken.take(20)}... (after $attempts attempts)")
                    reinitializeOperations()
                    Option.fromNullable(freshToken)
                } else {
                    log(LogLevel2.Warn, "Force token request failed after $maxAttempts attempts - Firebase may need more time")
                    notificationStorage.setTokenRequestPending(true)
                    // The background retry is launched and not awaited, so this call returns None
                    // immediately while retrieval continues.
                    coroutineScope.launch {
                        retrieveTokenInBackground()
                    }
                    Option.fromNullable(null)
                }
            } catch (e: Exception) {
                log(LogLevel2.Error, "Error during force token request", e)
                notificationStorage.setTokenRequestPending(true)
                // This when has no else branch; it only adds a specific log line for the known
                // messages.
                when {
                    e.message?.contains("SERVICE_NOT_AVAILABLE") == true ->
                        log(LogLevel2.Warn, "Firebase Messaging service not available during force request")
                    e.message?.contains("Firebase Installations Service is unavailable") == true ->
                        log(LogLevel2.Warn, "Firebase Installations service unavailable during force request")
                    e.message?.contains("Unable to resolve host") == true ->
                        log(LogLevel2.Warn, "Network connectivity issue during force request")
                }
                Option.fromNullable(null)
            }
        }.mapLeft {
            log(LogLevel2.Error, "Failed to force request notification token", it)
            SdkError.TokenError("Failed to force request notification token: ${it.message}", it)
        }
    }

    /**
     * combine emits only after both flows have emitted at least once. Storage changes then just
     * re-emit the current notification. The first call starts one eager collection in
     * coroutineScope that lasts as long as that scope, and later calls return the same flow.
     */
    private val observedNotifications: StateFlow<Option<PushNotificationData>> by lazy {
        notificationStorage.tokenState
            .combine(currentNotification) { _, notification -> notification }
            .stateIn(coroutineScope, SharingStarted.Eagerly, Option.fromNullable(null))
    }

    override fun observeNotifications(): StateFlow<Option<PushNotificationData>> {
        return observedNotifications
    }

    /**
     * Gives outside callers the same click handling used by the listener callback.
     */
    override fun onSystemNotificationClick(data: Map<String, String?>) {
        handleSystemNotificationClick(data)
    }


    /**
     * Like showSystemNotification, it does nothing while the screen is on, but it sends no
     * analytics event and returns Right either way.
     */
    override suspend fun sendLocalNotification(
        title: String,
        body: String,
        data: Map<String, String>
    ): Either<SdkError, Unit> {
        return Either.catch {
            if (appLifecycleService.screenOn.value) {
                log(
                    LogLevel2.Debug,
                    "⏭️ Skipping local notification - app is in foreground (prevents vibrations): title=$title"
                )
            } else {
                FirebaseMessagingProvider.getSession().sendNotification(title, body, data)
                log(LogLevel2.Debug, "Local notification sent: title=$title, body=$body")
            }
        }.mapLeft {
            log(LogLevel2.Error, "Failed to send local notification", it)
            SdkError.SendError("Failed to send local notification: ${it.message}", it)
        }
    }

    /**
     * Resets the flow to None, so both getCurrentNotification and observeNotifications observers
     * see None.
     */
    override fun clearCurrentNotification() {
        log(LogLevel2.Debug, "Clearing current push notification")
        currentNotification.value = Option.fromNullable(null)
    }

    /**
     * Returns the mutable flow typed as read-only, so published notifications show here at once
     * without waiting for storage's token state to emit.
     */
    override fun getCurrentNotification(): StateFlow<Option<PushNotificationData>> {
        return currentNotification
    }

    /**
     * Runs only once per instance: if Firebase already has a token, topics are resubscribed;
     * otherwise a pending flag stored by an earlier failure starts background retrieval.
     */
    override suspend fun initialize(): Either<SdkError, Unit> {
        return Either.catch {
            if (initialized) {
                log(LogLevel2.Debug, "Notification service already initialized")
                return@catch
            }

            val existingToken = FirebaseMessagingProvider.getMetrics().fetchToken()

            // A token that is already available clears the need for retrieval; for example, a null
            // token with a stored pending flag of true leads to the launch below.
            val hasPendingRequest = if (existingToken != null) {
                log(LogLevel2.Debug, "Token already available during initialization, reinitializing operations")
                reinitializeOperations()
                false
            } else {
                notificationStorage.isTokenRequestPending()
            }

            if (hasPendingRequest) {
                log(LogLevel2.Debug, "Found pending token request, starting background retrieval")
                // Not awaited, so initialize reports success before background retrieval finishes.
                coroutineScope.launch {
                    retryTokenRetrieval()
                }
            }

            initialized = true
            log(LogLevel2.Debug, "Notification service initialized successfully")
        }.mapLeft {
            log(LogLevel2.Error, "Failed to initialize notification service", it)
            SdkError.InitializationError(
                "Failed to initialize notification service: ${it.message}",
                it
            )
        }
    }

    /**
     * MutableStateFlow skips an update equal to its current value, so whether a repeat of the same
     * notification reaches collectors depends on how PushNotificationData implements equality.
     */
    fun publishNotification(notification: PushNotificationData) {
        log(LogLevel2.Debug, "Received push notification: ${notification.data}")
        currentNotification.value = Option.fromNullable(notification)
    }

    /**
     * Marks permission as granted and clears the pending flag, then resubscribes every stored
     * topic; errors are logged and never reach the caller.
     */
    suspend fun reinitializeOperations() {
        log(LogLevel2.Debug, "Reinitializing notification operations after token received")
        try {
            notificationStorage.setNotificationPermission(true)
            notificationStorage.setTokenRequestPending(false)

            val storedTopics = notificationStorage.getSubscribedTopics()

            if (storedTopics.isNotEmpty()) {
                log(
                    LogLevel2.Debug,
                    "Resubscribing to ${storedTopics.size} topics after token refresh"
                )

                // A topic that fails to resubscribe is logged and skipped, and it stays in storage
                // so the next call can try it again.
                for (topic in storedTopics) {
                    try {
                        FirebaseMessagingProvider.getMetrics().subscribeToTopic(topic)
                        log(LogLevel2.Debug, "Successfully resubscribed to topic: $topic")
                    } catch (e: Exception) {
                        log(
                            LogLevel2.Warn,
                            "Failed to resubscribe to topic: $topic, will retry later",
                            e
                        )
                    }
                }
            }

            log(LogLevel2.Debug, "Notification operations reinitialization completed successfully")

        } catch (e: Exception) {
            log(LogLevel2.Error, "Error during notification operations reinitialization", e)
        }
    }



    /**
     * Sends a push_opened analytics event, using "" for missing keys, then navigates according to
     * deeplink_screen; each matched branch returns, so the final log runs only for a missing or
     * unknown value.
     */
    fun handleSystemNotificationClick(data: Map<String, String?>) {
        log(LogLevel2.Debug, "Resolve system notification click: $data")
        runCatching {
            analytics.sendEvent("push_opened", mapOf(
                "type" to (data["type"] ?: ""),
                "deeplink_screen" to (data["deeplink_screen"] ?: ""),
                "sender_id" to (data["senderId"] ?: ""),
                "has_data" to  data.isNotEmpty(),
            ))
        }
        when (data["deeplink_screen"]) {
            "videoChatHistory" -> {
                log(LogLevel2.Debug, "Triggered videoChatHistory navigation")
                // Each NavigationRequest takes an ordered list of screens, each paired with null.
                navigationManager.navigate(NavigationRequest(listOf(AppScreen.CallHistory to null)))
                return
            }
            "senderProfile" -> {
                // Elvis skips only null values, not blank ones; for example, {"userId":"",
                // "senderId":"42"} picks "", which is then rejected as blank, while
                // {"senderId":"42", "followerId":"7"} picks "42".
                val sender = (data["userId"]
                    ?: data["senderId"]
                    ?: data["emitterId"]
                    ?: data["followerId"])
                    ?.let(::UserId)
                val imageUrl = data["imageUrl"]
                log(
                    LogLevel2.Debug,
                    "Triggered senderProfile navigation sender: ${sender}, url=${imageUrl}"
                )
                if (sender == null || sender.value.isBlank()) {
                    log(LogLevel2.Debug, "Skipping senderProfile navigation")
                    return
                }
                navigationManager.navigate(
                    NavigationRequest(
                        listOf(
                            AppScreen.UserProfile(sender, imageUrl) to null,
                        )
                    )
                )

                return
            }
            "ownProfile" -> {
                log(LogLevel2.Debug, "Triggered ownProfile navigation")
                navigationManager.navigate(NavigationRequest(listOf(AppScreen.PersonalProfile to null)))

                return
            }
            "senderChat" -> {
                // Only userId and senderId are checked here; an empty userId also blocks the
                // fallback to senderId and leads to the skip below.
                val sender = data["userId"]
                    ?: data["senderId"]
                val imageUrl = data["imageUrl"]
                val title = data["title"]
                // toBoolean is true only for "true" in any letter case; a missing key, "1" or
                // "yes" gives false.
                val isSpam = data["isSpam"]?.toBoolean() ?: false
                if (sender.isNullOrBlank()) {
                    log(LogLevel2.Debug, "Skipping senderChat navigation")
                    return
                }
                log(LogLevel2.Debug, "Triggered senderChat navigation sender: ${sender}")
                // Open the chats hub first, then the chat room on top of it
                navigationManager.navigate(
                    NavigationRequest(
                        listOf(
                            AppScreen.ChatsHub to null,
                            AppScreen.ChatRoom(sender, imageUrl, title, isSpam) to null
                        )
                    )
                )
                return
            }
            "fullShop" -> {
                log(LogLevel2.Debug, "Triggered fullShop navigation")
                navigationManager.navigate(NavigationRequest(listOf(AppScreen.CoinShop to null)))

                return
            }
        }
        log(LogLevel2.Debug, "Additional navigation is not expected")
    }

    /**
     * Adds a start log and then runs the same retry loop that initialize uses.
     */
    private suspend fun retrieveTokenInBackground() {
        log(LogLevel2.Debug, "Starting background token retrieval task")
        retryTokenRetrieval()
    }

    /**
     * Makes up to 10 attempts, each after a delay of min(retry × 2000, 30000) ms: 2 s, 4 s, up to
     * 20 s, for 110 s in total, so the 30 s cap is not reached at this retry count.
     */
    suspend fun retryTokenRetrieval() {
        val maxRetries = 10
        var retryCount = 0

        // The count is checked before each wait, so the loop ends after the 10th failed attempt or
        // on the first token returned.
        while (true) {
            if (retryCount < maxRetries) {
                retryCount++
                val delayMs = kotlin.math.min(retryCount * 2000L, 30000L) // Max 30 second delay
                log(
                    LogLevel2.Debug,
                    "Background token retry $retryCount/$maxRetries (waiting ${delayMs}ms)"
                )
                delay(delayMs)
            } else {
                log(
                    LogLevel2.Error,
                    "Background token retrieval failed after $maxRetries attempts"
                )
                break
            }

            try {
                val token = FirebaseMessagingProvider.getMetrics().fetchToken()

                if (token != null) {
                    log(LogLevel2.Debug, "Background token retrieval successful: ${token.take(20)}...")
                    // Saves the token to storage and device info and clears the pending flag
                    // before reinitializeOperations, which clears the flag again and resubscribes
                    // topics.
                    notificationStorage.setNotificationToken(token)

                    deviceInfoService.setPushToken(token).fold(
                        ifLeft = {
                            log(LogLevel2.Warn, "Could not save background token to device info: $it")
                        },
                        ifRight = {
                            log(LogLevel2.Debug, "Saved background token to device info")
                        }
                    )
                    notificationStorage.setTokenRequestPending(false)

                    reinitializeOperations()

                    log(
                        LogLevel2.Debug,
                        "Background token retrieval completed successfully after $retryCount attempts"
                    )
                    break
                }
            } catch (e: Exception) {
                // A thrown error uses up one of the retries in the same way as a null token.
                log(LogLevel2.Warn, "Background token retrieval attempt $retryCount failed", e)
            }
        }
    }
}
