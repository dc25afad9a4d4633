/*
 * Finds the getRoot method on delegate's value; null when that value is null.
 */
package app.core

import java.lang.reflect.Method

class RootFinder : () -> Method? {
    override fun invoke(): Method? = delegate.value?.let { findMethod(it, "getRoot") }

    companion object {
        val instance = RootFinder()
    }
}
