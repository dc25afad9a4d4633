/*
 * Maps each message in the list to an insert record carrying its content rows, then hands all
 * records to the message DAO in a single call together with the append flag. The repository
 * supplies the logger, the content-context helpers and the database. Success comes back as Unit on
 * the right; any exception thrown while mapping or inserting becomes a RepositoryError.Database on
 * the left.
 */
package app.core

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import kotlin.time.Clock
import app.core.Message
import com.sytevel.feature.db.model.MessageContentEntity

/** Maps messages and their contents to database entities and inserts them through the message DAO. */
class MessageInsertCoroutine(
    private val list: List<Message>,
    private val repository: MessageStoreImpl,
    private val append: Boolean,
) {
    suspend operator fun invoke(): Either<RepositoryError, Unit> =
        try {
            // Read once before mapping, so every record in the batch gets the same timestamp.
            val timestamp = Clock.System.now().toEpochMilliseconds()
            val entities = list.map { message ->
                val mapper = MessageEntityMapper
                val entity = mapper.toEntity(message)
                // This sits inside the map, so the whole list is logged once per message: a batch
                // of three logs it three times.
                repository.logger.d { "Insert messages: $list" }
                val contents = mapper.toContents(message.contents, message.clientId, message.id)
                // Built from all of this message's contents before any single content is prepared,
                // so each applyContentContext call sees the full set.
                val contentContext = repository.collectContentContext(contents)
                val contentEntities = contents.map { content ->
                    val prepared = repository.applyContentContext(content, contentContext)
                    MessageContentEntity(
                        0L,
                        prepared.messageId,
                        prepared.position,
                        prepared.type,
                        prepared.text,
                        prepared.url,
                        prepared.localUri,
                        prepared.mimeType,
                        prepared.fileName,
                        prepared.fileSize,
                        prepared.width,
                        prepared.height,
                        prepared.durationMs,
                        prepared.thumbnailUrl,
                        prepared.thumbnailLocalUri,
                        prepared.uploadProgress,
                        prepared.uploadState,
                        prepared.remoteId,
                        prepared.metadata,
                    )
                }
                MessageWithContentInsert(
                    entity.id,
                    entity.clientId,
                    entity.chatId,
                    entity.type,
                    entity.createdAt,
                    entity.senderId,
                    entity.updatedAt,
                    entity.status,
                    timestamp,
                    contentEntities,
                    entity.replyToId,
                    false,
                )
            }
            // Runs only after every message has been mapped, so an exception during mapping means
            // nothing is inserted.
            repository.database.messageDao().insertMessages(entities, append)
            Unit.right()
        } catch (e: Exception) {
            RepositoryError.Database("Failed to insert messages", e).left()
        }
}
