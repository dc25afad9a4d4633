package app.core

/**
 * Debug-menu switch that turns the screenshot block ([SecurityManager]) off for this process.
 */
object DebugMockManager {
    @Volatile
    private var securityDisabled = false

    fun setSecurityDisabled(disabled: Boolean) {
        securityDisabled = disabled
    }

    fun isSecurityDisabled(): Boolean = securityDisabled
}

/** The name [SecurityManager] reads the switch under. */
typealias ConfigProvider = DebugMockManager
