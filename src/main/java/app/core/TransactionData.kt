/*
 * Pairs a nullable receipt string with a nullable signed transaction string.
 */
package app.core

data class TransactionData(
    val receiptData: String?,
    val signedTransaction: String?
)
