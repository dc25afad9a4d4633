package app.core

import kotlinx.coroutines.flow.Flow

/**
 * Stored report reason options ([ReportReasonOptionsStorage]): the stored value (null when none)
 * and a suspending save. Kotlin form of EventSource.java, whose Continuation-parameter send a
 * suspend override cannot implement.
 */
interface EventSource {
    val events: Flow<ReportReasonOptionsResponse?>

    suspend fun send(response: ReportReasonOptionsResponse)
}
