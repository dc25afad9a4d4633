/*
 * Inline serializable wrapper that holds a location string.
 */
package app.core

import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class Location(val value: String) {
    companion object{
        /**
         * Null, empty or whitespace-only input gives null instead of a Location.
         */
        fun ofNullable(value: String?): Location? = value?.takeIf { it.isNotBlank() }?.let { Location(it) }
    }
}
