/*
 * Wraps a byte in an inline value class that serializes as that byte, with three predefined
 * constants.
 */
package app.core

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class TextCaps(val type: Byte){
    companion object {
        val TYPE_0 = TextCaps(0)
        val TYPE_1 = TextCaps(1)
        val TYPE_2 = TextCaps(2)
    }
}
