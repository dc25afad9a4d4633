package app.core

/** A coin purchase the backend has confirmed, with what confirmed it (the purchase, a retry). */
data class ConfirmedPurchase(
    val productId: String,
    val transactionId: String,
    val source: String,
)
