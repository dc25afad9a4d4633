package app.core

import kotlinx.coroutines.flow.StateFlow

/**
 * Shows the rate us prompt; [RateUsManager] implements it. The home screen attaches its bottom
 * sheet navigator while it lives.
 */
interface RateUsController {
    val isShowing: StateFlow<Boolean>

    /** Returns whether a prompt (the sheet or the native review) was shown. */
    fun show(triggerType: RateUsTrigger, onRate: () -> Unit, onDismiss: () -> Unit): Boolean

    fun attach(context: BottomSheetNavigator)

    fun detach()
}
