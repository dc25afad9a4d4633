/*
 * Feeds non-null socket message updates, debounced by two seconds, into NewMessageFlowCollector,
 * so during a burst only the last update arrives.
 */
package app.core

import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal suspend fun ChatRepository2.debouncedMessageCollector() =
    socket.messageUpdateFlow.filterNotNull()
        .debounce(2.toDuration(DurationUnit.SECONDS))
        .collect(NewMessageFlowCollector(this))
