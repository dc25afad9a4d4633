/*
 * Packs the activity, view and view id it receives into a CallActionEventPayload, checks and maps
 * that payload with ChatEventMapper, and passes the result to onViewAttached.
 */
package app.core

import kotlin.reflect.KFunction

class ViewAttachAdapter(private val onViewAttached: KFunction<*>) : Function3<Any, Any, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(activity: Any, view: Any, viewId: Int) {
        (onViewAttached as (Any) -> Unit)(
            ChatEventMapper.of(
                ChatEventMapper.requireEvent(CallActionEventPayload(activity, view, viewId)),
            ),
        )
    }
}
