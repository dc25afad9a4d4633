package app.core

import arrow.core.Either

/**
 * Turns one message of a `chat/messages` page into the app's message; a message that cannot be
 * mapped (unknown status or content kind, bad timestamp) gives Left and is dropped by the pagers.
 */
interface ChatMessageResponseMapper {
    fun map(response: MessageResponse): Either<Throwable, Message>
}
