/*
 * Keeps a window flag on the current activity in step with the visible screen and the signed-in
 * profile's role. start launches one coroutine that combines navigation state with profile
 * loading, drops updates whose profile result holds no value, and decides for each update whether
 * the screen should be protected. Flag changes run on the main dispatcher, and securityEnabled
 * records the last requested state so repeated updates don't touch the window again. stop cancels
 * that coroutine and clears the flag if it was set.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapNotNull

class SecurityManager(
    private val navigationManager: NavigationManager,
    private val activityProvider: ActivityProvider,
    private val coroutineScope: CoroutineScope,
    private val personalProfileRepository: PersonalProfileRepository,
) : Startable {
    private val logger = TaggedLogger.DEFAULT.withTag("SecurityManager")
    /**
     * Set by enableSecurity and disableSecurity even when no activity exists, so it reflects the
     * requested state rather than what a window actually carries.
     */
    private var securityEnabled = false
    /**
     * Checked in start with isActive, so a finished or cancelled job is replaced instead of
     * blocking a restart.
     */
    private var job: Job? = null

    private fun shouldSecureScreen(screen: Screen): Boolean =
        screen is Screen.AppScreen.ChatsHub || screen is Screen.AppScreen.OnlineUsers || screen is Screen.AppScreen.ProfileDetails || screen is Screen.AppScreen.CallFlow || screen is Screen.AppScreen.MatchingFlow || screen is Screen.AppScreen.UserProfile || screen is Screen.AppScreen.Stories || screen is Screen.AppScreen.Photos || screen is Screen.AppScreen.Home || screen is Screen.AppScreen.FollowingAndFollowers || screen is Screen.AppScreen.MyFans || screen is Screen.AppScreen.ChatRoom || screen is Screen.AppScreen.MediaViewer || screen is Screen.AppScreen.CardsFlowCrush

    private fun enableSecurity() {
        securityEnabled = true
        val activity = activityProvider.getActivity()
        if (activity != null) {
            activity.window?.setFlags(8192, 8192)
            logger.debug { "FLAG_SECURE enabled" }
        } else {
            logger.warn { "Cannot enable security: no current activity" }
        }
    }

    private fun disableSecurity() {
        securityEnabled = false
        val activity = activityProvider.getActivity()
        if (activity != null) {
            activity.window?.clearFlags(8192)
            logger.debug { "FLAG_SECURE disabled" }
        } else {
            logger.warn { "Cannot disable security: no current activity" }
        }
    }

    private fun launchSecurityObserver(): Job = coroutineScope.launch {
        // combine emits only after both flows have emitted, then on each change of either; updates
        // without a loaded profile are dropped, so the last applied state holds until a profile
        // arrives.
        combine(navigationManager.state, personalProfileRepository.profileLoading()) { screen, profileResult -> screen to profileResult }.mapNotNull { (updatedScreen, profileResult) ->
            val updatedProfile = profileResult.getOrNull()
            if (updatedProfile != null) updatedScreen to updatedProfile else null
        }.collect { (currentScreen, profile) ->
            val shouldEnable = shouldSecureScreen(currentScreen) && !AccountRole.hasPermission(profile.role, Permission.TakeScreenshot)
            logger.debug { "Screen: $currentScreen, Role: ${profile.role}, Should enable security: $shouldEnable" }
            withContext(Dispatchers.Main.immediate) {
                // Enabling also requires the config not to disable security; otherwise the else
                // branch clears a flag already set.
                if (shouldEnable && isSecurityBlocked()) {
                    if (!securityEnabled) {
                        logger.debug { "Enabling security" }
                        enableSecurity()
                    }
                } else if (securityEnabled) {
                    logger.debug { "Disabling security" }
                    disableSecurity()
                }
            }
        }
    }

    private fun isSecurityBlocked(): Boolean = !ConfigProvider.isSecurityDisabled()

    override fun start() {
        logger.debug { "Starting security manager" }
        val currentJob = job
        if (currentJob?.isActive == true) {
            logger.debug { "Security manager already started; ignoring duplicate start" }
            return
        }
        job = launchSecurityObserver()
    }

    override fun stop() {
        logger.debug { "Stopping security manager" }
        job?.cancel()
        job = null
        // Without this the window would stay flagged after observation stops.
        if (securityEnabled) disableSecurity()
    }
}
