package app.core

import arrow.core.Either

/** The [ChatMessageResponseMapper] the factory module binds: MessageMapper's message mapping. */
class FirstService : ChatMessageResponseMapper {
    override fun map(response: MessageResponse): Either<Throwable, Message> =
        Either.catch { with(MessageMapper) { response.toChatMessage() } }
}
