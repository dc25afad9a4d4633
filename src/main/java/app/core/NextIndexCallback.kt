/*
 * Wraps an index callback as a no-argument function that passes the next index.
 */
package app.core

class NextIndexCallback(
    private val callback: (Int) -> Unit,
    private val index: Int
) : () -> Unit {

    fun invokeWithNextIndex() {
        // For example, an index of 3 calls callback(4).
        callback(index + 1)
    }

    override fun invoke() {
        invokeWithNextIndex()
    }
}
