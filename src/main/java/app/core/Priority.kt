package app.core

/**
 * How urgent a bottom sheet is. SheetManager never replaces a CRITICAL sheet that is showing:
 * anything new waits in the queue behind it.
 */
enum class Priority {
    NORMAL,
    HIGH,
    CRITICAL,
}
