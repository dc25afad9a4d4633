package app.core

/** Maps the backend's gift list (GiftListResponse.data) to catalog gifts. Implemented by [GiftResponseMapper]. */
interface ChannelRepository {
    fun mapResponses(responses: List<GiftResponse>): List<Gift>
}
