/*
 * Wraps one byte as a blend-mode code, serialized as that byte's value, with eighteen named
 * constants for codes 0 through 17.
 */
package app.core

import kotlin.jvm.JvmInline
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("l.o.l.a.rn7")
@JvmInline
value class LottieBlendMode(val type: Byte) {
    /**
     * Instances compare by their byte, so LottieBlendMode(3) equals MODE_3.
     */
    companion object {
        val MODE_0 = LottieBlendMode(0)
        val MODE_1 = LottieBlendMode(1)
        val MODE_2 = LottieBlendMode(2)
        val MODE_3 = LottieBlendMode(3)
        val MODE_4 = LottieBlendMode(4)
        val MODE_5 = LottieBlendMode(5)
        val MODE_6 = LottieBlendMode(6)
        val MODE_7 = LottieBlendMode(7)
        val MODE_8 = LottieBlendMode(8)
        val MODE_9 = LottieBlendMode(9)
        val MODE_10 = LottieBlendMode(10)
        val MODE_11 = LottieBlendMode(11)
        val MODE_12 = LottieBlendMode(12)
        val MODE_13 = LottieBlendMode(13)
        val MODE_14 = LottieBlendMode(14)
        val MODE_15 = LottieBlendMode(15)
        val MODE_16 = LottieBlendMode(16)
        val MODE_17 = LottieBlendMode(17)
    }
}
