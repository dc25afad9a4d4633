/*
 * Wraps a single string as an inline, serializable StringSource value with a fixed toString
 * format.
 */
package app.core

import androidx.compose.runtime.Immutable
import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@JvmInline
@Serializable
@Immutable
value class StringValue2(
    val value: String
) : StringSource.StringSourceBase {
    override fun toString(): String = "StringValue(value=$value)"
}
