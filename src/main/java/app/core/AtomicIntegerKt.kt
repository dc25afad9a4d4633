/*
 * Adds an increment helper for AtomicInteger that returns the updated value through addAndGet(1).
 */
package app.core

import java.util.concurrent.atomic.AtomicInteger

fun AtomicInteger.incrementAndGetCompat(): Int {
    return this.addAndGet(1)
}
