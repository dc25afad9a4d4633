package app.core

/**
 * Enhanced configuration for UI dialog items
 */
public data class DialogUIConfig(
    /** Whether to dismiss when clicking outside the dialog */
    val dismissOnClickOutside: Boolean = true,
    /** Whether to dismiss when pressing back button */
    val dismissOnBackPress: Boolean = true,
    /** Whether to show with animation */
    val showWithAnimation: Boolean = true,
    /** Background scrim alpha, null for default */
    val scrimAlpha: Float? = null,
    /** Whether the dialog takes full screen */
    val isFullScreen: Boolean = false,
    /** Whether to use custom enter/exit animations */
    val hasCustomAnimations: Boolean = false,
)
