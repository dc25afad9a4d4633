package app.core

/**
 * How urgent a dialog is. A higher [value] shows first; a new dialog displaces the one showing only
 * when its priority is at least as high.
 */
enum class DialogPriority(val value: Int) {
    NORMAL(0),
    HIGH(1),
    CRITICAL(2),
}
