/*
 * Builds a not-found message for a stored data key when invoked.
 */
package app.core

class ReadDataBlockMessage(
    private val key: String,
) : Function0<String> {
    override fun invoke(): String = "Read data block - Unable to locate stored data for ${key}"
}
