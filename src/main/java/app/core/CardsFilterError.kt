package app.core

/**
 * A failure of the cards flow gender filter ([CardsFlowGenderFilterService]); each case keeps the
 * exception that caused it, if any.
 */
sealed class CardsFilterError {
    data class UnknownError(val message: String, val cause: Throwable?) : CardsFilterError()
    data class StorageError(val message: String, val cause: Throwable?) : CardsFilterError()
}
