/*
 * Turns a value into a string or null and writes it under its fixed key in the socket's storage
 * each time the action is invoked.
 */
package app.core

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

class EncodeAndStoreAction(private val value: Any?, private val socket: SocketService, private val key: String) {
    operator fun invoke() {
        val json = Json { ignoreUnknownKeys = true }
        
        // Null is stored as null, and strings go in unchanged: "abc" is stored as abc, not as the
        // quoted JSON "\"abc\"".
        val encodedValue = when (value) {
            null -> null
            is String -> value
            else -> {
                // Serialize with the StoredValue serializer, fall back to the string representation
                runCatching {
                    @Suppress("UNCHECKED_CAST")
                    val serializer = StoredValue.serializer() as SerializationStrategy<Any>
                    // Any exception thrown here, including one from a value the cast serializer
                    // cannot handle, makes the result the value's toString().
                    json.encodeToString(serializer, value)
                }.getOrElse { value.toString() }
            }
        }

        socket.storage().setString(key, encodedValue)
    }
}
