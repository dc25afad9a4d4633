/*
 * An inline, Byte-backed serializable value that names text justification kinds 0 through 6.
 * InterWord is private, so only this class can refer to it.
 */
package app.core

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class TextJustify(val type: Byte) {

    companion object {

        val Start = TextJustify(0.toByte())

        val End = TextJustify(1.toByte())

        val Center = TextJustify(2.toByte())

        val Left = TextJustify(3.toByte())

        val Right = TextJustify(4.toByte())

        val Justify = TextJustify(5.toByte())

        private val InterWord = TextJustify(6.toByte())
    }
}
