package app.core

/** Maps the backend's gift list (GiftListResponse.data) to catalog gifts. Implemented by [ResponseMapper2]. */
interface ChannelRepository {
    fun mapResponses(responses: List<GiftResponse>): List<Gift>
}
