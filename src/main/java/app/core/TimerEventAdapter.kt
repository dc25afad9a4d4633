/*
 * Checks and maps each CallReportEvent through QualityEventMapper, then passes the result to
 * onEvent as its only argument.
 */
package app.core

import kotlin.reflect.KFunction

class TimerEventAdapter(private val onEvent: KFunction<*>) : Function1<CallReportEvent, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(event: CallReportEvent) {
        (onEvent as (Any) -> Unit)(QualityEventMapper.of(QualityEventMapper.requireEvent(event)))
    }
}
