package app.core

/**
 * A one-time event held in state: either [NoValue] (nothing pending, or already handled) or a
 * [Trigger] carrying the value to hand on once.
 */
interface AmountValue

/** The consumed state: no event pending. */
object NoValue : AmountValue {
    override fun toString(): String = "consumed"
}
