package app.core

import kotlin.random.Random

/**
 * How a fake outgoing call plays out: the callee is busy, the call rings out after 60 seconds, or
 * it drops after a random delay.
 */
sealed interface FakeCallScenario {
    data object Busy : FakeCallScenario

    data object Timeout : FakeCallScenario

    data object Random : FakeCallScenario

    companion object {
        private val all = listOf(Busy, Timeout, Random)

        /** Picks one scenario at random, each equally likely. */
        fun create(random: kotlin.random.Random = kotlin.random.Random.Default): FakeCallScenario =
            all[random.nextInt(all.size)]
    }
}
