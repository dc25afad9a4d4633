/*
 * Keeps one AnalyticsConnector per name, each with its own identity store and event bus, created
 * on first request.
 */
package app.core

/**
 * Named instances, created on first request and shared afterwards.
 */
class AnalyticsConnector private constructor() {
    val store: Store = IdentityStore()
    val bus: EventBus = DefaultEventBus()

    companion object {
        private val instances = mutableMapOf<String, AnalyticsConnector>()
        private val lock = Any()

        fun getOrCreate(instanceName: String): AnalyticsConnector =
            synchronized(lock) {
                // getOrPut runs inside the lock, so threads asking for the same new name all get
                // one instance.
                instances.getOrPut(instanceName) { AnalyticsConnector() }
            }
    }
}
