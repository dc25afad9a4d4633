package app.core

// Maps a fan DTO to its entity; yields null when the DTO is absent or cannot be mapped.
fun toPricing(dto: FanDto?): FanEntity? {
    return try {
        dto?.let {
            FanEntity(
                timestamp = it.user.getActionFlow(),
                user = it.user.forChatUser(),
                vip = it.user.getAge() == true,
                amount = EarningsFormatter.from(it.amount.coerceAtLeast(0))
            )
        }
    } catch (_: Exception) {
        null
    }
}
