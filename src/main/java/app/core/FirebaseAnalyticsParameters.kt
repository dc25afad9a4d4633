/*
 * Collects typed analytics parameters into one mutable map keyed by name. Putting the same key
 * again overwrites the earlier value.
 */
package app.core

data class FirebaseAnalyticsParameters(
    private val parameters: MutableMap<String, Any> = mutableMapOf()
) {
    fun putString(key: String, value: String) { parameters[key] = value }
    fun putLong(key: String, value: Long) { parameters[key] = value }
    fun putDouble(key: String, value: Double) { parameters[key] = value }
    /**
     * Returns the backing map itself, so later puts show up in a map that was already handed out.
     */
    fun toMap(): Map<String, Any> = parameters
}
