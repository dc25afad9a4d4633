/*
 * Serializable inline wrapper for a post ID string that rejects blank values.
 */
package app.core

import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@Serializable
@JvmInline
public value class PostId(public val value: String) {
    // Валидация ID поста.
    init {
        // Empty or whitespace-only values throw IllegalArgumentException.
        require(value.isNotBlank()) { "Post ID cannot be blank" }
    }
}
