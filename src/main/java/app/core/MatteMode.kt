/*
 * Names five matte modes as byte codes 0 to 4 in a value class, so each is held as a bare byte
 * where the type is known.
 */
package app.core

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

/**
 * Video matte mode, stored as a single byte.
 */
@JvmInline
@Serializable
value class MatteMode(val mode: Byte) {

    override fun toString(): String = "MatteMode(mode=$mode)"

    companion object {
        val none = MatteMode(0)

        val alpha = MatteMode(1)

        val luminance = MatteMode(2)

        val invertedAlpha = MatteMode(3)

        val invertedLuminance = MatteMode(4)
    }
}
