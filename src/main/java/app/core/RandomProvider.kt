/*
 * Gives each calling thread its own java.util.Random, created on that thread's first read and
 * reused afterwards.
 */
package app.core

import java.util.Random

public class RandomProvider : JavaRandomSource() {
  private val threadLocalRandom: RandomThreadLocal = RandomThreadLocal()

  override val random: Random
    get() = threadLocalRandom.get()

  private class RandomThreadLocal : ThreadLocal<Random>() {
    override fun initialValue(): Random = Random()
  }
}
