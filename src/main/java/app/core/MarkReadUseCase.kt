package app.core

/**
 * The contact actions of the settings screen and the chat room: the invite share sheet, the
 * support mail, and the terms and privacy pages. [FeedbackSender] implements it.
 */
interface MarkReadUseCase {
    suspend fun shareText()

    /** False when no mail app can take the support mail. */
    suspend fun sendFeedback(): Boolean

    suspend fun acceptTerms()

    suspend fun acceptPolicy()
}

/** The name the settings view model gives it. */
typealias ContactService = MarkReadUseCase
