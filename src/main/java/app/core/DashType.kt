/*
 * Serializable inline wrapper for a type code string, with three predefined constants.
 */
package app.core

import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@JvmInline
@Serializable
value class DashType(val type: String) {
    companion object {
        val TYPE_D = DashType("d")
        val TYPE_G = DashType("g")
        val TYPE_O = DashType("o")
    }

}
