/*
 * Builds the coin shop catalog as fixed data held in code, with no file or network read. getShops
 * returns every shop configuration, and createMegaPack returns one extra package that is not part
 * of any of them. Both write their entries with the catalog's own argument names (version,
 * platform, serverId, shopType, style, coinsAmount and so on). Two private helpers at the end of
 * the object rename these onto the fields of app.core.ShopConfiguration and app.core.ShopPackage.
 * The object keeps no state, so calls can come in any order and each call builds new values.
 */
package app.core

/**
 * The object has no fields, so nothing is cached between calls: every call to getShops or
 * createMegaPack makes fresh instances. Inside the object, a call written as
 * ShopConfiguration(...) or ShopPackage(...) with these catalog argument names resolves to the
 * private member functions declared below, not directly to the app.core constructors. That is why
 * the data blocks can use names such as serverId and discountTxt, which are not the constructor's
 * parameter names (level, label). If one of those helpers is removed or renamed, the catalog
 * entries no longer compile.
 */
object CoinShopCatalog {

    /** Built-in shop configurations, one per platform, server and shop type. */
    fun getShops(): List<ShopConfiguration> {
        // The list runs iOS servers 1 to 3, then android servers 1 to 6, with fullShop, miniShop
        // and lowBalanceOffer in that order for each server; android servers 4 to 6 have no
        // lowBalanceOffer entry. No lookup is done here, so callers must filter by os, level and
        // placement. One product id can appear in several configurations with different values:
        // for example, Lola_android_medium_coinPack has type base in the server 1 shops but
        // baseOfSuperDeal in the server 2 shops. So type, label, savePercent and timer belong to
        // an entry, not to a product id. Labels are typed-in text and are not computed: for the
        // welcome pack, (3.99 − 0.99) / 3.99 ≈ 0.75 fits "75% OFF", but changing price or
        // originalPrice leaves the label as it is. Prices are Double, so a value such as 0.99 is
        // not exact in binary, and sums of prices can need rounding before they are shown.
        return listOf(
            ShopConfiguration(
                version = 2,
                platform = "iOS",
                serverId = 1,
                shopType = "fullShop",
                shopPackages = listOf(
                    ShopPackage(
                        id = "lola_iOS_welcome_coinPack",
                        style = "superDeal",
                        price = 0.99,
                        coinsAmount = 300,
                        coinsAmountBonus = null,
                        priceBeforeDiscount = 3.99,
                        textCoinsAmount = "300",
                        priceBeforeTxt = null,
                        discountTxt = "75% OFF",
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "lola_iOS_small_coinPack",
                        style = "base",
                        price = 1.99,
                        coinsAmount = 150,
                        coinsAmountBonus = null,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "150",
                        priceBeforeTxt = null,
                        discountTxt = null,
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "lola_iOS_medium_coinPack",
                        style = "base",
                        price = 6.99,
                        coinsAmount = 650,
                        coinsAmountBonus = 15,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "650",
                        priceBeforeTxt = null,
                        discountTxt = null,
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "lola_iOS_limited_coinPack",
                        style = "timerOffer",
                        price = 10.99,
                        coinsAmount = 1200,
                        coinsAmountBonus = 30,
                        priceBeforeDiscount = 15.99,
                        textCoinsAmount = "1200",
                        priceBeforeTxt = null,
                        discountTxt = "+30% Coins",
                        showBonusAsOf = 2700
                    ),
                    ShopPackage(
                        id = "lola_iOS_favorite_coinPack",
                        style = "offer",
                        price = 10.99,
                        coinsAmount = 1050,
                        coinsAmountBonus = 20,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "1050",
                        priceBeforeTxt = null,
                        discountTxt = "For You",
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "lola_iOS_popular_coinPack",
                        style = "offer",
                        price = 24.99,
                        coinsAmount = 2550,
                        coinsAmountBonus = 25,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "2550",
                        priceBeforeTxt = null,
                        discountTxt = "Popular",
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "lola_iOS_big_coinPack",
                        style = "base",
                        price = 64.99,
                        coinsAmount = 7050,
                        coinsAmountBonus = 30,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "7050",
                        priceBeforeTxt = null,
                        discountTxt = null,
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "lola_iOS_large_coinPack",
                        style = "offer",
                        price = 94.99,
                        coinsAmount = 11000,
                        coinsAmountBonus = 35,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "11000",
                        priceBeforeTxt = null,
                        discountTxt = "Best",
                        showBonusAsOf = null
                    )
                )
            ),

            ShopConfiguration(
                version = 2,
                platform = "iOS",
                serverId = 1,
                shopType = "miniShop",
                shopPackages = listOf(
                    ShopPackage(
                        id = "Lola_iOS_welcome_coinPack",
                        style = "superDeal",
                        price = 0.99,
                        coinsAmount = 300,
                        coinsAmountBonus = null,
                        priceBeforeDiscount = 3.99,
                        textCoinsAmount = "300",
                        priceBeforeTxt = null,
                        discountTxt = "75% OFF",
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "Lola_iOS_small_coinPack",
                        style = "base",
                        price = 1.99,
                        coinsAmount = 150,
                        coinsAmountBonus = null,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "150",
                        priceBeforeTxt = null,
                        discountTxt = null,
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "Lola_iOS_medium_coinPack",
                        style = "base",
                        price = 6.99,
                        coinsAmount = 650,
                        coinsAmountBonus = 15,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "650",
                        priceBeforeTxt = null,
                        discountTxt = null,
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "Lola_iOS_favorite_coinPack",
                        style = "offer",
                        price = 10.99,
                        coinsAmount = 1050,
                        coinsAmountBonus = 20,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "1050",
                        priceBeforeTxt = null,
                        discountTxt = "For You",
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "Lola_iOS_popular_coinPack",
                        style = "offer",
                        price = 24.99,
                        coinsAmount = 2550,
                        coinsAmountBonus = 25,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "2550",
                        priceBeforeTxt = null,
                        discountTxt = "Popular",
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "Lola_iOS_big_coinPack",
                        style = "base",
                        price = 64.99,
                        coinsAmount = 7050,
                        coinsAmountBonus = 30,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "7050",
                        priceBeforeTxt = null,
                        discountTxt = null,
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "Lola_iOS_large_coinPack",
                        style = "offer",
                        price = 94.99,
                        coinsAmount = 11000,
                        coinsAmountBonus = 35,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "11000",
                        priceBeforeTxt = null,
                        discountTxt = "Best",
                        showBonusAsOf = null
                    )
                )
            ),

            ShopConfiguration(
                version = 2,
                platform = "iOS",
                serverId = 1,
                shopType = "lowBalanceOffer",
                shopPackages = listOf(
                    ShopPackage(
                        id = "Lola_iOS_favorite_coinPack",
                        style = "base",
                        price = 10.99,
                        coinsAmount = 1050,
                        coinsAmountBonus = null,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "1050",
                        priceBeforeTxt = null,
                        discountTxt = null,
                        showBonusAsOf = 60
                    )
                )
            ),

            ShopConfiguration(
                version = 2,
                platform = "iOS",
                serverId = 2,
                shopType = "fullShop",
                shopPackages = listOf(
                    ShopPackage(
                        id = "Lola_iOS_double_coinPack",
                        style = "superDeal",
                        price = 6.99,
                        coinsAmount = 1300,
                        coinsAmountBonus = null,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "650x2",
                        priceBeforeTxt = null,
                        discountTxt = "Get 1 Free",
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "Lola_iOS_medium_coinPack",
                        style = "base",
                        price = 6.99,
                        coinsAmount = 650,
                        coinsAmountBonus = 15,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "650",
                        priceBeforeTxt = null,
                        discountTxt = null,
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "Lola_iOS_small_coinPack",
                        style = "base",
                        price = 1.99,
                        coinsAmount = 150,
                        coinsAmountBonus = null,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "150",
                        priceBeforeTxt = null,
                        discountTxt = null,
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "Lola_iOS_limited_coinPack",
                        style = "timerOffer",
                        price = 10.99,
                        coinsAmount = 1200,
                        coinsAmountBonus = 30,
                        priceBeforeDiscount = 15.99,
                        textCoinsAmount = "1200",
                        priceBeforeTxt = null,
                        discountTxt = "+30% Coins",
                        showBonusAsOf = 2700
                    ),
                    ShopPackage(
                        id = "Lola_iOS_favorite_coinPack",
                        style = "offer",
                        price = 10.99,
                        coinsAmount = 1050,
                        coinsAmountBonus = 20,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "1050",
                        priceBeforeTxt = null,
                        discountTxt = "For You",
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "Lola_iOS_popular_coinPack",
                        style = "offer",
                        price = 24.99,
                        coinsAmount = 2550,
                        coinsAmountBonus = 25,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "2550",
                        priceBeforeTxt = null,
                        discountTxt = "Popular",
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "Lola_iOS_big_coinPack",
                        style = "base",
                        price = 64.99,
                        coinsAmount = 7050,
                        coinsAmountBonus = 30,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "7050",
                        priceBeforeTxt = null,
                        discountTxt = null,
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "Lola_iOS_large_coinPack",
                        style = "offer",
                        price = 94.99,
                        coinsAmount = 11000,
                        coinsAmountBonus = 35,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "11000",
                        priceBeforeTxt = null,
                        discountTxt = "Best",
                        showBonusAsOf = null
                    ),
                )
            ),

            ShopConfiguration(
                version = 2,
                platform = "iOS",
                serverId = 2,
                shopType = "miniShop",
                shopPackages = listOf(
                    ShopPackage(
                        id = "Lola_iOS_double_coinPack",
                        style = "superDeal",
                        price = 6.99,
                        coinsAmount = 1300,
                        coinsAmountBonus = null,
                        priceBeforeDiscount = 27.99,
                        textCoinsAmount = "650x2",
                        priceBeforeTxt = null,
                        discountTxt = "Get 1 Free",
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "Lola_iOS_small_coinPack",
                        style = "base",
                        price = 1.99,
                        coinsAmount = 150,
                        coinsAmountBonus = null,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "150",
                        priceBeforeTxt = null,
                        discountTxt = null,
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "Lola_iOS_medium_coinPack",
                        style = "base",
                        price = 6.99,
                        coinsAmount = 650,
                        coinsAmountBonus = 15,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "650",
                        priceBeforeTxt = null,
                        discountTxt = null,
                        showBonusAsOf = null
                    ),

                    ShopPackage(
                        id = "Lola_iOS_favorite_coinPack",
                        style = "offer",
                        price = 10.99,
                        coinsAmount = 1050,
                        coinsAmountBonus = 20,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "1050",
                        priceBeforeTxt = null,
                        discountTxt = "For You",
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "Lola_iOS_popular_coinPack",
                        style = "offer",
                        price = 24.99,
                        coinsAmount = 2550,
                        coinsAmountBonus = 25,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "2550",
                        priceBeforeTxt = null,
                        discountTxt = "Popular",
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "Lola_iOS_big_coinPack",
                        style = "base",
                        price = 64.99,
                        coinsAmount = 7050,
                        coinsAmountBonus = 30,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "7050",
                        priceBeforeTxt = null,
                        discountTxt = null,
                        showBonusAsOf = null
                    ),

                    ShopPackage(
                        id = "Lola_iOS_large_coinPack",
                        style = "offer",
                        price = 94.99,
                        coinsAmount = 11000,
                        coinsAmountBonus = 35,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "11000",
                        priceBeforeTxt = null,
                        discountTxt = "Best",
                        showBonusAsOf = null
                    )
                )
            ),

            ShopConfiguration(
                version = 2,
                platform = "iOS",
                serverId = 2,
                shopType = "lowBalanceOffer",
                shopPackages = listOf(
                    ShopPackage(
                        id = "Lola_iOS_favorite_coinPack",
                        style = "base",
                        price = 10.99,
                        coinsAmount = 1050,
                        coinsAmountBonus = null,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "1050",
                        priceBeforeTxt = null,
                        discountTxt = null,
                        showBonusAsOf = 60
                    )
                )
            ),

            ShopConfiguration(
                version = 2,
                platform = "iOS",
                serverId = 3,
                shopType = "fullShop",
                shopPackages = listOf(
                    ShopPackage(
                        id = "lola_iOS_recommended_coinPack",
                        style = "superDeal",
                        price = 12.99,
                        coinsAmount = 2550,
                        coinsAmountBonus = null,
                        priceBeforeDiscount = 33.99,
                        textCoinsAmount = "2550",
                        priceBeforeTxt = null,
                        discountTxt = "62% OFF",
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "Lola_iOS_popular_coinPack",
                        style = "offer",
                        price = 24.99,
                        coinsAmount = 2550,
                        coinsAmountBonus = 25,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "2550",
                        priceBeforeTxt = null,
                        discountTxt = "Popular",
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "Lola_iOS_small_coinPack",
                        style = "base",
                        price = 1.99,
                        coinsAmount = 150,
                        coinsAmountBonus = null,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "150",
                        priceBeforeTxt = null,
                        discountTxt = null,
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "Lola_iOS_medium_coinPack",
                        style = "base",
                        price = 6.99,
                        coinsAmount = 650,
                        coinsAmountBonus = 15,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "650",
                        priceBeforeTxt = null,
                        discountTxt = null,
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "Lola_iOS_limited_coinPack",
                        style = "timerOffer",
                        price = 10.99,
                        coinsAmount = 1200,
                        coinsAmountBonus = 30,
                        priceBeforeDiscount = 15.99,
                        textCoinsAmount = "1200",
                        priceBeforeTxt = null,
                        discountTxt = "+30% Coins",
                        showBonusAsOf = 2700
                    ),
                    ShopPackage(
                        id = "Lola_iOS_favorite_coinPack",
                        style = "offer",
                        price = 10.99,
                        coinsAmount = 1050,
                        coinsAmountBonus = 20,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "1050",
                        priceBeforeTxt = null,
                        discountTxt = "For You",
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "Lola_iOS_big_coinPack",
                        style = "base",
                        price = 64.99,
                        coinsAmount = 7050,
                        coinsAmountBonus = 30,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "7050",
                        priceBeforeTxt = null,
                        discountTxt = null,
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "Lola_iOS_large_coinPack",
                        style = "offer",
                        price = 94.99,
                        coinsAmount = 11000,
                        coinsAmountBonus = 35,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "11000",
                        priceBeforeTxt = null,
                        discountTxt = "Best",
                        showBonusAsOf = null
                    ),
                )

            ),

            ShopConfiguration(
                version = 2,
                platform = "iOS",
                serverId = 3,
                shopType = "miniShop",
                shopPackages = listOf(
                    ShopPackage(
                        id = "lola_iOS_recommended_coinPack",
                        style = "superDeal",
                        price = 12.99,
                        coinsAmount = 2550,
                        coinsAmountBonus = null,
                        priceBeforeDiscount = 33.99,
                        textCoinsAmount = "2550",
                        priceBeforeTxt = null,
                        discountTxt = "62% OFF",
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "Lola_iOS_limited_coinPack",
                        style = "timerOffer",
                        price = 10.99,
                        coinsAmount = 1200,
                        coinsAmountBonus = 30,
                        priceBeforeDiscount = 15.99,
                        textCoinsAmount = "1200",
                        priceBeforeTxt = null,
                        discountTxt = "+30% Coins",
                        showBonusAsOf = 2700
                    ),
                    ShopPackage(
                        id = "Lola_iOS_small_coinPack",
                        style = "base",
                        price = 1.99,
                        coinsAmount = 150,
                        coinsAmountBonus = null,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "150",
                        priceBeforeTxt = null,
                        discountTxt = null,
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "Lola_iOS_medium_coinPack",
                        style = "base",
                        price = 6.99,
                        coinsAmount = 650,
                        coinsAmountBonus = 15,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "650",
                        priceBeforeTxt = null,
                        discountTxt = null,
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "Lola_iOS_favorite_coinPack",
                        style = "offer",
                        price = 10.99,
                        coinsAmount = 1050,
                        coinsAmountBonus = 20,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "1050",
                        priceBeforeTxt = null,
                        discountTxt = "For You",
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "Lola_iOS_popular_coinPack",
                        style = "offer",
                        price = 24.99,
                        coinsAmount = 2550,
                        coinsAmountBonus = 25,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "2550",
                        priceBeforeTxt = null,
                        discountTxt = "Popular",
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "Lola_iOS_big_coinPack",
                        style = "base",
                        price = 64.99,
                        coinsAmount = 7050,
                        coinsAmountBonus = 30,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "7050",
                        priceBeforeTxt = null,
                        discountTxt = null,
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "Lola_iOS_large_coinPack",
                        style = "offer",
                        price = 94.99,
                        coinsAmount = 11000,
                        coinsAmountBonus = 35,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "11000",
                        priceBeforeTxt = null,
                        discountTxt = "Best",
                        showBonusAsOf = null
                    )
                )

            ),

            ShopConfiguration(
                version = 2,
                platform = "iOS",
                serverId = 3,
                shopType = "lowBalanceOffer",
                shopPackages = listOf(
                    ShopPackage(
                        id = "Lola_iOS_favorite_coinPack",
                        style = "base",
                        price = 10.99,
                        coinsAmount = 1050,
                        coinsAmountBonus = null,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "1050",
                        priceBeforeTxt = null,
                        discountTxt = null,
                        showBonusAsOf = 60
                    )
                )
            ),

            ShopConfiguration(
                version = 2,
                platform = "android",
                serverId = 1,
                shopType = "fullShop",
                shopPackages = listOf(
                    ShopPackage(
                        id = "Lola_android_welcome_coinPack",
                        style = "superDeal",
                        price = 0.99,
                        coinsAmount = 300,
                        coinsAmountBonus = null,
                        priceBeforeDiscount = 3.99,
                        textCoinsAmount = "300",
                        priceBeforeTxt = null,
                        discountTxt = "75% OFF",
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "Lola_android_small_coinPack",
                        style = "baseOfSuperDeal",
                        price = 3.99,
                        coinsAmount = 300,
                        coinsAmountBonus = null,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "300",
                        priceBeforeTxt = null,
                        discountTxt = null,
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "Lola_android_medium_coinPack",
                        style = "base",
                        price = 6.99,
                        coinsAmount = 650,
                        coinsAmountBonus = 15,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "650",
                        priceBeforeTxt = null,
                        discountTxt = null,
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "Lola_android_limited_coinPack",
                        style = "timerOffer",
                        price = 10.99,
                        coinsAmount = 1200,
                        coinsAmountBonus = 30,
                        priceBeforeDiscount = 15.99,
                        textCoinsAmount = "1200",
                        priceBeforeTxt = null,
                        discountTxt = "+30% Coins",
                        showBonusAsOf = 2700
                    ),
                    ShopPackage(
                        id = "Lola_android_favorite_coinPack",
                        style = "offer",
                        price = 10.99,
                        coinsAmount = 1050,
                        coinsAmountBonus = 20,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "1050",
                        priceBeforeTxt = null,
                        discountTxt = "For You",
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "Lola_android_popular_coinPack",
                        style = "offer",
                        price = 24.99,
                        coinsAmount = 2550,
                        coinsAmountBonus = 25,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "2550",
                        priceBeforeTxt = null,
                        discountTxt = "Popular",
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "Lola_android_big_coinPack",
                        style = "base",
                        price = 64.99,
                        coinsAmount = 7050,
                        coinsAmountBonus = 30,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "7050",
                        priceBeforeTxt = null,
                        discountTxt = null,
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "Lola_android_large_coinPack",
                        style = "base",
                        price = 94.99,
                        coinsAmount = 11000,
                        coinsAmountBonus = 35,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "11000",
                        priceBeforeTxt = null,
                        discountTxt = null,
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "Lola_android_advanced_coinPack",
                        style = "offer",
                        price = 164.99,
                        coinsAmount = 21000,
                        coinsAmountBonus = 40,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "21000",
                        priceBeforeTxt = null,
                        discountTxt = "Best",
                        showBonusAsOf = null
                    ),

                    )
            ),

            ShopConfiguration(
                version = 2,
                platform = "android",
                serverId = 1,
                shopType = "miniShop",
                shopPackages = listOf(
                    ShopPackage(
                        id = "Lola_android_welcome_coinPack",
                        style = "superDeal",
                        price = 0.99,
                        coinsAmount = 300,
                        coinsAmountBonus = null,
                        priceBeforeDiscount = 3.99,
                        textCoinsAmount = "300",
                        priceBeforeTxt = null,
                        discountTxt = "75% OFF",
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "Lola_android_small_coinPack",
                        style = "baseOfSuperDeal",
                        price = 3.99,
                        coinsAmount = 300,
                        coinsAmountBonus = null,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "300",
                        priceBeforeTxt = null,
                        discountTxt = null,
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "Lola_android_medium_coinPack",
                        style = "base",
                        price = 6.99,
                        coinsAmount = 650,
                        coinsAmountBonus = 15,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "650",
                        priceBeforeTxt = null,
                        discountTxt = null,
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "Lola_android_favorite_coinPack",
                        style = "offer",
                        price = 10.99,
                        coinsAmount = 1050,
                        coinsAmountBonus = 20,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "1050",
                        priceBeforeTxt = null,
                        discountTxt = "For You",
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "Lola_android_popular_coinPack",
                        style = "offer",
                        price = 24.99,
                        coinsAmount = 2550,
                        coinsAmountBonus = 25,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "2550",
                        priceBeforeTxt = null,
                        discountTxt = "Popular",
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "Lola_android_big_coinPack",
                        style = "base",
                        price = 64.99,
                        coinsAmount = 7050,
                        coinsAmountBonus = 30,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "7050",
                        priceBeforeTxt = null,
                        discountTxt = null,
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "Lola_android_large_coinPack",
                        style = "offer",
                        price = 94.99,
                        coinsAmount = 11000,
                        coinsAmountBonus = 35,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "11000",
                        priceBeforeTxt = null,
                        discountTxt = "Best",
                        showBonusAsOf = null
                    ),

                    )
            ),

            ShopConfiguration(
                version = 2,
                platform = "android",
                serverId = 1,
                shopType = "lowBalanceOffer",
                shopPackages = listOf(
                    ShopPackage(
                        id = "Lola_android_favorite_coinPack",
                        style = "base",
                        price = 10.99,
                        coinsAmount = 1050,
                        coinsAmountBonus = null,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "1050",
                        priceBeforeTxt = null,
                        discountTxt = null,
                        showBonusAsOf = 60
                    )
                )
            ),

            ShopConfiguration(
                version = 2,
                platform = "android",
                serverId = 2,
                shopType = "fullShop",
                shopPackages = listOf(
                    ShopPackage(
                        id = "Lola_android_double_coinPack",
                        style = "superDeal",
                        price = 6.99,
                        coinsAmount = 1300,
                        coinsAmountBonus = null,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "650x2",
                        priceBeforeTxt = null,
                        discountTxt = "Get 1 Free",
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "Lola_android_medium_coinPack",
                        style = "baseOfSuperDeal",
                        price = 6.99,
                        coinsAmount = 650,
                        coinsAmountBonus = 15,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "650",
                        priceBeforeTxt = null,
                        discountTxt = null,
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "Lola_android_small_coinPack",
                        style = "base",
                        price = 3.99,
                        coinsAmount = 300,
                        coinsAmountBonus = null,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "300",
                        priceBeforeTxt = null,
                        discountTxt = null,
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "Lola_android_limited_coinPack",
                        style = "timerOffer",
                        price = 10.99,
                        coinsAmount = 1200,
                        coinsAmountBonus = 30,
                        priceBeforeDiscount = 15.99,
                        textCoinsAmount = "1200",
                        priceBeforeTxt = null,
                        discountTxt = "+30% Coins",
                        showBonusAsOf = 2700
                    ),
                    ShopPackage(
                        id = "Lola_android_favorite_coinPack",
                        style = "offer",
                        price = 10.99,
                        coinsAmount = 1050,
                        coinsAmountBonus = 20,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "1050",
                        priceBeforeTxt = null,
                        discountTxt = "For You",
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "Lola_android_popular_coinPack",
                        style = "offer",
                        price = 24.99,
                        coinsAmount = 2550,
                        coinsAmountBonus = 25,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "2550",
                        priceBeforeTxt = null,
                        discountTxt = "Popular",
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "Lola_android_big_coinPack",
                        style = "base",
                        price = 64.99,
                        coinsAmount = 7050,
                        coinsAmountBonus = 30,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "7050",
                        priceBeforeTxt = null,
                        discountTxt = null,
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "Lola_android_large_coinPack",
                        style = "base",
                        price = 94.99,
                        coinsAmount = 11000,
                        coinsAmountBonus = 35,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "11000",
                        priceBeforeTxt = null,
                        discountTxt = null,
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "Lola_android_advanced_coinPack",
                        style = "offer",
                        price = 164.99,
                        coinsAmount = 21000,
                        coinsAmountBonus = 40,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "21000",
                        priceBeforeTxt = null,
                        discountTxt = "Best",
                        showBonusAsOf = null
                    )

                )
            ),

            ShopConfiguration(
                version = 2,
                platform = "android",
                serverId = 2,
                shopType = "miniShop",
                shopPackages = listOf(
                    ShopPackage(
                        id = "Lola_android_double_coinPack",
                        style = "superDeal",
                        price = 6.99,
                        coinsAmount = 1300,
                        coinsAmountBonus = null,
                        priceBeforeDiscount = 27.99,
                        textCoinsAmount = "650x2",
                        priceBeforeTxt = null,
                        discountTxt = "Get 1 Free",
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "Lola_android_small_coinPack",
                        style = "base",
                        price = 3.99,
                        coinsAmount = 300,
                        coinsAmountBonus = null,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "300",
                        priceBeforeTxt = null,
                        discountTxt = null,
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "Lola_android_medium_coinPack",
                        style = "baseOfSuperDeal",
                        price = 6.99,
                        coinsAmount = 650,
                        coinsAmountBonus = 15,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "650",
                        priceBeforeTxt = null,
                        discountTxt = null,
                        showBonusAsOf = null
                    ),

                    ShopPackage(
                        id = "Lola_android_favorite_coinPack",
                        style = "offer",
                        price = 10.99,
                        coinsAmount = 1050,
                        coinsAmountBonus = 20,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "1050",
                        priceBeforeTxt = null,
                        discountTxt = "For You",
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "Lola_android_popular_coinPack",
                        style = "offer",
                        price = 24.99,
                        coinsAmount = 2550,
                        coinsAmountBonus = 25,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "2550",
                        priceBeforeTxt = null,
                        discountTxt = "Popular",
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "Lola_android_big_coinPack",
                        style = "base",
                        price = 64.99,
                        coinsAmount = 7050,
                        coinsAmountBonus = 30,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "7050",
                        priceBeforeTxt = null,
                        discountTxt = null,
                        showBonusAsOf = null
                    ),

                    ShopPackage(
                        id = "Lola_android_large_coinPack",
                        style = "offer",
                        price = 94.99,
                        coinsAmount = 11000,
                        coinsAmountBonus = 35,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "11000",
                        priceBeforeTxt = null,
                        discountTxt = "Best",
                        showBonusAsOf = null
                    )

                )
            ),

            ShopConfiguration(
                version = 2,
                platform = "android",
                serverId = 2,
                shopType = "lowBalanceOffer",
                shopPackages = listOf(
                    ShopPackage(
                        id = "Lola_android_favorite_coinPack",
                        style = "base",
                        price = 10.99,
                        coinsAmount = 1050,
                        coinsAmountBonus = null,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "1050",
                        priceBeforeTxt = null,
                        discountTxt = null,
                        showBonusAsOf = 60
                    )

                )
            ),

            ShopConfiguration(
                version = 2,
                platform = "android",
                serverId = 3,
                shopType = "fullShop",
                shopPackages = listOf(
                    ShopPackage(
                        id = "lola_android_recommended_coinPack",
                        style = "superDeal",
                        price = 12.99,
                        coinsAmount = 2550,
                        coinsAmountBonus = null,
                        priceBeforeDiscount = 33.99,
                        textCoinsAmount = "2550",
                        priceBeforeTxt = null,
                        discountTxt = "62% OFF",
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "lola_android_popular_coinPack",
                        style = "offer",
                        price = 24.99,
                        coinsAmount = 2550,
                        coinsAmountBonus = 25,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "2550",
                        priceBeforeTxt = null,
                        discountTxt = "Popular",
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "lola_android_small_coinPack",
                        style = "base",
                        price = 3.99,
                        coinsAmount = 300,
                        coinsAmountBonus = null,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "300",
                        priceBeforeTxt = null,
                        discountTxt = null,
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "lola_android_medium_coinPack",
                        style = "base",
                        price = 6.99,
                        coinsAmount = 650,
                        coinsAmountBonus = 15,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "650",
                        priceBeforeTxt = null,
                        discountTxt = null,
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "lola_android_limited_coinPack",
                        style = "timerOffer",
                        price = 10.99,
                        coinsAmount = 1200,
                        coinsAmountBonus = 30,
                        priceBeforeDiscount = 15.99,
                        textCoinsAmount = "1200",
                        priceBeforeTxt = null,
                        discountTxt = "+30% Coins",
                        showBonusAsOf = 2700
                    ),
                    ShopPackage(
                        id = "lola_android_favorite_coinPack",
                        style = "offer",
                        price = 10.99,
                        coinsAmount = 1050,
                        coinsAmountBonus = 20,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "1050",
                        priceBeforeTxt = null,
                        discountTxt = "For You",
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "lola_android_big_coinPack",
                        style = "base",
                        price = 64.99,
                        coinsAmount = 7050,
                        coinsAmountBonus = 30,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "7050",
                        priceBeforeTxt = null,
                        discountTxt = null,
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "lola_android_large_coinPack",
                        style = "base",
                        price = 94.99,
                        coinsAmount = 11000,
                        coinsAmountBonus = 35,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "11000",
                        priceBeforeTxt = null,
                        discountTxt = null,
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "lola_android_advanced_coinPack",
                        style = "offer",
                        price = 164.99,
                        coinsAmount = 21000,
                        coinsAmountBonus = 40,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "21000",
                        priceBeforeTxt = null,
                        discountTxt = "Best",
                        showBonusAsOf = null
                    )

                )
            ),

            ShopConfiguration(
                version = 2,
                platform = "android",
                serverId = 3,
                shopType = "miniShop",
                shopPackages = listOf(
                    ShopPackage(
                        id = "lola_android_recommended_coinPack",
                        style = "superDeal",
                        price = 12.99,
                        coinsAmount = 2550,
                        coinsAmountBonus = null,
                        priceBeforeDiscount = 33.99,
                        textCoinsAmount = "2550",
                        priceBeforeTxt = null,
                        discountTxt = "62% OFF",
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "lola_android_limited_coinPack",
                        style = "timerOffer",
                        price = 10.99,
                        coinsAmount = 1200,
                        coinsAmountBonus = 30,
                        priceBeforeDiscount = 15.99,
                        textCoinsAmount = "1200",
                        priceBeforeTxt = null,
                        discountTxt = "+30% Coins",
                        showBonusAsOf = 2700
                    ),
                    ShopPackage(
                        id = "lola_android_small_coinPack",
                        style = "base",
                        price = 3.99,
                        coinsAmount = 300,
                        coinsAmountBonus = null,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "300",
                        priceBeforeTxt = null,
                        discountTxt = null,
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "lola_android_medium_coinPack",
                        style = "base",
                        price = 6.99,
                        coinsAmount = 650,
                        coinsAmountBonus = 15,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "650",
                        priceBeforeTxt = null,
                        discountTxt = null,
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "lola_android_favorite_coinPack",
                        style = "offer",
                        price = 10.99,
                        coinsAmount = 1050,
                        coinsAmountBonus = 20,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "1050",
                        priceBeforeTxt = null,
                        discountTxt = "For You",
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "lola_android_popular_coinPack",
                        style = "offer",
                        price = 24.99,
                        coinsAmount = 2550,
                        coinsAmountBonus = 25,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "2550",
                        priceBeforeTxt = null,
                        discountTxt = "Popular",
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "lola_android_big_coinPack",
                        style = "base",
                        price = 64.99,
                        coinsAmount = 7050,
                        coinsAmountBonus = 30,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "7050",
                        priceBeforeTxt = null,
                        discountTxt = null,
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "lola_android_large_coinPack",
                        style = "offer",
                        price = 94.99,
                        coinsAmount = 11000,
                        coinsAmountBonus = 35,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "11000",
                        priceBeforeTxt = null,
                        discountTxt = "Best",
                        showBonusAsOf = null
                    )

                )
            ),

            ShopConfiguration(
                version = 2,
                platform = "android",
                serverId = 3,
                shopType = "lowBalanceOffer",
                shopPackages = listOf(
                    ShopPackage(
                        id = "lola_android_favorite_coinPack",
                        style = "base",
                        price = 10.99,
                        coinsAmount = 1050,
                        coinsAmountBonus = null,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "1050",
                        priceBeforeTxt = null,
                        discountTxt = null,
                        showBonusAsOf = 60
                    )
                )
            ),

            ShopConfiguration(
                version = 2,
                platform = "android",
                serverId = 4,
                shopType = "fullShop",
                shopPackages = listOf(
                    ShopPackage(
                        id = "lola_android_extrabig_coinPack",
                        style = "superDeal",
                        price = 64.99,
                        coinsAmount = 7750,
                        coinsAmountBonus = 37,
                        priceBeforeDiscount = 89.00,
                        textCoinsAmount = "7750",
                        priceBeforeTxt = null,
                        discountTxt = "37% OFF",
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "lola_android_big_coinPack",
                        style = "baseOfSuperDeal",
                        price = 64.99,
                        coinsAmount = 7050,
                        coinsAmountBonus = 30,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "7050",
                        priceBeforeTxt = null,
                        discountTxt = null,
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "lola_android_popular_coinPack",
                        style = "offer",
                        price = 24.99,
                        coinsAmount = 2550,
                        coinsAmountBonus = 25,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "2550",
                        priceBeforeTxt = null,
                        discountTxt = "Popular",
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "lola_android_small_coinPack",
                        style = "base",
                        price = 3.99,
                        coinsAmount = 300,
                        coinsAmountBonus = null,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "300",
                        priceBeforeTxt = null,
                        discountTxt = null,
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "lola_android_medium_coinPack",
                        style = "base",
                        price = 6.99,
                        coinsAmount = 650,
                        coinsAmountBonus = 15,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "650",
                        priceBeforeTxt = null,
                        discountTxt = null,
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "lola_android_limited_coinPack",
                        style = "timerOffer",
                        price = 10.99,
                        coinsAmount = 1200,
                        coinsAmountBonus = 30,
                        priceBeforeDiscount = 15.99,
                        textCoinsAmount = "1200",
                        priceBeforeTxt = null,
                        discountTxt = "+30% Coins",
                        showBonusAsOf = 2700
                    ),
                    ShopPackage(
                        id = "lola_android_favorite_coinPack",
                        style = "offer",
                        price = 10.99,
                        coinsAmount = 1050,
                        coinsAmountBonus = 20,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "1050",
                        priceBeforeTxt = null,
                        discountTxt = "For You",
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "lola_android_large_coinPack",
                        style = "base",
                        price = 94.99,
                        coinsAmount = 11000,
                        coinsAmountBonus = 35,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "11000",
                        priceBeforeTxt = null,
                        discountTxt = null,
                        showBonusAsOf = null
                    ),

                    ShopPackage(
                        id = "lola_android_advanced_coinPack",
                        style = "offer",
                        price = 164.99,
                        coinsAmount = 21000,
                        coinsAmountBonus = 40,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "21000",
                        priceBeforeTxt = null,
                        discountTxt = "Best",
                        showBonusAsOf = null
                    )

                )
            ),

            ShopConfiguration(
                version = 2,
                platform = "android",
                serverId = 4,
                shopType = "miniShop",
                shopPackages = listOf(
                    ShopPackage(
                        id = "lola_android_extrabig_coinPack",
                        style = "superDeal",
                        price = 64.99,
                        coinsAmount = 7750,
                        coinsAmountBonus = 37,
                        priceBeforeDiscount = 89.00,
                        textCoinsAmount = "7750",
                        priceBeforeTxt = null,
                        discountTxt = "37% OFF",
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "lola_android_big_coinPack",
                        style = "baseOfSuperDeal",
                        price = 64.99,
                        coinsAmount = 7050,
                        coinsAmountBonus = 30,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "7050",
                        priceBeforeTxt = null,
                        discountTxt = null,
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "lola_android_limited_coinPack",
                        style = "timerOffer",
                        price = 10.99,
                        coinsAmount = 1200,
                        coinsAmountBonus = 30,
                        priceBeforeDiscount = 15.99,
                        textCoinsAmount = "1200",
                        priceBeforeTxt = null,
                        discountTxt = "+30% Coins",
                        showBonusAsOf = 2700
                    ),
                    ShopPackage(
                        id = "lola_android_small_coinPack",
                        style = "base",
                        price = 3.99,
                        coinsAmount = 300,
                        coinsAmountBonus = null,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "300",
                        priceBeforeTxt = null,
                        discountTxt = null,
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "lola_android_medium_coinPack",
                        style = "base",
                        price = 6.99,
                        coinsAmount = 650,
                        coinsAmountBonus = 15,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "650",
                        priceBeforeTxt = null,
                        discountTxt = null,
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "lola_android_favorite_coinPack",
                        style = "offer",
                        price = 10.99,
                        coinsAmount = 1050,
                        coinsAmountBonus = 20,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "1050",
                        priceBeforeTxt = null,
                        discountTxt = "For You",
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "lola_android_popular_coinPack",
                        style = "offer",
                        price = 24.99,
                        coinsAmount = 2550,
                        coinsAmountBonus = 25,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "2550",
                        priceBeforeTxt = null,
                        discountTxt = "Popular",
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "lola_android_large_coinPack",
                        style = "base",
                        price = 94.99,
                        coinsAmount = 11000,
                        coinsAmountBonus = 35,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "11000",
                        priceBeforeTxt = null,
                        discountTxt = null,
                        showBonusAsOf = null
                    )

                )
            ),

            ShopConfiguration(
                version = 2,
                platform = "android",
                serverId = 5,
                shopType = "fullShop",
                shopPackages = listOf(
                    ShopPackage(
                        id = "lola_android_extralarge_coinPack",
                        style = "superDeal",
                        price = 94.99,
                        coinsAmount = 12100,
                        coinsAmountBonus = 41,
                        priceBeforeDiscount = 133.99,
                        textCoinsAmount = "12100",
                        priceBeforeTxt = null,
                        discountTxt = "41% OFF",
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "lola_android_large_coinPack",
                        style = "baseOfSuperDeal",
                        price = 94.99,
                        coinsAmount = 11000,
                        coinsAmountBonus = 35,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "11000",
                        priceBeforeTxt = null,
                        discountTxt = null,
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "lola_android_small_coinPack",
                        style = "base",
                        price = 3.99,
                        coinsAmount = 300,
                        coinsAmountBonus = null,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "300",
                        priceBeforeTxt = null,
                        discountTxt = null,
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "lola_android_medium_coinPack",
                        style = "base",
                        price = 6.99,
                        coinsAmount = 650,
                        coinsAmountBonus = 15,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "650",
                        priceBeforeTxt = null,
                        discountTxt = null,
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "lola_android_limited_coinPack",
                        style = "timerOffer",
                        price = 10.99,
                        coinsAmount = 1200,
                        coinsAmountBonus = 30,
                        priceBeforeDiscount = 15.99,
                        textCoinsAmount = "1200",
                        priceBeforeTxt = null,
                        discountTxt = "+30% Coins",
                        showBonusAsOf = 2700
                    ),
                    ShopPackage(
                        id = "lola_android_favorite_coinPack",
                        style = "offer",
                        price = 10.99,
                        coinsAmount = 1050,
                        coinsAmountBonus = 20,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "1050",
                        priceBeforeTxt = null,
                        discountTxt = "For You",
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "lola_android_popular_coinPack",
                        style = "offer",
                        price = 24.99,
                        coinsAmount = 2550,
                        coinsAmountBonus = 25,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "2550",
                        priceBeforeTxt = null,
                        discountTxt = "Popular",
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "lola_android_big_coinPack",
                        style = "base",
                        price = 64.99,
                        coinsAmount = 7050,
                        coinsAmountBonus = 30,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "7050",
                        priceBeforeTxt = null,
                        discountTxt = null,
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "lola_android_advanced_coinPack",
                        style = "offer",
                        price = 164.99,
                        coinsAmount = 21000,
                        coinsAmountBonus = 40,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "21000",
                        priceBeforeTxt = null,
                        discountTxt = "Best",
                        showBonusAsOf = null
                    )

                )
            ),

            ShopConfiguration(
                version = 2,
                platform = "android",
                serverId = 5,
                shopType = "miniShop",
                shopPackages = listOf(
                    ShopPackage(
                        id = "lola_android_extralarge_coinPack",
                        style = "superDeal",
                        price = 94.99,
                        coinsAmount = 12100,
                        coinsAmountBonus = 41,
                        priceBeforeDiscount = 133.99,
                        textCoinsAmount = "12100",
                        priceBeforeTxt = null,
                        discountTxt = "41% OFF",
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "lola_android_large_coinPack",
                        style = "baseOfSuperDeal",
                        price = 94.99,
                        coinsAmount = 11000,
                        coinsAmountBonus = 35,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "11000",
                        priceBeforeTxt = null,
                        discountTxt = null,
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "lola_android_limited_coinPack",
                        style = "timerOffer",
                        price = 10.99,
                        coinsAmount = 1200,
                        coinsAmountBonus = 30,
                        priceBeforeDiscount = 15.99,
                        textCoinsAmount = "1200",
                        priceBeforeTxt = null,
                        discountTxt = "+30% Coins",
                        showBonusAsOf = 2700
                    ),
                    ShopPackage(
                        id = "lola_android_small_coinPack",
                        style = "base",
                        price = 3.99,
                        coinsAmount = 300,
                        coinsAmountBonus = null,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "300",
                        priceBeforeTxt = null,
                        discountTxt = null,
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "lola_android_medium_coinPack",
                        style = "base",
                        price = 6.99,
                        coinsAmount = 650,
                        coinsAmountBonus = 15,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "650",
                        priceBeforeTxt = null,
                        discountTxt = null,
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "lola_android_favorite_coinPack",
                        style = "offer",
                        price = 10.99,
                        coinsAmount = 1050,
                        coinsAmountBonus = 20,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "1050",
                        priceBeforeTxt = null,
                        discountTxt = "For You",
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "lola_android_popular_coinPack",
                        style = "offer",
                        price = 24.99,
                        coinsAmount = 2550,
                        coinsAmountBonus = 25,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "2550",
                        priceBeforeTxt = null,
                        discountTxt = "Popular",
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "lola_android_big_coinPack",
                        style = "base",
                        price = 64.99,
                        coinsAmount = 7050,
                        coinsAmountBonus = 30,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "7050",
                        priceBeforeTxt = null,
                        discountTxt = null,
                        showBonusAsOf = null
                    ),

                    )
            ),

            ShopConfiguration(
                version = 2,
                platform = "android",
                serverId = 6,
                shopType = "fullShop",
                shopPackages = listOf(
                    ShopPackage(
                        id = "lola_android_large_coinPack",
                        style = "baseOfSuperDeal",
                        price = 94.99,
                        coinsAmount = 11000,
                        coinsAmountBonus = 35,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "11000",
                        priceBeforeTxt = null,
                        discountTxt = null,
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "lola_android_small_coinPack",
                        style = "base",
                        price = 3.99,
                        coinsAmount = 300,
                        coinsAmountBonus = null,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "300",
                        priceBeforeTxt = null,
                        discountTxt = null,
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "lola_android_medium_coinPack",
                        style = "base",
                        price = 6.99,
                        coinsAmount = 650,
                        coinsAmountBonus = 15,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "650",
                        priceBeforeTxt = null,
                        discountTxt = null,
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "lola_android_limited_coinPack",
                        style = "timerOffer",
                        price = 10.99,
                        coinsAmount = 1200,
                        coinsAmountBonus = 30,
                        priceBeforeDiscount = 15.99,
                        textCoinsAmount = "1200",
                        priceBeforeTxt = null,
                        discountTxt = "+30% Coins",
                        showBonusAsOf = 2700
                    ),
                    ShopPackage(
                        id = "lola_android_favorite_coinPack",
                        style = "offer",
                        price = 10.99,
                        coinsAmount = 1050,
                        coinsAmountBonus = 20,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "1050",
                        priceBeforeTxt = null,
                        discountTxt = "For You",
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "lola_android_popular_coinPack",
                        style = "offer",
                        price = 24.99,
                        coinsAmount = 2550,
                        coinsAmountBonus = 25,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "2550",
                        priceBeforeTxt = null,
                        discountTxt = "Popular",
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "lola_android_big_coinPack",
                        style = "base",
                        price = 64.99,
                        coinsAmount = 7050,
                        coinsAmountBonus = 30,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "7050",
                        priceBeforeTxt = null,
                        discountTxt = null,
                        showBonusAsOf = null
                    ),

                    ShopPackage(
                        id = "lola_android_advanced_coinPack",
                        style = "offer",
                        price = 164.99,
                        coinsAmount = 21000,
                        coinsAmountBonus = 40,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "21000",
                        priceBeforeTxt = null,
                        discountTxt = "Best",
                        showBonusAsOf = null
                    )

                )
            ),

            ShopConfiguration(
                version = 2,
                platform = "android",
                serverId = 6,
                shopType = "miniShop",
                shopPackages = listOf(
                    ShopPackage(
                        id = "lola_android_large_coinPack",
                        style = "baseOfSuperDeal",
                        price = 94.99,
                        coinsAmount = 11000,
                        coinsAmountBonus = 35,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "11000",
                        priceBeforeTxt = null,
                        discountTxt = null,
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "lola_android_limited_coinPack",
                        style = "timerOffer",
                        price = 10.99,
                        coinsAmount = 1200,
                        coinsAmountBonus = 30,
                        priceBeforeDiscount = 15.99,
                        textCoinsAmount = "1200",
                        priceBeforeTxt = null,
                        discountTxt = "+30% Coins",
                        showBonusAsOf = 2700
                    ),
                    ShopPackage(
                        id = "lola_android_small_coinPack",
                        style = "base",
                        price = 3.99,
                        coinsAmount = 300,
                        coinsAmountBonus = null,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "300",
                        priceBeforeTxt = null,
                        discountTxt = null,
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "lola_android_medium_coinPack",
                        style = "base",
                        price = 6.99,
                        coinsAmount = 650,
                        coinsAmountBonus = 15,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "650",
                        priceBeforeTxt = null,
                        discountTxt = null,
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "lola_android_favorite_coinPack",
                        style = "offer",
                        price = 10.99,
                        coinsAmount = 1050,
                        coinsAmountBonus = 20,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "1050",
                        priceBeforeTxt = null,
                        discountTxt = "For You",
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "lola_android_popular_coinPack",
                        style = "offer",
                        price = 24.99,
                        coinsAmount = 2550,
                        coinsAmountBonus = 25,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "2550",
                        priceBeforeTxt = null,
                        discountTxt = "Popular",
                        showBonusAsOf = null
                    ),
                    ShopPackage(
                        id = "lola_android_big_coinPack",
                        style = "base",
                        price = 64.99,
                        coinsAmount = 7050,
                        coinsAmountBonus = 30,
                        priceBeforeDiscount = null,
                        textCoinsAmount = "7050",
                        priceBeforeTxt = null,
                        discountTxt = null,
                        showBonusAsOf = null
                    ),
                )
            )
        )
    }

    /**
     * Gives one package that is built on its own and not placed in any configuration from
     * getShops. Its type is "MegaPack", and no catalog entry uses that type, so code that matches
     * on type has to handle it separately. Each call returns a new instance, so changing a
     * returned value does not change later results. Its product id, price, coins and label are the
     * same as the android double pack in the server 2 shops. Its title text is different, "650x2
     * Coins" instead of "650x2", and its originalPrice is null.
     */
    fun createMegaPack(): ShopPackage {
        // Goes through the private ShopPackage helper below, so the catalog names are mapped onto
        // the fields: coinsAmount 1300 becomes coins, textCoinsAmount becomes title and
        // discountTxt becomes label. The coin count and the title are set separately, so 1300
        // coins are shown as "650x2 Coins". If one of them changes, the other has to be updated by
        // hand. The fields left as null here (savePercent, originalPrice, subTitle, timer) stay
        // null in the result.
        return   ShopPackage(
            id = "Lola_android_double_coinPack",
            style = "MegaPack",
            price = 6.99,
            coinsAmount = 1300,
            coinsAmountBonus = null,
            priceBeforeDiscount = null,
            textCoinsAmount = "650x2 Coins",
            priceBeforeTxt = null,
            discountTxt = "Get 1 Free",
            showBonusAsOf = null
        )
    }

    /**
     * The catalog names the fields of a configuration by version, platform, server id and shop
     * type; they are the configuration's brand id, os, level and placement.
     */
    private fun ShopConfiguration(
        version: Int,
        platform: String,
        serverId: Int,
        shopType: String,
        shopPackages: List<ShopPackage>,
    ): ShopConfiguration = app.core.ShopConfiguration(
        brandId = version,
        os = platform,
        level = serverId,
        placement = shopType,
        products = shopPackages,
    )

    /**
     * The catalog's names for a package's fields: the bonus is the save percent, the text amount
     * the title, the text under the price the subtitle, the discount text the label and the
     * bonus threshold the timer.
     */
    private fun ShopPackage(
        id: String,
        style: String,
        price: Double,
        coinsAmount: Int,
        coinsAmountBonus: Int?,
        priceBeforeDiscount: Double?,
        textCoinsAmount: String,
        priceBeforeTxt: String?,
        discountTxt: String?,
        showBonusAsOf: Int?,
    ): ShopPackage = app.core.ShopPackage(
        productId = id,
        type = style,
        price = price,
        coins = coinsAmount,
        savePercent = coinsAmountBonus,
        originalPrice = priceBeforeDiscount,
        title = textCoinsAmount,
        subTitle = priceBeforeTxt,
        label = discountTxt,
        timer = showBonusAsOf,
    )
}
