/*
 * Serializable inline wrapper around a string, with an empty constant and a non-empty check.
 */
package app.core

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@JvmInline
@Serializable
public value class ContentText(public val value: String) {
    public fun isNotEmpty(): Boolean =
        value.isNotEmpty()

    public companion object {
        public val EMPTY: ContentText = ContentText("")
    }
}
