package app.core

import com.arkivanov.decompose.ComponentContext
import kotlin.random.Random
import kotlin.time.Duration
import kotlinx.datetime.Clock

/**
 * Creates a modern dialog with enhanced configuration options
 * 
 * @param id ID for the dialog (defaults to a generated ID)
 * @param priority Dialog priority in the queue
 * @param dismissOnClickOutside Whether dialog can be dismissed by clicking outside
 * @param autoDismissTimeout Auto-dismiss timeout, or null for the default
 * @param componentFactory Factory function to create dialog content
 */
public fun DialogComponentApi.showModernDialog(
    priority: DialogPriority = DialogPriority.NORMAL,
    dismissOnClickOutside: Boolean = true,
    overlayAlpha: Float? = 0.6f,
    fullScreen: Boolean = false,
    id: String = generateDialogId(),
    autoDismissTimeout: Duration? = null,
    componentFactory: (ComponentContext, onDismiss: () -> Unit) -> ComposableContent,
) {
    // Back-press dismissal follows the click-outside flag, so a dialog that ignores outside taps
    // also ignores back. Custom animations are always enabled.
    val uiConfig = DialogUIConfig(
        dismissOnClickOutside = dismissOnClickOutside,
        dismissOnBackPress = dismissOnClickOutside, // Tie back press to click outside
        showWithAnimation = true,
        scrimAlpha = overlayAlpha,
        isFullScreen = fullScreen,
        hasCustomAnimations = true,
    )
    
    // A null timeout becomes Duration.INFINITE here, so the item never holds null. The overlay is shown
    // even when overlayAlpha is null.
    val dialogItem = DialogItem(
        id = id,
        priority = priority,
        autoDismissAfter = autoDismissTimeout ?: Duration.INFINITE,
        isDismissible = dismissOnClickOutside,
        showOverlay = true, // Always show overlay
        uiConfig = uiConfig,
        componentFactory = componentFactory,
    )
    
    showDialog(dialogItem)
}

// ===== Utility Functions =====

/**
 * Generates a unique ID for dialog components
 */
public fun generateDialogId(): String {
    // The suffix comes from 1000 until 9999 with the upper bound excluded, so it always has four
    // digits, e.g. "dialog_<epoch millis>_4821".
    return "dialog_${Clock.System.now().toEpochMilliseconds()}_${Random.nextInt(1000, 9999)}"
}

/**
 * Convenience extension for simple dialogs with basic configuration
 */
public fun DialogComponentApi.showSimpleDialog(
    id: String = generateDialogId(),
    dismissOnClickOutside: Boolean = true,
    priority: DialogPriority = DialogPriority.NORMAL,
    componentFactory: (ComponentContext, onDismiss: () -> Unit) -> ComposableContent,
) {
    // This uses the same 0.6 alpha as the default and leaves fullScreen off and the timeout null.
    showModernDialog(
        priority = priority,
        dismissOnClickOutside = dismissOnClickOutside,
        overlayAlpha = 0.6f,
        id = id,
        componentFactory = componentFactory
    )
}
