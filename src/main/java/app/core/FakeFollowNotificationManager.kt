/*
 * Shows a local follow notification about the user returned by a successful call, gated by a role
 * permission and by session and persisted counters. start() loads the profile, checks the
 * permission and limits, then waits for a successful call, and every second success schedules a
 * notification. Scheduling re-checks the limits, raises both counters, then follows screenOn: on
 * false it sends a system notification at once; otherwise it waits followDelay and shows an in-app
 * notification unless a call is active. Any false screenOn value resets both in-memory counters.
 */
package app.core

import co.touchlab.kermit.Logger
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import org.jetbrains.compose.resources.getString

class FakeFollowNotificationManager(
    private val callManager: CallService,
    private val personalProfileRepository: PersonalProfileRepository,
    private val inAppNotificationManager: InAppNotificationManager,
    private val featureFlagsService: FeatureFlagsService,
    private val notificationService: NotificationService,
    private val appLifecycleService: AppLifecycleService,
    applicationCoroutineScopeHolder: ApplicationCoroutineScopeHolder
) : Startable {

    private val logger = Logger.withTag("FakeNotificationsService")

    /**
     * Uncaught exceptions from coroutines launched in coroutineScope are only logged at debug
     * level and go no further.
     */
    private inner class LoggingExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            logger.d { "Exception handled: $exception" }
        }
    }

    private val exceptionHandler: CoroutineExceptionHandler = LoggingExceptionHandler()
    private val coroutineScope =
        applicationCoroutineScopeHolder.scope + Dispatchers.IO + exceptionHandler

    private val followDelay = 30.seconds
    private val callTimeout = 20.seconds

    /**
     * matchCounter counts successful calls since the last reset and decides which ones are
     * skipped. sessionCounter counts notifications scheduled since the last reset and is compared
     * with the retry() limit.
     */
    private val matchCounter = AtomicInteger(0)
    private val sessionCounter = AtomicInteger(0)

    /**
     * Holds at most one job waiting for a call result; start() cancels the previous one before
     * replacing it.
     */
    private var followJob: Job? = null

    init {
        observeStateFlow()
    }
    private fun observeStateFlow() {
        coroutineScope.launch {
            // Both counters are reset whenever the lifecycle flow reports false
            appLifecycleService.screenOn
                .filter { !it }
                .collectLatest {
                    matchCounter.set(0)
                    sessionCounter.set(0)
                }
        }
    }

    /**
     * Yields null when the awaited call result or its user is null, which start() treats as an
     * unsuccessful match.
     */
    private suspend fun fetchCallResult(): MinUserDomain? {
        return callManager.awaitSuccessCall(callTimeout)?.user
    }

    private suspend fun getMaxNotifications(): Int {
        return featureFlagsService.retry()
    }

    private suspend fun getMaxTotalNotifications(): Int {
        return featureFlagsService.start()
    }

    private suspend fun updateProfileIndex() {
        // The session counter rises before the notification is shown, so limit checks count
        // scheduled notifications too.
        sessionCounter.incrementAndGet()
        // The persisted count is read, incremented by incrementProfileIndex and written back
        // inside withProfileLock.
        personalProfileRepository.withProfileLock { profile ->
            incrementProfileIndex(profile)
        }
    }

    private fun incrementProfileIndex(profile: LocalProfileInfo): LocalProfileInfo {
        val index = profile.notifications.fakeFollowingNotificationCount + 1
        return profile.copy(
            notifications = profile.notifications.copy(fakeFollowingNotificationCount = index)
        )
    }

    /**
     * Returns true when either limit is reached; a missing profile counts as 0 total. Example:
     * sessionCounter 2 with a retry() limit of 2 gives true even if the total is below its
     * maximum. The log message calls the limit getters again.
     */
    private suspend fun checkNotificationLimits(): Boolean {
        val profileUpdateIndex =
            personalProfileRepository.getLocalProfile().getOrNull()?.notifications?.fakeFollowingNotificationCount ?: 0
        val maxNotificationsReached = sessionCounter.get() >= getMaxNotifications()
        val maxTotalNotificationsReached = profileUpdateIndex >= getMaxTotalNotifications()

        logger.d {
            "Fake notifications count (including scheduled): " +
                    "session - $sessionCounter (max - ${getMaxNotifications()}), " +
                    "total - $profileUpdateIndex (max - ${getMaxTotalNotifications()})"
        }

        return maxNotificationsReached || maxTotalNotificationsReached
    }

    private fun scheduleFollowNotification(user: MinUserDomain) {
        coroutineScope.launch {
            val maxNotificationsReached = checkNotificationLimits()
            if (maxNotificationsReached) {
                logger.d { "Max fake notification reached" }
                return@launch
            }
            updateProfileIndex()

            logger.d { "Schedule fake follow notification (delay $followDelay)" }
            // collectLatest cancels a pending delay when screenOn emits again, so the full
            // followDelay restarts on each new true value.
            appLifecycleService.screenOn.collectLatest { showInternalNotification ->
                val title =
                    getString(Res.string.fake_follow_notification_title)
                val text =
                    getString(Res.string.fake_follow_notification_text, user.name.value)
                if (!showInternalNotification) {
                    notificationService.getSession().sendNotification(title, text, emptyMap())
                    logger.d { "System fake follow notification has been sent" }
                    // cancel() cancels the enclosing launch coroutine, ending the collection so
                    // later screenOn values send nothing more.
                    cancel()
                    return@collectLatest
                }
                delay(followDelay.inWholeMilliseconds)
                logger.d { "Send fake follow notification" }
                // During a call the in-app banner is not shown; the code falls through to a system
                // notification instead.
                if (!callManager.isInCall() && !callManager.hasActiveCall()) {
                    inAppNotificationManager.showCustom(
                        title,
                        text,
                        InAppNotificationCategory.UserActivity(userId = user.id.value, avatar = user.avatar.currentUrl?.value),
                        3,
                        null,
                        null,
                    )
                    logger.d { "In-app fake follow notification has been sent" }
                    cancel()
                    return@collectLatest
                }
                notificationService.getSession().sendNotification(title, text, emptyMap())
                logger.d { "System fake follow notification has been sent" }
                cancel()
            }
        }
    }

    override fun start() {
        coroutineScope.launch {
            val role = personalProfileRepository.loadProfile().getOrNull()?.role

            logger.d { "Starting fake notifications flow" }
            if (role != null && AccountRole.hasPermission(role, Permission.RecieveFakeFollowingNotification)
                && !checkNotificationLimits()
            ) {
                // Cancelling the previous job first keeps only one job waiting for a call result.
                followJob?.cancel()
                followJob = coroutineScope.launch {
                    val user = fetchCallResult()

                    if (user != null) {
                        // The count since the last reset decides: the 1st success gives 1 (odd,
                        // skipped), the 2nd gives 2 (scheduled), and the 3rd gives 3 (skipped).
                        if (matchCounter.incrementAndGet() % 2 != 0) {
                            logger.d { "Skip sending fake following notification for every second success match" }
                            return@launch
                        }
                        scheduleFollowNotification(user)
                    } else {
                        logger.d { "Match is not success, skip sending fake follow notification" }
                    }
                }
                return@launch
            }
            // Runs only when the role is null, the permission is missing or a limit is reached;
            // the limits are checked again for the log.
            logger.d { "Unable to start fake notifications flow: role - $role, max reached - ${checkNotificationLimits()}" }
        }
    }

    override fun stop() {
        logger.d { "Cancel fake follow notification flow" }
        // Only the job waiting for a call is cancelled. Notifications already scheduled and the
        // screenOn observer keep running.
        followJob?.cancel()
    }
}
