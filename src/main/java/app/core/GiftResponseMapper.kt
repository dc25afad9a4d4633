/*
 * Converts a list of GiftResponse items into Gift models in input order, filling in a
 * position-based order and an empty animation where the response lacks them.
 */
package app.core

class GiftResponseMapper : ChannelRepository {
    override fun mapResponses(responses: List<GiftResponse>): List<Gift> {
        var index = 0
        return responses.map { response ->
            val order = if (response.order != 0) response.order else index
            index++
            Gift(
                id = GiftId(response.giftId),
                order = Order.coerceValue(order),
                name = response.name,
                price = Price.normalize(response.price),
                isFree = response.isFree,
                iconUrl = Url(response.iconUrl),
                animation = response.animation?.let {
                    GiftAnimation(
                        type = it.type,
                        url = it.url,
                        alphaUrl = it.alphaUrl,
                        soundUrl = it.soundUrl,
                    )
                } ?: GiftAnimation("", "", "", ""),
            )
        }
    }
}
