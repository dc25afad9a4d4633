package app.core

/**
 * Lambda for generating data block not found log message.
 */
class DataBlockNotFoundLambda(
    private val storageKey: String,
) : () -> String {
    /**
     * The message is built only when invoked, never at construction.
     */
    override fun invoke(): String = "Get data block size - Unable to locate stored data for $storageKey"
}
