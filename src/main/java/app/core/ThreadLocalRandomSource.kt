/*
 * Gets the calling thread's ThreadLocalRandom on every call instead of holding one shared Random.
 */
package app.core

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource : JavaRandomSource() {
    override val random: Random get() = ThreadLocalRandom.current()
    /**
     * Upper bound is exclusive; from >= until throws IllegalArgumentException.
     */
    override fun nextIntInRange(from: Int, until: Int): Int = ThreadLocalRandom.current().nextInt(from, until)
    override fun nextLong2(bound: Long): Long = ThreadLocalRandom.current().nextLong(bound)
    override fun nextLongInRange(from: Long, until: Long): Long = ThreadLocalRandom.current().nextLong(from, until)
}
