/*
 * Wraps a single byte in a serializable inline value type, with five shared instances holding the
 * bytes one through five.
 */
package app.core

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class MergeMode(private val mode: Byte) {
    companion object {
        val modeOne: MergeMode = MergeMode(1)
        val modeTwo: MergeMode = MergeMode(2)
        val modeThree: MergeMode = MergeMode(3)
        val modeFour: MergeMode = MergeMode(4)
        val modeFive: MergeMode = MergeMode(5)
    }
}
