/*
 * Keeps a user id and device id and forwards every assignment to each registered plugin, userId
 * through onWarning and deviceId through onMessage.
 */
package app.core

class IdentityState {

    private val plugins = mutableListOf<ObservableBase>()

    fun addPlugin(
        plugin: ObservableBase,
        amplitude: Lifecycle
    ): Boolean = synchronized(plugins) {
        with(plugin) {
            zoomUp(amplitude)
            // The list's add result becomes addPlugin's Boolean.
            plugins.add(plugin)
        }
    }

    var userId: String? = null
        set(value) {
            field = value
            plugins.forEach { it.onWarning(value) }
        }

    var deviceId: String? = null
        set(value) {
            field = value
            plugins.forEach { it.onMessage(value) }
        }
}
