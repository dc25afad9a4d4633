/*
 * Turns the receiver's trigger method into a plain (Route) -> Unit function.
 */
package app.core

class TriggerFunctionReference(
    private val receiver: EventTrigger<Route>
) : (Route) -> Unit {
    override fun invoke(p0: Route) {
        receiver.trigger(p0)
    }
}
