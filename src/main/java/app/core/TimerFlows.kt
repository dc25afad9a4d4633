/*
 * Turns an end time into an endless flow of whole seconds left, reading the clock afresh before
 * each one-second pause.
 */
package app.core

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal object TimerFlows {
	fun countdown(endMillis: Long, timeProvider: DateProvider): Flow<Long> = flow {
		while (true) {
			val savedNow = timeProvider.epochMillis()
			val remainingMs = endMillis - savedNow
			// 1001 ms left gives 2 and exactly 1000 gives 1.
			val remainingSeconds = (remainingMs + 999) / 1000 // round up
			emit(remainingSeconds)
			delay(1000L)
		}
	}

}
