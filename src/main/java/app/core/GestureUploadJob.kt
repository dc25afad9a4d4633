/*
 * Uploads each gesture request in order through the owning UploadService, reporting progress
 * around each item, then registers all uploaded media in one API call. Either failure deletes the
 * media uploaded so far and throws, so callers get an exception rather than a partial result.
 */
package app.core

import arrow.core.Either

/**
 * Flux des gestes :
 * 1. uploadMediaFileOf pour chaque item en séquentiel, avec suivi de la progression
 * 2. registerGestures() — mediaId + exampleMediaId de chaque geste envoyé
 * 3. Suppression des médias envoyés si l'enregistrement échoue
 */
internal class GestureUploadJob(
    private val items: List<PhotoUploadRequest>,
    private val owner: UploadService,
    private val source: String
) {
    suspend fun run(): UploadMediaResult {
        val total = items.size
        val uploadedGestures = mutableListOf<GestureUploadData>()
        val allUploaded = mutableListOf<String>()

        for ((index, request) in items.withIndex()) {
            // Progress runs from index/total before an item to (index + 1)/total after it; with 4
            // items, the second reports 0.25 then 0.5. An empty list skips the loop and registers
            // an empty request.
            owner.setUploadProgress(source, index.toFloat() / total)

            val result = owner.uploadMediaFile(
                source = source,
                data = request.mediaData,
                type = GestureType.GESTURE,
                id = "gesture_$index"
            )

            when (result) {
                is Either.Left -> {
                    // Only earlier successful uploads are deleted, since the failed item's id is
                    // never added to allUploaded.
                    owner.deleteItems(allUploaded)
                    throw Exception("Failed to upload gesture $index")
                }
                is Either.Right -> {
                    val r = result.value
                    allUploaded.add(r.mediaId)
                    uploadedGestures.add(
                        GestureUploadData(r.mediaId, request.modelId, r.uploadUrl, "", r.objectKey, "")
                    )
                }
            }
            owner.setUploadProgress(source, (index + 1).toFloat() / total)
        }

        val gestureRequest = GestureMediaRequest(
            data = uploadedGestures.map { gesture ->
                GestureMediaItem(
                    mediaId = gesture.mediaId,
                    exampleMediaId = gesture.exampleMediaId
                )
            }
        )

        // On success the gestures are returned in the same order as items.
        return when (val result = owner.profileMediaApi.registerGestureMedia(gestureRequest)) {
            is ApiResult.Success -> UploadMediaResult.Gesture(uploadedGestures)
            is ApiResult.Failure -> {
                owner.deleteItems(allUploaded)
                // Failure subtypes other than the two handled here put null in the message.
                val error = when (result) {
                    is ApiResult.Failure.HttpFailure -> "${result.code}"
                    is ApiResult.Failure.ExceptionFailure -> result.message
                    else -> null
                }
                throw Exception("Failed to register gestures: $error")
            }
        }
    }
}
