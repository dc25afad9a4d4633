/*
 * Decides how each incoming notification is presented: as an in-app banner, as a system
 * notification, or not at all, based on its "type" data entry and whether the app is in the
 * foreground. initialize starts two collectors on an IO-backed scope. One pairs pushed
 * notifications with the foreground flag and hands them to routeNotification. The other takes
 * missed-call socket events and builds banners through routeInAppNotification. Every path builds a
 * MessageItem for inAppNotificationManager or calls the notification service. Most paths also send
 * a "push_showed" or "push_not_showed" analytics event. The two job fields and the initialized
 * flag are the only mutable state, and they guard against starting duplicate collectors.
 */
package app.core

import arrow.core.Either
import arrow.core.None
import arrow.core.Some
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class NotificationResolverImpl(
    private val notificationService: NotificationApi,
    private val appLifecycleService: AppLifecycleService,
    private val inAppNotificationManager: MessageDisplay,
    private val navigationManager: NavigationManager,
    private val callSocketService: CallSocketService,
    private val analytics: EventSender,
    coroutineScopeHolder: CoroutineScope,
) : NotificationResolver, KoinComponent {

    /**
     * The scope keeps the holder's context, including its Job, so cancelling the holder cancels
     * every collector launched here. Only the dispatcher is replaced, with Dispatchers.IO.
     */
    private val scope = CoroutineScope(coroutineScopeHolder.coroutineContext + Dispatchers.IO)
    private val logger = TaggedLogger.DEFAULT.withTag("NotificationResolver")
    /**
     * Each start method checks its job before launching, so a job that finished or was cancelled
     * lets the collector be started again.
     */
    private var autoRoutingJob: Job? = null
    private var missedCallJob: Job? = null
    /**
     * Set only after both collectors start, so an exception before that leaves it false and a
     * later initialize call tries again.
     */
    private var initialized = false
    /**
     * Resolved lazily from Koin on first access. Only resolveTitle uses it, to look up a
     * missed-call caller's name.
     */
    val resolver: UserProfileRepository by inject()

    init {
        scope.launch {
            // This collector only logs foreground changes. routeNotification and the missed-call
            // collector read the foreground state themselves.
            appLifecycleService.screenOn.collectLatest { isForeground ->
                logger.debug { "foreground: $isForeground" }
            }
        }
    }

    /**
     * Tapping the free-icons banner opens the coin shop with no argument, which is the null half
     * of the route pair.
     */
    private fun navigateOnFreeIconsTap() {
        navigationManager.navigate(NavigationRequest(route = listOf(Screen.AppScreen.CoinShop to null)))
    }

    private fun navigateOnSpecialOfferTap() {
        navigationManager.navigate(NavigationRequest(route = listOf(Screen.AppScreen.CoinShop to null)))
    }

    /**
     * Used as the tap action of missed-call banners through buildMissedCallAction, and it opens
     * call history.
     */
    private fun openSpecialOfferScreen() {
        navigationManager.navigate(NavigationRequest(route = listOf(Screen.AppScreen.CallHistory to null)))
    }

    private fun showBackOnlineScreen(
        callerId: String,
        imageUrl: String?,
        title: String,
        isSpam: Boolean,
    ) {
        // Opens the chat room with the user who came back online. isSpam is passed on as
        // isRequestFolder.
        navigationManager.navigate(NavigationRequest(route = listOf(
            Screen.AppScreen.ChatRoom(
                userId = callerId,
                avatar = imageUrl,
                username = title,
                isRequestFolder = isSpam
            ) to null)
        ))
    }

    override fun showSpecialOfferNotification(title: String, message: String) {
        logger.debug { "Routing to in-app special offer notification ($message)" }
        // Shown for 4 seconds with the coin icon. Unlike showFreeIconsNotification, this path
        // sends no analytics event.
        val item = MessageItem(
            id = UuidUtils.generateId(),
            type = MessageType.Chat(InAppNotificationCategory.FreeIcons),
            title = title.ofText(),
            subtitle = message.ofText(),
            icon = IconSet.IconGroup.Coin,
            action = MessageAction.ActionWithCallback {
                navigateOnSpecialOfferTap()
            },
            duration = 4.seconds,
            priority = MessagePriority.Normal,
        )

        inAppNotificationManager.dispatch(item)
        logger.debug { "In-app notification shown successfully" }
    }

    /**
     * Either.catch turns any thrown exception into a Left, and mapLeft wraps it as an
     * InitializationError. A repeated call after success returns Right(Unit) without starting
     * anything.
     */
    override suspend fun initialize(): Either<SdkError, Unit> = Either.catch {
        if (initialized) {
            logger.debug { "NotificationResolver already initialized" }
            // Leaves the catch lambda with Unit, so the result is Right(Unit).
            return@catch
        }

        logger.debug { "Initializing NotificationResolver..." }
        // Each start method has its own guard against an active job, so calling it again here
        // cannot launch a second collector while one is running.
        startAutoRouting()

        startMissedCallRouting()

        initialized = true
        logger.debug { "NotificationResolver initialized successfully" }
    }.mapLeft { error: Throwable ->
        logger.error(error) { "Failed to initialize NotificationResolver" }
        SdkError.InitializationError("Failed to initialize NotificationResolver: ${error.message}", error)
    }

    override fun startAutoRouting() {
        if (autoRoutingJob?.isActive == true) {
            logger.debug { "Auto-routing already active" }
            return
        }

        logger.debug { "Starting auto-routing..." }

        // combine emits only after both flows have produced a value, then re-emits the latest pair
        // whenever either flow changes. A foreground change alone therefore delivers the last
        // notification seen once more.
        autoRoutingJob = scope.launch {
            notificationService.observeNotifications()
                .combine(appLifecycleService.screenOn) { notification, isForeground ->
                    notification to isForeground
                }
                .filter { (notification, _) -> notification.isSome() }
                .collect { (notification, isForeground) ->
                    when (notification) {
                        None -> logger.warn { "Received empty push notification in auto-routing" }
                        is Some -> {
                            val value = notification.value
                            logger.debug { "Auto-routing notification: ${value.title}, foreground: $isForeground" }

                            // routeNotification catches its own exceptions and returns them as a
                            // Left, so a failure is only logged and collection goes on.
                            when (val routeResult = routeNotification(value, isForeground)) {
                                is Either.Right -> {
                                    logger.debug { "Auto-routing successful" }
                                    // Only the Right branch clears the service's current
                                    // notification. After a failure it is left in place.
                                    notificationService.clearCurrentNotification()
                                }

                                is Either.Left -> {
                                    logger.error { "Auto-routing failed: ${routeResult.value}" }
                                }
                            }
                        }
                    }
                }
        }

        logger.debug { "Auto-routing started" }
    }

    fun startMissedCallRouting() {
        if (missedCallJob?.isActive == true) {
            logger.debug { "Missed-call socket routing already active" }
            return
        }

        logger.debug { "Starting missed-call socket routing..." }

        // Socket events are routed straight to an in-app banner, without going through
        // routeNotification.
        missedCallJob = scope.launch {
            callSocketService.missedCallEvents.collect { notification ->
                try {
                    // The foreground value is read at the moment each event arrives. Events that
                    // arrive in the background are dropped and produce no system notification on
                    // this path.
                    val isForeground = appLifecycleService.screenOn.value
                    if (!isForeground) {
                        // Skips only this event; the collection keeps running.
                        return@collect
                    }

                    // A missing or blank username falls back to the fixed app name.
                    val displayName = notification.caller.username?.currentName
                        ?.takeIf { it.isNotBlank() }
                        ?: "Pingly"

                    // The first non-blank of url, thumbnailUrl and mascotUrl wins. For example,
                    // url "" with thumbnailUrl "t.png" gives "t.png". If all are null or blank the
                    // result is null.
                    val imageUrl = notification.caller.avatar
                        ?.let { images ->
                            listOfNotNull(images.url, images.thumbnailUrl, images.mascotUrl)
                        }
                        ?.firstOrNull { it.isNotBlank() }

                    // Builds a payload shaped like a push message, so resolveIconType,
                    // resolveTitle and the missed-call icon and action all recognise it as
                    // "missed_call". A missing image becomes an empty string.
                    val data: Map<String, Any?> = mapOf(
                        "type" to "missed_call",
                        "callerId" to notification.caller.id,
                        "imageUrl" to (imageUrl ?: ""),
                        "callId" to notification.callId,
                        "timestamp" to notification.timestamp
                    )

                    // The title is null, so routeInAppNotification falls back to resolveTitle,
                    // which may fetch the caller's profile. The display name becomes the banner
                    // subtitle.
                    routeInAppNotification(
                        PushNotificationData(
                            messageId = null,
                            title = null,
                            body = displayName,
                            data = data,
                        )
                    )
                } catch (e: Exception) {
                    // Exceptions are caught per event, so one bad event does not end the
                    // collector.
                    logger.error(e) { "Failed to route missed_call socket event to in-app notification" }
                }
            }
        }

        logger.debug { "Missed-call socket routing started" }
    }

    override suspend fun routeNotification(
        notification: PushNotificationData,
        isAppInForeground: Boolean
    ): Either<SdkError, Unit> = Either.catch {
        logger.debug { "Processing notification: ${notification.title}" }
        // toString lets values that are not strings still match the string cases below. A missing
        // type gives null, which falls into the else branches.
        val messageType = notification.data["type"]?.toString()

        if (isAppInForeground) {
           when(messageType) {
                "free_coins_activation",
                "free_coins_registration" -> {
                    // A missing title, body or message id becomes an empty string before the
                    // banner is built.
                    showFreeIconsNotification(
                        notification.title.orEmpty(),
                        notification.body.orEmpty(),
                        notification.messageId.orEmpty(),
                    )
                }

                "user_engagement",
                "streamer_engagement" -> {
                    // Only these two engagement types become generic in-app banners when the app
                    // is in the foreground.
                    routeInAppNotification(notification)
                }

                "missed_call" -> {
                    // No banner and no system notification here. In the foreground, missed-call
                    // banners come from the socket collector instead.
                    logger.debug { "App in foreground - suppressing missed_call notification to prevent vibrations" }
                    // Analytics is wrapped in runCatching so a failure to send the event never
                    // turns routing into a Left.
                    runCatching {
                        analytics.sendEvent(
                            "push_not_showed",
                            mapOf(
                                "message_id" to (notification.messageId ?: ""),
                                "reason" to "App in foreground - suppressing missed_call notification to prevent vibrations",
                                "foreground" to isAppInForeground,
                            )
                        )
                    }
                }

                "back_online" -> {
                    // The body text becomes the title argument, and the caller comes from
                    // "emitterId". isSpam uses toBoolean, which is true only for "true" in any
                    // letter case, so "1" gives false.
                    showBackOnlineNotification(
                        title = notification.body.orEmpty(),
                        imageUrl = notification.data["imageUrl"]?.toString()?.takeIf { it.isNotBlank() },
                        callerId = notification.data["emitterId"]?.toString().orEmpty(),
                        isSpam = notification.data["isSpam"]?.toString()?.toBoolean() ?: false,
                        messageId = notification.messageId.orEmpty()
                    )
                }

                else -> {
                    // Any other type, or a missing type, is dropped in the foreground and only
                    // reported to analytics.
                    runCatching {
                        analytics.sendEvent(
                            "push_not_showed",
                            mapOf(
                                "message_id" to (notification.messageId ?: ""),
                                "reason" to "App in foreground - suppressing in-app for category: $messageType",
                                "foreground" to appLifecycleService.screenOn.value,
                            )
                        )
                    }
                    logger.debug { "App in foreground - suppressing in-app for category: ${messageType ?: "<none>"}" }
                }
            }
        } else {
            // For these two call types, a refresh is emitted before the system notification is
            // posted.
            if (messageType == "missed_call" || messageType == "call_ended") {
                logger.debug { "Minimize app that is in the background on receive $messageType push" }
                navigationManager.emitRefresh()
            }

            // Every message that arrives in the background goes to the system path, whatever its
            // type.
            routeSystemNotification(notification)
        }
        logger.debug { "Notification processed successfully" }
    }.mapLeft { error: Throwable ->
        logger.error(error) { "Failed to process notification" }
        SdkError.SendError("Failed to process notification: ${error.message}", error)
    }

    private suspend fun routeInAppNotification(notification: PushNotificationData) {
        logger.debug { "Routing to in-app notification: ${notification.title}" }

        // The title falls back to resolveTitle when it is null or blank.
        val title = notification.title?.takeIf { it.isNotBlank() }
            ?: resolveTitle(notification)
        // The body falls back in order from the message body to data["body"] to the APNs-style aps
        // alert. It may end up null.
        val bodyRaw = notification.body?.takeIf { it.isNotBlank() }
            ?: notification.data["body"]?.toString()?.takeIf { it.isNotBlank() }
            ?: extractApsBody(notification.data)

        // A missed call with no body text still gets the localized is_calling subtitle. Other
        // types with no body get no subtitle.
        val subtitle: UiText? = when {
            bodyRaw?.isNotBlank() == true -> bodyRaw.ofText()
            notification.data["type"] == "missed_call" -> Res.string.is_calling.ofResource()
            else -> null
        }


        // The icon and tap action are non-null only for "missed_call". The banner stays for 6
        // seconds and cannot be dismissed.
        val item = MessageItem(
            id = UuidUtils.generateId(),
            type = resolveIconType(notification),
            title = title.ofText(),
            subtitle = subtitle,
            icon = notification.getMissedCallIcon(),
            action = buildMissedCallAction(notification),
            duration = 6.seconds,
            dismissible = false,
        )

        runCatching {
            analytics.sendEvent(
                "push_showed",
                mapOf(
                    "message_id" to (notification.messageId ?: ""),
                    "type" to "inapp",
                    "bodyText" to (bodyRaw ?: ""),
                )
            )
        }

        inAppNotificationManager.dispatch(item)
        logger.debug { "In-app notification shown successfully" }
    }

    private suspend fun routeSystemNotification(notification: PushNotificationData) {
        logger.debug { "Routing to system notification: ${notification.title}" }

        val messageType = notification.data["type"]?.toString()
        // An incoming-call push is suppressed while navigation is already on the gift call screen.
        if (messageType == "call_started" && navigationManager.state.value is Screen.AppScreen.GiftCallState) {
            runCatching {
                analytics.sendEvent(
                    "push_not_showed",
                    mapOf(
                        "message_id" to (notification.messageId ?: ""),
                        "reason" to "Skipping incoming call system notification - already on call screen",
                        "foreground" to appLifecycleService.screenOn.value,
                    )
                )
            }
            logger.debug { "Skipping incoming call system notification - already on call screen" }
            return
        }
        val fallbackOrigin = "Pingly"
        // The title is trimmed, so a title of only whitespace falls back to the app name.
        val normalizedTitle = notification.title?.trim()
            ?.takeIf { it.isNotEmpty() }
            ?: fallbackOrigin

        // An exception thrown inside this block is discarded without a log. A Left result from the
        // service is logged below.
        runCatching {
            // The image is looked up in order under "imageUrl", then "image", then the nested
            // fcm_options map's "image" entry.
            val image = notification.data["imageUrl"]?.toString()
                ?: notification.data["image"]?.toString()
                ?: (notification.data["fcm_options"] as? Map<*, *>)
                    ?.get("image")
                    ?.toString()

            // Null data values are dropped and the rest are turned into strings, because the
            // service takes a String-to-String map.
            val sendResult = notificationService.showSystemNotification(
                notification.messageId,
                normalizedTitle,
                notification.body.orEmpty(),
                image,
                notification.data.filterValues { it != null }.mapValues { it.value.toString() },
            )

            when (sendResult) {
                is Either.Right -> {
                    logger.debug { "System notification sent successfully" }
                }
                is Either.Left -> {
                    logger.error { "Failed to send system notification: ${sendResult.value}" }
                }
            }
        }
    }

    fun showBackOnlineNotification(
        title: String,
        imageUrl: String?,
        callerId: String,
        isSpam: Boolean,
        messageId: String,
    ) {
        logger.debug { "Routing to in-app back online notification: $title" }

        // The title is the back_online resource formatted with the name, and the payload carries
        // the image URL. The banner shows for 3 seconds.
        val item = MessageItem(
            id = UuidUtils.generateId(),
            type = MessageType.Activity(InAppNotificationCategory.UserActivity(userId = callerId, avatar = imageUrl)),
            title = Res.string.back_online.toUiText(title),
            payload = imageUrl,
            subtitle = Res.string.instant_chat.ofResource(),
            duration = 3.seconds,
            priority = MessagePriority.Normal,
            action = MessageAction.ActionWithCallback { showBackOnlineScreen(callerId, imageUrl, title, isSpam) }
        )

        runCatching {
            analytics.sendEvent(
                "push_showed",
                mapOf(
                    "message_id" to messageId,
                    "type" to "inapp",
                    "title" to title,
                )
            )
        }

        inAppNotificationManager.dispatch(item)
        logger.debug { "In-app notification shown successfully" }
    }

    fun showFreeIconsNotification(
        title: String,
        body: String,
        messageId: String
    ) {
        logger.debug { "Routing to in-app free icons notification ($body)" }

        // Tapping the banner navigates to the coin shop.
        val item = MessageItem(
            id = UuidUtils.generateId(),
            type = MessageType.Chat(InAppNotificationCategory.FreeIcons),
            title = title.ofText(),
            subtitle = body.ofText(),
            icon = IconSet.IconGroup.Coin,
            duration = 4.seconds,
            priority = MessagePriority.Normal,
            action = MessageAction.ActionWithCallback { navigateOnFreeIconsTap() }
        )

        runCatching {
            analytics.sendEvent(
                "push_showed",
                mapOf(
                    "message_id" to messageId,
                    "type" to "inapp",
                    "bodyText" to body,
                )
            )
        }

        inAppNotificationManager.dispatch(item)
        logger.debug { "In-app notification shown successfully" }
    }

    /**
     * Returns the CallEnd icon only for "missed_call" payloads, and null otherwise.
     */
    fun PushNotificationData.getMissedCallIcon() = takeIf { data["type"] == "missed_call" }?.let {
        IconSet.CallEnd
    }

    fun buildMissedCallAction(notification: PushNotificationData): MessageAction? {
        // Gives null for any other type, so only missed-call banners get a tap action.
        return notification.takeIf { it.data["type"] == "missed_call" }?.let {
            MessageAction.ActionWithCallback {
                openSpecialOfferScreen()
            }
        }
    }

    private suspend fun resolveTitle(notification: PushNotificationData): String {
        // Any type other than "missed_call" gets the fixed app name at once, with no profile
        // lookup.
        if (notification.data["type"] != "missed_call") return "Pingly"
        // A callerId that is not a String skips the profile lookup.
        val callerId = notification.data["callerId"] as? String
        if (callerId != null) {
            // A failed refresh or a missing username gives null here, and the code moves on to
            // parse the body.
            resolver.refreshProfile(UserId(callerId)).getOrNull()?.username?.value?.let { return it }
        }
        // Fall back to the last word of the body text
        val body = notification.body?.takeIf { it.isNotBlank() }
            ?: notification.data["body"]?.toString()?.takeIf { it.isNotBlank() }
            ?: extractApsBody(notification.data)
        // Takes the last space-separated word, so "missed call from user42" gives "user42". A body
        // with no spaces is returned whole.
        return body?.substringAfterLast(" ") ?: "Pingly"
    }

    /**
     * Title keywords are checked before the data type. A title like "Payment error" therefore
     * gives Error even for a "missed_call" payload. Unknown types fall to BlockAndReport.
     */
    fun resolveIconType(notification: PushNotificationData): MessageType = when {
        notification.title?.contains("error", ignoreCase = true) == true -> MessageType.Error
        notification.title?.contains("success", ignoreCase = true) == true -> MessageType.Success
        notification.title?.contains("warning", ignoreCase = true) == true -> MessageType.Warning
        notification.data["type"] == "error" -> MessageType.Error
        notification.data["type"] == "success" -> MessageType.Success
        notification.data["type"] == "warning" -> MessageType.Warning
        notification.data["type"] == "user_activity" -> MessageType.Chat(InAppNotificationCategory.UserActivity(
            userId = notification.data["user_id"]?.toString().orEmpty()
        ))

        notification.data["type"] == "missed_call" -> MessageType.Chat(InAppNotificationCategory.MissedCall(
            userId = notification.data["callerId"]?.toString().orEmpty(),
            avatar = notification.data["imageUrl"]?.toString().orEmpty()
        ))

        notification.data["type"] == "account_verified" -> MessageType.Chat(InAppNotificationCategory.AccountVerified)
        notification.data["type"] == "moderation_status" -> MessageType.Chat(InAppNotificationCategory.ModerationStatus)
        else -> MessageType.Chat(InAppNotificationCategory.BlockAndReport)
    }

    /**
     * Returns null when aps is missing or not a map, or when the alert is neither a string nor a
     * map, or when it is blank. A map alert is read for its "body" string.
     */
    fun extractApsBody(raw: Map<String, Any?>): String? = try {
        val aps = raw["aps"] as? Map<*, *> ?: return null
        val alert = aps["alert"]

        when (alert) {
            is String -> alert.takeIf { it.isNotBlank() }
            is Map<*, *> -> (alert["body"] as? String)?.takeIf { it.isNotBlank() }
            else -> null
        }
    } catch (e: Exception) {
        // Any exception while reading the map is logged as a warning and treated as having no
        // body.
        logger.warn(e) { "Failed to extract body from aps" }
        null
    }
}
