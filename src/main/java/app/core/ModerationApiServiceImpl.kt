/*
 * Implements ModerationApiService, holding a media upload service and a logger tagged
 * "ModerationApiService".
 */
package app.core

class ModerationApiServiceImpl(

    private val mediaUploadService: MediaUploadService

) : ModerationApiService {
    private val logger = TaggedLogger.DEFAULT.withTag("ModerationApiService")
}
