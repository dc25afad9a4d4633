/*
 * Adapts a java.util.Random to RandomSource: subclasses supply the random instance, and each
 * override forwards to it. nextBits passes a full 32-bit nextInt and the bit count to
 * RandomFactory.nextBits.
 */
package app.core

import java.util.Random

/**
 * [RandomSource] that delegates to a [java.util.Random].
 */
abstract class JavaRandomSource : RandomSource() {
    abstract val random: Random

    override fun nextBits(bits: Int): Int = RandomFactory.nextBits(random.nextInt(), bits)
    /**
     * Fills the caller's array in place and returns that same array.
     */
    override fun nextBytes(array: ByteArray): ByteArray = array.also { random.nextBytes(it) }
    override fun nextDouble(): Double = random.nextDouble()
    override fun nextFloat(): Float = random.nextFloat()
    override fun nextInt(): Int = random.nextInt()
    override fun nextInt(bound: Int): Int = random.nextInt(bound)
    override fun nextLong(): Long = random.nextLong()
}
