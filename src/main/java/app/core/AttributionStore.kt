/*
 * Returns what the settings formatter produces for the fixed attribution key when run as a suspend
 * task.
 */
package app.core

class AttributionStore(val settings: Formatter) : SuspendTask {
    val attributionKey = "attribution_json"
    override suspend fun execute(): Any? {
        return settings.format(attributionKey)
    }
}
