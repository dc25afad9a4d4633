package app.core

import ai.lola.app.feature.media_picker.ui.utils.MediaData
import arrow.core.Either

/**
 * Uploads picked media for each destination (upload URL, storage, registration). Every call
 * returns the uploaded ids and URLs, or why the upload failed.
 */
interface MediaUploadService {
    /** Locker gesture photos, one after another. */
    suspend fun loadItems(requests: List<PhotoUploadRequest>): Either<UploadResult, UploadMediaResult>

    /** A report screenshot. */
    suspend fun loadItem(mediaData: MediaData): Either<UploadResult, UploadMediaResult.Report>

    /** Deletes already uploaded media by id. */
    suspend fun deleteItems(mediaIds: List<String>): Either<UploadResult, Unit>

    /** A chat image. */
    suspend fun removeItem(mediaData: MediaData): Either<UploadResult, UploadMediaResult.Chat>

    /** A chat video with its thumbnail. */
    suspend fun swapItems(videoData: MediaData, thumbnail: MediaData): Either<UploadResult, UploadMediaResult.ChatVideo>

    /** A story video with its thumbnail and text. */
    suspend fun renameItem(videoData: MediaData, thumbnail: MediaData, text: String): Either<UploadResult, UploadMediaResult.Story>

    /** The avatar with its cropped version. */
    suspend fun copyItem(srcMediaData: MediaData, croppedMediaData: MediaData): Either<UploadResult, UploadMediaResult>

    /** A post with its cropped version. */
    suspend fun moveItem(srcMediaData: MediaData, croppedMediaData: MediaData): Either<UploadResult, UploadMediaResult>
}
