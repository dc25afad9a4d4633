/*
 * Singleton no-argument callback whose invoke does nothing, usable as a default action.
 */
package app.core

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
