package app.core

/**
 * Message logged when no stored data is found for the given key while clearing data.
 */
class ClearDataFailureMessage(private val dataKey: String) : () -> String {
    /**
     * The text is built only when the message is invoked, not at construction.
     */
    override fun invoke(): String {
        return "Clear data block - Unable to locate stored data for $dataKey"
    }
}
