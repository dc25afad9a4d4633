/*
 * Shows a rate-us prompt, either as the native in-app review or as a bottom sheet. show checks the
 * loaded profile's role for the RateUs permission and logs the shown event. It then either
 * requests the native review at once or enqueues a sheet on the navigator registered through
 * attach. The sheet path needs attach to have run first, and detach clears it. isShowing turns
 * true when the sheet is enqueued and false from the sheet's rate or dismiss callback.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Shows the rate us bottom sheet and opens the native in-app review when the
 * user chooses to rate.
 *
 * Requires a registered [BottomSheetNavigator] to enqueue the sheet.
 */
internal class RateUsManager(
    applicationCoroutineScopeHolder: CoroutineScope,
    private val nativeReview: InAppReviewHelper,
    private val analytics: CallRateUsAnalytics,
    private val personalProfileRepository: PersonalProfileRepository,
) : RateUsController, CoroutineLauncher {

    private val logger = TaggedLogger.withTag("RateUsManager")

    private var coroutineScope: CoroutineScope = applicationCoroutineScopeHolder

    /**
     * Stays null until attach and again after detach. While it is null, show returns false on the
     * sheet path.
     */
    private var sheetContext: BottomSheetNavigator? = null

    private val showingState = MutableStateFlow(false)
    override val isShowing: StateFlow<Boolean> = showingState.asStateFlow()

    override fun show(triggerType: RateUsTrigger, onRate: () -> Unit, onDismiss: () -> Unit): Boolean {
        // The trigger names the analytics event. Both ACTIVATED and SECOND_ACTIVITY log
        // "permission".
        val eventName = when (triggerType) {
            RateUsTrigger.MAIN_SHOP_COINS -> "shopShown"
            RateUsTrigger.EFFECTIVE_MATCH -> "effectiveMatch"
            RateUsTrigger.ACTIVATED -> "permission"
            RateUsTrigger.SECOND_ACTIVITY -> "permission"
        }
        // Returns false, with no analytics and no callback, while the profile is unloaded, has
        // no role, or lacks the RateUs permission.
        val profile = personalProfileRepository.profileLoading.value.getOrNull() ?: return false
        val role = profile.role ?: return false
        if (!UserAccessState.hasPermission(role, Permission.RateUs)) return false
        // An analytics failure is swallowed, so it cannot stop the prompt.
        runCatching { analytics.logShown(eventName) }
        // With the flag on, the native review is requested right away and no sheet is shown.
        // isShowing is not touched, and neither onRate nor onDismiss is invoked.
        if (FeatureFlags.rateUsTapToNative) {
            nativeReview.requestReview()
            return true
        }
        val context = sheetContext
        if (context == null) {
            logger.w { "Cannot show rate us: no bottom sheet context registered" }
            return false
        }

        logger.d { "Showing rate us bottom sheet for trigger: $triggerType" }
        // Set before enqueueing, so isShowing reads true even while the sheet is waiting in the
        // navigator's queue.
        showingState.value = true

        // The key is built from the trigger, so each trigger gets its own sheet key.
        context.enqueueSheet(
            key = "rate_us_$triggerType",
            uiConfig = BottomSheetConfig(
                skipPartiallyExpanded = true,
                showDragHandle = true,
                enableDragToDismiss = true,
            ),
        ) { componentContext, hideSheet ->
            RateAppComponent(
                componentContext = componentContext,
                triggerType = triggerType,
                onRate = {
                    logger.d { "User clicked rate - opening native review" }
                    showingState.value = false
                    nativeReview.requestReview()
                    runCatching { analytics.logAction("rate_now") }
                    onRate()
                    hideSheet()
                },
                onDismiss = {
                    logger.d { "User dismissed rate us" }
                    showingState.value = false
                    onDismiss()
                    hideSheet()
                },
            )
        }
        return true
    }

    /**
     * Register the bottom sheet navigator used to show the sheet.
     */
    override fun attach(context: BottomSheetNavigator) {
        logger.d { "Registering bottom sheet context" }
        sheetContext = context
    }

    /**
     * Unregister the bottom sheet navigator.
     */
    override fun detach() {
        logger.d { "Unregistering bottom sheet context" }
        sheetContext = null
    }
}
