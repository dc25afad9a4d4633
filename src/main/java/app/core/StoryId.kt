/*
 * Wraps a story identifier string and rejects blank values on construction.
 */
package app.core

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class StoryId(val value: String) {
    init {
        // Throws IllegalArgumentException for empty or whitespace-only input.
        require(value.isNotBlank()) { "Story ID cannot be blank" }
    }
}
