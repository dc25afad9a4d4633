package app.core

/**
 * A service started once at app start, after the crash reporter (see startupCoroutine).
 */
interface StartupInitializer {
    fun initialize()
}
