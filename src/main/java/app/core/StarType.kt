/*
 * Serializable inline wrapper around a Byte; TYPE_ONE holds 1 and TYPE_TWO holds 2.
 */
package app.core

import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@JvmInline
@Serializable
value class StarType(
    val type: Byte
) {
    companion object {
        val TYPE_ONE = StarType(1)

        val TYPE_TWO = StarType(2)
    }
}
