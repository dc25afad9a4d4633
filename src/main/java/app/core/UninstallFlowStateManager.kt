package app.core

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Whether the uninstall-flow overlay is shown. The launcher shortcut opens it through
 * [startUninstall]; the overlay's component closes it through [hide].
 */
class UninstallFlowStateManager : UninstallFlowManager {
    private val logger = TaggedLogger.withTag("UninstallFlowStateManager")
    private val visible = MutableStateFlow(false)
    val isVisible: StateFlow<Boolean> = visible.asStateFlow()

    override fun startUninstall() {
        visible.value = true
    }

    fun hide() {
        visible.value = false
    }

    /**
     * A call is about to start with [matchedUserId]; the overlay is closed so it does not cover
     * the call.
     */
    fun preRegisterCall(matchedUserId: String, isPrivateCall: Boolean, matchMode: String) {
        logger.d { "preRegisterCall: user=$matchedUserId private=$isPrivateCall mode=$matchMode" }
        hide()
    }

    /** The activity is going away, so the overlay does not outlive it. */
    override fun release() {
        hide()
    }
}
