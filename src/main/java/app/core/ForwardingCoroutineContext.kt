/*
 * Abstract CoroutineContext wrapper that answers lookups, folding, equality and hashing from a
 * delegate context. Operations that build a new context pass their result to combine, so
 * subclasses rewrap it as their own type H.
 */
package app.core

import kotlin.coroutines.CoroutineContext

abstract class ForwardingCoroutineContext<H : ForwardingCoroutineContext<H>>(
    protected val delegate: CoroutineContext
) : CoroutineContext {

    /**
     * Receives this wrapper and the new delegate, and must return the rewrapped subclass instance.
     */
    protected abstract fun combine(outer: ForwardingCoroutineContext<H>, inner: CoroutineContext): H

    override fun equals(other: Any?) = delegate == other

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R) =
        delegate.fold(initial, operation)

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>) =
        delegate[key]

    override fun hashCode() = delegate.hashCode()

    override fun minusKey(key: CoroutineContext.Key<*>) = combine(
        this,
        delegate.minusKey(key)
    )

    override fun plus(context: CoroutineContext) = combine(
        this,
        delegate.plus(context)
    )

    override fun toString() = "ForwardingCoroutineContext(delegate=$delegate)"
}
