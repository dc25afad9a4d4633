package app.core

import kotlin.reflect.KFunction

/**
 * Sends each LowBalanceOfferEvent through ReconnectEventMapper to a single-argument onEvent.
 */
class CallEndAdapter(private val onEvent: KFunction<*>) : Function1<LowBalanceOfferEvent, Unit> {
    override fun invoke(event: LowBalanceOfferEvent) {
        @Suppress("UNCHECKED_CAST")
        (onEvent as (Any) -> Unit)(
            ReconnectEventMapper.of(ReconnectEventMapper.requireEvent(event)),
        )
    }
}
