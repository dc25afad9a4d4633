package app.core

/**
 * Outcome of sending a gift (GiftsRepository.sendGift). [Failure] means the balance is too low,
 * which callers answer by opening the coin shop.
 */
sealed class SendResult {
    data object Success : SendResult()
    data object Failure : SendResult()
    data object Forbidden : SendResult()
    data object NotFound : SendResult()
    data class NetworkError(val message: String) : SendResult()
    data class Unknown(val reason: String) : SendResult()
}
