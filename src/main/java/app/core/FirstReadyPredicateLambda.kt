/*
 * Accepts a coins status only when its isComplete flag is set.
 */
package app.core

class FirstReadyPredicateLambda {
    suspend operator fun invoke(it: CoinsStatus): Boolean = it.isComplete
}
