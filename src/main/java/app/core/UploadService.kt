/*
 * Every upload goes through uploadMediaFile in two steps: a JSON POST to the uploads path for a
 * target, then a PUT of the raw bytes to the URL that comes back. Each step's failure becomes a
 * Left with its own UploadResult kind. The entry points differ in the source label, GestureType
 * and id they pass, and in what follows. Paired uploads run in a fixed order and delete already
 * uploaded ids when a later step fails, and story, avatar and post uploads also register their ids
 * and then start a profile refresh. Every catch in this class rethrows CancellationException.
 */
package app.core

import ai.lola.app.feature.media_picker.ui.utils.MediaData
import ai.lola.app.feature.media_picker.ui.utils.MediaType
import android.net.Uri
import arrow.core.Either
import arrow.core.getOrElse
import arrow.core.left
import arrow.core.right
import co.touchlab.kermit.Logger
import io.github.vinceglb.filekit.PlatformFile
import io.github.vinceglb.filekit.readBytes
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.content.ByteArrayContent
import io.ktor.http.contentType
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

/**
 * Uploads picked media: asks the backend for an upload URL (POST uploads, with the file's name,
 * kind, purpose and content hash), puts the bytes to that URL with the storage client, and
 * registers the uploaded ids where the media belongs (avatar, post, story, gestures). Chat and
 * report media are only uploaded; their callers send the ids on. [getState] holds each source's
 * upload progress, 0 to 1.
 */
class UploadService(
    private val remoteApi: RemoteApi,
    private val profileRepository: PersonalProfileRepository,
    private val applicationScope: CoroutineScope,
) : MediaUploadService, StateProvider, KoinComponent {
    private val logger = Logger.withTag("UploadService")
    /**
     * Both clients come from Koin and are resolved on first use. apiClient talks to the backend;
     * storageClient, chosen by the s3HttpClient qualifier, only carries the byte PUT to the URL
     * the backend returned.
     */
    private val apiClient: HttpClient by inject()
    private val storageClient: HttpClient by inject(named("s3HttpClient"))
    val profileMediaApi: ProfileMediaApi by inject()

    /**
     * Progress per source label, from 0 to 1. In this class, uploadPair writes 0, 0.5 and 1 for
     * its label, and loadItems puts gesture back to 0 when it ends.
     */
    private val progress = MutableStateFlow<Map<String, Float>>(emptyMap())

    override fun getState(): StateFlow<Map<String, Float>> = progress.asStateFlow()

    /**
     * update swaps in a new map atomically and replaces only this key. For example, {avatar=0.5}
     * with (avatar to 1f) becomes {avatar=1.0}, and other labels stay as they were.
     */
    fun setUploadProgress(source: String, value: Float) = progress.update { it + (source to value) }

    /** Uploads one file for [type]; the result names the media id, its URL and storage key. */
    suspend fun uploadMediaFile(
        source: String,
        data: MediaData,
        type: GestureType,
        id: String,
    ): Either<UploadResult, MediaUploadUrlResponse> {
        // Empty bytes fall back to reading filePath. If there is no path or the read gives null,
        // the original data goes on with empty bytes and the next line rejects it.
        val media = if (data.bytes.isEmpty()) data.filePath?.let { readFile(it) }?.let { data.copy(bytes = it) } ?: data else data
        if (media.bytes.isEmpty()) return UploadResult.EmptyError().left()
        // Only VIDEO maps to a video; every other media type is sent as an image. The kind then
        // sets both the file extension and the MIME type used for the PUT.
        val kind = if (data.type == MediaType.VIDEO) MediaKind.VIDEO else MediaKind.IMAGE
        // For example, id story_video with a video gives story_video.mp4, and id avatar_cropped
        // with a picture gives avatar_cropped.jpg.
        val filename = if (kind == MediaKind.VIDEO) "$id.mp4" else "$id.jpg"
        val target = try {
            val response = apiClient.post(Uploads.path) {
                contentType(ContentType.Application.Json)
                setBody(MediaUploadUrlRequest(filename, kind, type, media.sha256Hash))
            }
            if (response.status.value !in HttpStatusRange.successCodes) {
                return UploadResult.UrlGenerationError("Upload URL refused: ${response.status}", null).left()
            }
            response.body<MediaUploadUrlResponse>()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return UploadResult.UrlGenerationError(e.message ?: "Upload URL failed", e).left()
        }
        return try {
            val mime = if (kind == MediaKind.VIDEO) ContentType.Video.MP4 else ContentType.Image.JPEG
            val response = storageClient.put(target.uploadUrl) { setBody(ByteArrayContent(media.bytes, mime)) }
            if (response.status.value in HttpStatusRange.successCodes) {
                logger.d { "Uploaded $source media ${target.mediaId}" }
                target.right()
            } else {
                UploadResult.S3UploadError("Upload refused: ${response.status}", null).left()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            UploadResult.S3UploadError(e.message ?: "Upload failed", e).left()
        }
    }

    /** Media handed over by its path only (a picked video's URI, the camera's file) is read from there. */
    private suspend fun readFile(path: String): ByteArray? =
        try {
            (if ("://" in path) PlatformFile(Uri.parse(path)) else PlatformFile(path)).readBytes()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A failed read is logged and becomes null, whether it was a URI containing :// parsed
            // with Uri.parse or a plain file path. That leaves the bytes empty and ends in
            // EmptyError.
            logger.e(e) { "Could not read $path" }
            null
        }

    override suspend fun loadItems(requests: List<PhotoUploadRequest>): Either<UploadResult, UploadMediaResult> =
        try {
            // The whole gesture batch runs in GestureUploadJob with this service and the gesture
            // label. Any non-cancellation exception it throws becomes UnknownError.
            GestureUploadJob(requests, this, "gesture").run().right()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            UploadResult.UnknownError(e.message ?: "Gesture upload failed", e).left()
        } finally {
            // finally runs on success, failure and cancellation alike, so gesture progress is back
            // at 0 after every call.
            setUploadProgress("gesture", 0f)
        }

    override suspend fun loadItem(mediaData: MediaData): Either<UploadResult, UploadMediaResult.Report> =
        uploadMediaFile("report", mediaData, GestureType.REPORT, "report").map {
            // Report media go up under the id report only, so the stored name is report.jpg or
            // report.mp4, and nothing registers them here.
            UploadMediaResult.Report(it.mediaId, it.uploadUrl, it.objectKey)
        }

    override suspend fun deleteItems(mediaIds: List<String>): Either<UploadResult, Unit> {
        // Ids are deleted in order, and the first refusal or exception ends the loop. Ids deleted
        // before it stay deleted, and an empty list returns Right without any request.
        for (mediaId in mediaIds) {
            try {
                val response = apiClient.delete("${Uploads.path}/$mediaId")
                if (response.status.value !in HttpStatusRange.successCodes) {
                    return UploadResult.NetworkError("Delete refused: ${response.status}", null).left()
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                return UploadResult.NetworkError(e.message ?: "Delete failed", e).left()
            }
        }
        return Unit.right()
    }

    override suspend fun removeItem(mediaData: MediaData): Either<UploadResult, UploadMediaResult.Chat> =
        uploadMediaFile("chat", mediaData, GestureType.CHAT, "chat").map {
            UploadMediaResult.Chat(it.mediaId, it.uploadUrl, it.objectKey)
        }

    override suspend fun swapItems(videoData: MediaData, thumbnail: MediaData): Either<UploadResult, UploadMediaResult.ChatVideo> {
        val video = uploadMediaFile("chat", videoData, GestureType.CHAT, "chat_video").getOrElse { return it.left() }
        val thumb = uploadMediaFile("chat", thumbnail, GestureType.CHAT, "chat_thumbnail").getOrElse {
            // A failed thumbnail removes the video that was already uploaded. The delete's own
            // result is dropped, and the caller sees the thumbnail's error.
            deleteItems(listOf(video.mediaId))
            return it.left()
        }
        return UploadMediaResult.ChatVideo(
            video.mediaId, thumb.mediaId, video.uploadUrl, thumb.uploadUrl, video.objectKey, thumb.objectKey,
        ).right()
    }

    override suspend fun renameItem(videoData: MediaData, thumbnail: MediaData, text: String): Either<UploadResult, UploadMediaResult.Story> {
        val video = uploadMediaFile("story", videoData, GestureType.STORY, "story_video").getOrElse { return it.left() }
        val thumb = uploadMediaFile("story", thumbnail, GestureType.STORY, "story_thumbnail").getOrElse {
            deleteItems(listOf(video.mediaId))
            return it.left()
        }
        // A blank caption, such as three spaces, is sent as null rather than as text.
        val registered = profileMediaApi.registerStoryMedia(StoryMediaRequest(video.mediaId, thumb.mediaId, text.ifBlank { null }))
        if (registered is ApiResult.Failure) {
            // A failed registration deletes both uploads and returns a NetworkError in place of
            // the API failure.
            deleteItems(listOf(video.mediaId, thumb.mediaId))
            return UploadResult.NetworkError("Story not registered", null).left()
        }
        refreshProfile()
        return UploadMediaResult.Story(
            video.mediaId, thumb.mediaId, video.uploadUrl, thumb.uploadUrl, video.objectKey, thumb.objectKey,
        ).right()
    }

    /**
     * The avatar result keeps both ids but only the original's URL and object key.
     */
    override suspend fun copyItem(srcMediaData: MediaData, croppedMediaData: MediaData): Either<UploadResult, UploadMediaResult> =
        uploadPair("avatar", srcMediaData, croppedMediaData, GestureType.AVATAR) { pair -> profileMediaApi.registerAvatarMedia(pair) }
            .map { (src, cropped) -> UploadMediaResult.Avatar(src.mediaId, cropped.mediaId, src.uploadUrl, src.objectKey) }

    override suspend fun moveItem(srcMediaData: MediaData, croppedMediaData: MediaData): Either<UploadResult, UploadMediaResult> =
        uploadPair("post", srcMediaData, croppedMediaData, GestureType.POST) { pair -> profileMediaApi.registerPostMedia(pair) }
            .map { (src, cropped) -> UploadMediaResult.Post(src.mediaId, cropped.mediaId, src.uploadUrl, src.objectKey) }

    /** Uploads a picture and its cropped copy, then registers the pair; a failed registration deletes both. */
    private suspend fun uploadPair(
        source: String,
        src: MediaData,
        cropped: MediaData,
        type: GestureType,
        register: suspend (MediaPair) -> ApiResult<Any>,
    ): Either<UploadResult, Pair<MediaUploadUrlResponse, MediaUploadUrlResponse>> {
        // The label is also the progress key and the original's id, so an avatar upload stores
        // avatar.jpg and then avatar_cropped.jpg.
        setUploadProgress(source, 0f)
        val original = uploadMediaFile(source, src, type, source).getOrElse { return it.left() }
        setUploadProgress(source, 0.5f)
        val crop = uploadMediaFile(source, cropped, type, "${source}_cropped").getOrElse {
            deleteItems(listOf(original.mediaId))
            return it.left()
        }
        if (register(MediaPair(original.mediaId, crop.mediaId)) is ApiResult.Failure) {
            deleteItems(listOf(original.mediaId, crop.mediaId))
            return UploadResult.NetworkError("Media not registered", null).left()
        }
        setUploadProgress(source, 1f)
        refreshProfile()
        return (original to crop).right()
    }

    /** The profile is read again in the app's scope, so screens show the new media. */
    private fun refreshProfile() {
        // launch returns at once, so the upload result reaches the caller before the refresh
        // finishes. The refresh runs in the application scope, not the caller's.
        applicationScope.launch { profileRepository.refreshProfile() }
    }

    data object Uploads {
        val path = "uploads"
    }
}
