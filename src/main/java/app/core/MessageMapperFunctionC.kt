/*
 * Turns the repository's toMessageModel into a callable value that can be used directly as a
 * mapping function.
 */
package app.core

import app.core.Message
import app.core.MessageWithContent

/** Bound reference to [ChatMessageRepository.toMessageModel]. */
class MessageMapperFunctionC(
    private val repository: ChatMessageRepository,
) : (MessageWithContent) -> Message {
    override fun invoke(p0: MessageWithContent): Message = repository.toMessageModel(p0)
}
