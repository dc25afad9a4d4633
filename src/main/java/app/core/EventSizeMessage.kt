/*
 * Produces, only when invoked, a message reporting an added event's size.
 */
package app.core

class EventSizeMessage(
    private val size: Long
) : () -> String {

    override fun invoke(): String = "Adding event: size=$size"
}
