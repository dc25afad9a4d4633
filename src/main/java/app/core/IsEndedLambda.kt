/*
 * Reports true only when the given call state is Ended.
 */
package app.core

object IsEndedLambda {
    suspend operator fun invoke(event: CallState): Boolean = event is CallState.Ended
}
