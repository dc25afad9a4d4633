/*
 * A function object that forwards each invocation to its callback.
 */
package app.core

class ClickActionWrapper(val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
