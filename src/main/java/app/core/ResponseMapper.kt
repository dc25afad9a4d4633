/*
 * Converts a GiftConfigResponse into a GiftShopConfig by mapping each of its three contexts to a
 * ResultBatch of three lists, each mapped item by item to GiftShopItem.
 */
package app.core

class ResponseMapper : RequestHandlerFactory {
    /**
     * GiftShopConfig takes these positionally: chat, then call, then rate-conversation.
     */
    override fun createHandler(response: GiftConfigResponse): GiftShopConfig {
        return GiftShopConfig(
            mapResult(response.chat),
            mapResult(response.call),
            mapResult(response.rateConversation)
        )
    }

    /**
     * Lists are passed positionally as giftShop, vip, then giftLine; empty lists stay empty.
     */
    fun mapResult(config: GiftContextConfig): ResultBatch {
        return ResultBatch(
            config.giftShop.map { mapItem(it) },
            config.vip.map { mapItem(it) },
            config.giftLine.map { mapItem(it) }
        )
    }

    fun mapItem(item: GiftConfigItem): GiftShopItem {
        return GiftShopItem(
            item.id,
            item.order
        )
    }
}
