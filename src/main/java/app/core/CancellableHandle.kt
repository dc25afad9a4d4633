/*
 * Pairs an optional Session with a callback that reports cancellation when called.
 */
package app.core

class CancellableHandle(
    val session: Session?,
    val isCancelled: () -> Boolean,
)
