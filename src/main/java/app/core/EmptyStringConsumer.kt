/*
 * Shared String callback that ignores its argument and does nothing.
 */
package app.core

object EmptyStringConsumer : (String) -> Unit {
    override fun invoke(it: String) {}
}
