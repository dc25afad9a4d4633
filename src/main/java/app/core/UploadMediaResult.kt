/*
 * Defines a closed set of upload outcomes, one data class per kind of media, that a `when` over
 * UploadMediaResult can check exhaustively. Most variants pair a media id with an upload URL and
 * an object key. Avatar and Post also carry an optional cropped id.
 */
package app.core

sealed class UploadMediaResult {
    /**
     * croppedId is nullable, so consumers must handle an avatar with no cropped variant.
     */
    data class Avatar(
        val mediaId: String,
        val croppedId: String?,
        val uploadUrl: String,
        val objectKey: String
    ) : UploadMediaResult()

    /**
     * Element type is unchecked (List<*>), so readers must cast each gesture themselves.
     */
    data class Gesture(
        val gestures: List<*>,
    ) : UploadMediaResult()

    /**
     * One story yields two uploads, each with its own id, URL and key, and both sets of fields are
     * required.
     */
    data class Story(
        val videoMediaId: String,
        val photoMediaId: String,
        val videoUploadUrl: String,
        val photoUploadUrl: String,
        val videoObjectKey: String,
        val photoObjectKey: String,
    ) : UploadMediaResult()

    data class Post(
        val mediaId: String,
        val croppedId: String?,
        val uploadUrl: String,
        val objectKey: String,
    ) : UploadMediaResult()

    data class Report(
        val mediaId: String,
        val uploadUrl: String,
        val objectKey: String
    ) : UploadMediaResult()

    data class Chat(
        val mediaId: String,
        val uploadUrl: String,
        val objectKey: String
    ) : UploadMediaResult()

    /**
     * Same two-upload layout as Story, with a thumbnail in place of the photo.
     */
    data class ChatVideo(
        val videoMediaId: String,
        val thumbnailMediaId: String,
        val videoUploadUrl: String,
        val thumbnailUploadUrl: String,
        val videoObjectKey: String,
        val thumbnailObjectKey: String,
    ) : UploadMediaResult()
}
