/*
 * A serializable inline wrapper over an Int type code, with four predefined constants for codes 1
 * to 4.
 */
package app.core

import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class TextGrouping(val type: Int) {
    companion object {
        val TYPE_1 = TextGrouping(1)
        val TYPE_2 = TextGrouping(2)
        val TYPE_3 = TextGrouping(3)
        val TYPE_4 = TextGrouping(4)
    }
}
