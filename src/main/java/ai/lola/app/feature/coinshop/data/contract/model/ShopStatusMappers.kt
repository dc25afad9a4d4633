package ai.lola.app.feature.coinshop.data.contract.model

/**
 * Converts nested [ShopStatusV2] to flat [UserShopStatusDomain].
 * Fields that ShopStatusV2 does not store get default values.
 */
fun ShopStatusV2.toDomain(): UserShopStatusDomain {
    // Lossy: lastActionType, lastActionTypeInSession and hasClaimedFirstSpecialOffer always come
    // back empty or false. purchasedFlashDaily is derived rather than stored: it is true once
    // session.count > 0 or the session is not new. For example, count 0 with isNew true gives
    // false, and count 0 with isNew false gives true.
    return UserShopStatusDomain(
        level = level,
        hasLowBalance = hasLowBalance,
        hasPurchasedToday = daily.hasPurchased,
        has1300Purchase = permanent.has1300Purchase,
        purchasedFlashDaily = session.count > 0 || !session.isNew, // Session-based flash check
        isNewSession = session.isNew,
        hasEverEnteredMainTab = session.enteredMainTab,
        lastActionType = "", // Not stored in ShopStatusV2
        lastDailyResetDate = daily.date,
        lastSeenLimitedOfferTimestamp = timer.lastSeenMs,
        limitedOfferTimerEndTime = timer.endMs,
        hasClaimedFirstSpecialOffer = false, // Not stored in ShopStatusV2
        purchasedSuperDeals = permanent.purchasedSuperDeals,
        purchasedOfferTypesToday = daily.purchasedOfferProductIds,
        sessionCount = session.count,
        shownOfferTypesToday = daily.shownOfferProductIds,
        lastActionTypeInSession = "", // Not stored in ShopStatusV2
        firstTimerOfferLevelShownToday = daily.firstTimerOfferLevel,
        homeArrivalsThisSession = session.homeArrivals
    )
}

/**
 * Converts flat [UserShopStatusDomain] to nested [ShopStatusV2].
 * Drops fields that have no place in ShopStatusV2
 * (purchasedFlashDaily, lastActionType, hasClaimedFirstSpecialOffer, lastActionTypeInSession).
 */
fun UserShopStatusDomain.toShopStatus(): ShopStatusV2 {
    // A domain → V2 → domain round trip does not restore the dropped fields. purchasedFlashDaily
    // is recomputed from session count and isNew instead.
    return ShopStatusV2(
        level = level,
        permanent = ShopStatusV2.Permanent(
            has1300Purchase = has1300Purchase,
            purchasedSuperDeals = purchasedSuperDeals,
        ),
        daily = ShopStatusV2.Daily(
            date = lastDailyResetDate,
            hasPurchased = hasPurchasedToday,
            shownOfferProductIds = shownOfferTypesToday,
            purchasedOfferProductIds = purchasedOfferTypesToday,
            firstTimerOfferLevel = firstTimerOfferLevelShownToday,
        ),
        session = ShopStatusV2.Session(
            isNew = isNewSession,
            count = sessionCount,
            enteredMainTab = hasEverEnteredMainTab,
            homeArrivals = homeArrivalsThisSession,
        ),
        timer = ShopStatusV2.Timer(
            lastSeenMs = lastSeenLimitedOfferTimestamp,
            endMs = limitedOfferTimerEndTime,
        ),
        hasLowBalance = hasLowBalance,
    )
}
