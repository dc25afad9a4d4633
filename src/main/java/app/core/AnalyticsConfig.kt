package app.core

/**
 * Configuration for analytics features.
 * Each feature can be independently enabled or disabled.
 */
class AnalyticsConfig(
    sessionsEnabled: Boolean = true,
    appLifecyclesEnabled: Boolean = false,
    deepLinksEnabled: Boolean = false,
    screenViewsEnabled: Boolean = false
) {
    /**
     * Listeners are called only from the sessionsEnabled setter; changing any other flag notifies
     * no one.
     */
    private val listeners = mutableListOf<(AnalyticsConfig) -> Unit>()

    // Backing field for the observable session property
    private var _sessionsEnabled = sessionsEnabled

    /**
     * Enable or disable session tracking. Notifies listeners on change.
     */
    var sessionsEnabled: Boolean
        get() = _sessionsEnabled
        set(value) {
            _sessionsEnabled = value
            // Runs on every assignment, even when the value is unchanged, on the caller's thread
            // and in registration order.
            notifyListeners()
        }

    /**
     * Enable or disable app lifecycle tracking.
     */
    var appLifecyclesEnabled: Boolean = appLifecyclesEnabled

    /**
     * Enable or disable deep link tracking.
     */
    var deepLinksEnabled: Boolean = deepLinksEnabled

    /**
     * Enable or disable screen view tracking.
     */
    var screenViewsEnabled: Boolean = screenViewsEnabled

    /**
     * Creates a configuration with default features and registers the given listener.
     */
    constructor(listener: (AnalyticsConfig) -> Unit) : this() {
        // Starts from the defaults (sessions on, the rest off); the listener is not called here,
        // only on a later sessionsEnabled change.
        listeners.add(listener)
    }

    /**
     * Get list of enabled features.
     */
    fun getEnabledFeatures(): Set<AnalyticsFeature> = buildSet {
        if (sessionsEnabled) add(AnalyticsFeature.SESSIONS)
        if (appLifecyclesEnabled) add(AnalyticsFeature.APP_LIFECYCLES)
        if (deepLinksEnabled) add(AnalyticsFeature.DEEP_LINKS)
        if (screenViewsEnabled) add(AnalyticsFeature.SCREEN_VIEWS)
    }

    /**
     * Add a listener to be notified when configuration changes.
     */
    fun addListener(listener: (AnalyticsConfig) -> Unit) {
        listeners.add(listener)
    }

    private fun notifyListeners() {
        listeners.forEach { it(this) }
    }

    /**
     * Both presets are single shared instances with mutable flags, so an assignment on one is seen
     * by every holder.
     */
    companion object {
        /**
         * All features enabled.
         */
        val ALL_ENABLED = AnalyticsConfig(
            sessionsEnabled = true,
            appLifecyclesEnabled = true,
            deepLinksEnabled = true,
            screenViewsEnabled = true
        )

        /**
         * All features disabled.
         */
        val NONE_ENABLED = AnalyticsConfig(
            sessionsEnabled = false,
            appLifecyclesEnabled = false,
            deepLinksEnabled = false,
            screenViewsEnabled = false
        )
    }
}
