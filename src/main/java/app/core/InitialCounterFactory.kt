/*
 * Each invocation returns a new AtomicInteger starting at 10, typed as Any.
 */
package app.core

import java.util.concurrent.atomic.AtomicInteger

object InitialCounterFactory : () -> Any {
    override fun invoke(): Any {
        return AtomicInteger(10)
    }
}
