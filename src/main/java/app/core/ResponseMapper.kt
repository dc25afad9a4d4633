package app.core

class ResponseMapper : RequestHandlerFactory {
    /**
     * CallSnapshot takes these positionally: chat, then call, then rate-conversation.
     */
    override fun createHandler(response: GiftConfigResponse): CallSnapshot {
        return CallSnapshot(
            mapResult(response.getChat()),
            mapResult(response.getCall()),
            mapResult(response.getRateConversation())
        )
    }

    /**
     * Each list keeps its source order; an empty list maps to empty.
     */
    fun mapResult(config: GiftContextConfig): ResultBatch {
        return ResultBatch(
            config.getGiftShop().map { mapItem(it) },
            config.getVip().map { mapItem(it) },
            config.getGiftLine().map { mapItem(it) }
        )
    }

    fun mapItem(item: GiftConfigItem): GiftShopItem {
        return GiftShopItem(
            item.getItemId(),
            item.getOrder()
        )
    }
}
