package app.core

/**
 * A Kotlin object, so there is a single instance. It declares no properties and keeps no state
 * between calls. Both functions build their results from literals, so concurrent calls from
 * different threads share nothing written by this object.
 */
object CoinShopCatalog {

    /** Built-in shop configurations, one per platform, server and shop type. */
    fun getShops(): List<ShopConfiguration> {
        // Every call rebuilds the whole catalog from literals: 24 ShopConfiguration objects
        // holding 150 ShopPackage objects, all new instances. Two calls return equal-looking but
        // separate objects, and callers that call this often pay for all those constructor calls
        // each time.
        return listOf(
            ShopConfiguration(
                brandId = 2,
                os = "iOS",
                level = 1,
                placement = "fullShop",
                products = listOf(
                    ShopPackage(
                        productId = "lola_iOS_welcome_coinPack",
                        type = "superDeal",
                        price = 0.99,
                        coins = 300,
                        savePercent = null,
                        originalPrice = 3.99,
                        title = "300",
                        subTitle = null,
                        label = "75% OFF",
                        timer = null
                    ),
                    ShopPackage(
                        productId = "lola_iOS_small_coinPack",
                        type = "base",
                        price = 1.99,
                        coins = 150,
                        savePercent = null,
                        originalPrice = null,
                        title = "150",
                        subTitle = null,
                        label = null,
                        timer = null
                    ),
                    ShopPackage(
                        productId = "lola_iOS_medium_coinPack",
                        type = "base",
                        price = 6.99,
                        coins = 650,
                        savePercent = 15,
                        originalPrice = null,
                        title = "650",
                        subTitle = null,
                        label = null,
                        timer = null
                    ),
                    ShopPackage(
                        productId = "lola_iOS_limited_coinPack",
                        type = "timerOffer",
                        price = 10.99,
                        coins = 1200,
                        savePercent = 30,
                        originalPrice = 15.99,
                        title = "1200",
                        subTitle = null,
                        label = "+30% Coins",
                        timer = 2700
                    ),
                    ShopPackage(
                        productId = "lola_iOS_favorite_coinPack",
                        type = "offer",
                        price = 10.99,
                        coins = 1050,
                        savePercent = 20,
                        originalPrice = null,
                        title = "1050",
                        subTitle = null,
                        label = "For You",
                        timer = null
                    ),
                    ShopPackage(
                        productId = "lola_iOS_popular_coinPack",
                        type = "offer",
                        price = 24.99,
                        coins = 2550,
                        savePercent = 25,
                        originalPrice = null,
                        title = "2550",
                        subTitle = null,
                        label = "Popular",
                        timer = null
                    ),
                    ShopPackage(
                        productId = "lola_iOS_big_coinPack",
                        type = "base",
                        price = 64.99,
                        coins = 7050,
                        savePercent = 30,
                        originalPrice = null,
                        title = "7050",
                        subTitle = null,
                        label = null,
                        timer = null
                    ),
                    ShopPackage(
                        productId = "lola_iOS_large_coinPack",
                        type = "offer",
                        price = 94.99,
                        coins = 11000,
                        savePercent = 35,
                        originalPrice = null,
                        title = "11000",
                        subTitle = null,
                        label = "Best",
                        timer = null
                    )
                )
            ),

            ShopConfiguration(
                brandId = 2,
                os = "iOS",
                level = 1,
                placement = "miniShop",
                products = listOf(
                    ShopPackage(
                        productId = "Lola_iOS_welcome_coinPack",
                        type = "superDeal",
                        price = 0.99,
                        coins = 300,
                        savePercent = null,
                        originalPrice = 3.99,
                        title = "300",
                        subTitle = null,
                        label = "75% OFF",
                        timer = null
                    ),
                    ShopPackage(
                        productId = "Lola_iOS_small_coinPack",
                        type = "base",
                        price = 1.99,
                        coins = 150,
                        savePercent = null,
                        originalPrice = null,
                        title = "150",
                        subTitle = null,
                        label = null,
                        timer = null
                    ),
                    ShopPackage(
                        productId = "Lola_iOS_medium_coinPack",
                        type = "base",
                        price = 6.99,
                        coins = 650,
                        savePercent = 15,
                        originalPrice = null,
                        title = "650",
                        subTitle = null,
                        label = null,
                        timer = null
                    ),
                    ShopPackage(
                        productId = "Lola_iOS_favorite_coinPack",
                        type = "offer",
                        price = 10.99,
                        coins = 1050,
                        savePercent = 20,
                        originalPrice = null,
                        title = "1050",
                        subTitle = null,
                        label = "For You",
                        timer = null
                    ),
                    ShopPackage(
                        productId = "Lola_iOS_popular_coinPack",
                        type = "offer",
                        price = 24.99,
                        coins = 2550,
                        savePercent = 25,
                        originalPrice = null,
                        title = "2550",
                        subTitle = null,
                        label = "Popular",
                        timer = null
                    ),
                    ShopPackage(
                        productId = "Lola_iOS_big_coinPack",
                        type = "base",
                        price = 64.99,
                        coins = 7050,
                        savePercent = 30,
                        originalPrice = null,
                        title = "7050",
                        subTitle = null,
                        label = null,
                        timer = null
                    ),
                    ShopPackage(
                        productId = "Lola_iOS_large_coinPack",
                        type = "offer",
                        price = 94.99,
                        coins = 11000,
                        savePercent = 35,
                        originalPrice = null,
                        title = "11000",
                        subTitle = null,
                        label = "Best",
                        timer = null
                    )
                )
            ),

            ShopConfiguration(
                brandId = 2,
                os = "iOS",
                level = 1,
                placement = "lowBalanceOffer",
                products = listOf(
                    ShopPackage(
                        productId = "Lola_iOS_favorite_coinPack",
                        type = "base",
                        price = 10.99,
                        coins = 1050,
                        savePercent = null,
                        originalPrice = null,
                        title = "1050",
                        subTitle = null,
                        label = null,
                        timer = 60
                    )
                )
            ),

            ShopConfiguration(
                brandId = 2,
                os = "iOS",
                level = 2,
                placement = "fullShop",
                products = listOf(
                    ShopPackage(
                        productId = "Lola_iOS_double_coinPack",
                        type = "superDeal",
                        price = 6.99,
                        coins = 1300,
                        savePercent = null,
                        originalPrice = null,
                        title = "650x2",
                        subTitle = null,
                        label = "Get 1 Free",
                        timer = null
                    ),
                    ShopPackage(
                        productId = "Lola_iOS_medium_coinPack",
                        type = "base",
                        price = 6.99,
                        coins = 650,
                        savePercent = 15,
                        originalPrice = null,
                        title = "650",
                        subTitle = null,
                        label = null,
                        timer = null
                    ),
                    ShopPackage(
                        productId = "Lola_iOS_small_coinPack",
                        type = "base",
                        price = 1.99,
                        coins = 150,
                        savePercent = null,
                        originalPrice = null,
                        title = "150",
                        subTitle = null,
                        label = null,
                        timer = null
                    ),
                    ShopPackage(
                        productId = "Lola_iOS_limited_coinPack",
                        type = "timerOffer",
                        price = 10.99,
                        coins = 1200,
                        savePercent = 30,
                        originalPrice = 15.99,
                        title = "1200",
                        subTitle = null,
                        label = "+30% Coins",
                        timer = 2700
                    ),
                    ShopPackage(
                        productId = "Lola_iOS_favorite_coinPack",
                        type = "offer",
                        price = 10.99,
                        coins = 1050,
                        savePercent = 20,
                        originalPrice = null,
                        title = "1050",
                        subTitle = null,
                        label = "For You",
                        timer = null
                    ),
                    ShopPackage(
                        productId = "Lola_iOS_popular_coinPack",
                        type = "offer",
                        price = 24.99,
                        coins = 2550,
                        savePercent = 25,
                        originalPrice = null,
                        title = "2550",
                        subTitle = null,
                        label = "Popular",
                        timer = null
                    ),
                    ShopPackage(
                        productId = "Lola_iOS_big_coinPack",
                        type = "base",
                        price = 64.99,
                        coins = 7050,
                        savePercent = 30,
                        originalPrice = null,
                        title = "7050",
                        subTitle = null,
                        label = null,
                        timer = null
                    ),
                    ShopPackage(
                        productId = "Lola_iOS_large_coinPack",
                        type = "offer",
                        price = 94.99,
                        coins = 11000,
                        savePercent = 35,
                        originalPrice = null,
                        title = "11000",
                        subTitle = null,
                        label = "Best",
                        timer = null
                    ),
                )
            ),

            ShopConfiguration(
                brandId = 2,
                os = "iOS",
                level = 2,
                placement = "miniShop",
                products = listOf(
                    ShopPackage(
                        productId = "Lola_iOS_double_coinPack",
                        type = "superDeal",
                        price = 6.99,
                        coins = 1300,
                        savePercent = null,
                        originalPrice = 27.99,
                        title = "650x2",
                        subTitle = null,
                        label = "Get 1 Free",
                        timer = null
                    ),
                    ShopPackage(
                        productId = "Lola_iOS_small_coinPack",
                        type = "base",
                        price = 1.99,
                        coins = 150,
                        savePercent = null,
                        originalPrice = null,
                        title = "150",
                        subTitle = null,
                        label = null,
                        timer = null
                    ),
                    ShopPackage(
                        productId = "Lola_iOS_medium_coinPack",
                        type = "base",
                        price = 6.99,
                        coins = 650,
                        savePercent = 15,
                        originalPrice = null,
                        title = "650",
                        subTitle = null,
                        label = null,
                        timer = null
                    ),

                    ShopPackage(
                        productId = "Lola_iOS_favorite_coinPack",
                        type = "offer",
                        price = 10.99,
                        coins = 1050,
                        savePercent = 20,
                        originalPrice = null,
                        title = "1050",
                        subTitle = null,
                        label = "For You",
                        timer = null
                    ),
                    ShopPackage(
                        productId = "Lola_iOS_popular_coinPack",
                        type = "offer",
                        price = 24.99,
                        coins = 2550,
                        savePercent = 25,
                        originalPrice = null,
                        title = "2550",
                        subTitle = null,
                        label = "Popular",
                        timer = null
                    ),
                    ShopPackage(
                        productId = "Lola_iOS_big_coinPack",
                        type = "base",
                        price = 64.99,
                        coins = 7050,
                        savePercent = 30,
                        originalPrice = null,
                        title = "7050",
                        subTitle = null,
                        label = null,
                        timer = null
                    ),

                    ShopPackage(
                        productId = "Lola_iOS_large_coinPack",
                        type = "offer",
                        price = 94.99,
                        coins = 11000,
                        savePercent = 35,
                        originalPrice = null,
                        title = "11000",
                        subTitle = null,
                        label = "Best",
                        timer = null
                    )
                )
            ),

            ShopConfiguration(
                brandId = 2,
                os = "iOS",
                level = 2,
                placement = "lowBalanceOffer",
                products = listOf(
                    ShopPackage(
                        productId = "Lola_iOS_favorite_coinPack",
                        type = "base",
                        price = 10.99,
                        coins = 1050,
                        savePercent = null,
                        originalPrice = null,
                        title = "1050",
                        subTitle = null,
                        label = null,
                        timer = 60
                    )
                )
            ),

            ShopConfiguration(
                brandId = 2,
                os = "iOS",
                level = 3,
                placement = "fullShop",
                products = listOf(
                    ShopPackage(
                        productId = "lola_iOS_recommended_coinPack",
                        type = "superDeal",
                        price = 12.99,
                        coins = 2550,
                        savePercent = null,
                        originalPrice = 33.99,
                        title = "2550",
                        subTitle = null,
                        label = "62% OFF",
                        timer = null
                    ),
                    ShopPackage(
                        productId = "Lola_iOS_popular_coinPack",
                        type = "offer",
                        price = 24.99,
                        coins = 2550,
                        savePercent = 25,
                        originalPrice = null,
                        title = "2550",
                        subTitle = null,
                        label = "Popular",
                        timer = null
                    ),
                    ShopPackage(
                        productId = "Lola_iOS_small_coinPack",
                        type = "base",
                        price = 1.99,
                        coins = 150,
                        savePercent = null,
                        originalPrice = null,
                        title = "150",
                        subTitle = null,
                        label = null,
                        timer = null
                    ),
                    ShopPackage(
                        productId = "Lola_iOS_medium_coinPack",
                        type = "base",
                        price = 6.99,
                        coins = 650,
                        savePercent = 15,
                        originalPrice = null,
                        title = "650",
                        subTitle = null,
                        label = null,
                        timer = null
                    ),
                    ShopPackage(
                        productId = "Lola_iOS_limited_coinPack",
                        type = "timerOffer",
                        price = 10.99,
                        coins = 1200,
                        savePercent = 30,
                        originalPrice = 15.99,
                        title = "1200",
                        subTitle = null,
                        label = "+30% Coins",
                        timer = 2700
                    ),
                    ShopPackage(
                        productId = "Lola_iOS_favorite_coinPack",
                        type = "offer",
                        price = 10.99,
                        coins = 1050,
                        savePercent = 20,
                        originalPrice = null,
                        title = "1050",
                        subTitle = null,
                        label = "For You",
                        timer = null
                    ),
                    ShopPackage(
                        productId = "Lola_iOS_big_coinPack",
                        type = "base",
                        price = 64.99,
                        coins = 7050,
                        savePercent = 30,
                        originalPrice = null,
                        title = "7050",
                        subTitle = null,
                        label = null,
                        timer = null
                    ),
                    ShopPackage(
                        productId = "Lola_iOS_large_coinPack",
                        type = "offer",
                        price = 94.99,
                        coins = 11000,
                        savePercent = 35,
                        originalPrice = null,
                        title = "11000",
                        subTitle = null,
                        label = "Best",
                        timer = null
                    ),
                )

            ),

            ShopConfiguration(
                brandId = 2,
                os = "iOS",
                level = 3,
                placement = "miniShop",
                products = listOf(
                    ShopPackage(
                        productId = "lola_iOS_recommended_coinPack",
                        type = "superDeal",
                        price = 12.99,
                        coins = 2550,
                        savePercent = null,
                        originalPrice = 33.99,
                        title = "2550",
                        subTitle = null,
                        label = "62% OFF",
                        timer = null
                    ),
                    ShopPackage(
                        productId = "Lola_iOS_limited_coinPack",
                        type = "timerOffer",
                        price = 10.99,
                        coins = 1200,
                        savePercent = 30,
                        originalPrice = 15.99,
                        title = "1200",
                        subTitle = null,
                        label = "+30% Coins",
                        timer = 2700
                    ),
                    ShopPackage(
                        productId = "Lola_iOS_small_coinPack",
                        type = "base",
                        price = 1.99,
                        coins = 150,
                        savePercent = null,
                        originalPrice = null,
                        title = "150",
                        subTitle = null,
                        label = null,
                        timer = null
                    ),
                    ShopPackage(
                        productId = "Lola_iOS_medium_coinPack",
                        type = "base",
                        price = 6.99,
                        coins = 650,
                        savePercent = 15,
                        originalPrice = null,
                        title = "650",
                        subTitle = null,
                        label = null,
                        timer = null
                    ),
                    ShopPackage(
                        productId = "Lola_iOS_favorite_coinPack",
                        type = "offer",
                        price = 10.99,
                        coins = 1050,
                        savePercent = 20,
                        originalPrice = null,
                        title = "1050",
                        subTitle = null,
                        label = "For You",
                        timer = null
                    ),
                    ShopPackage(
                        productId = "Lola_iOS_popular_coinPack",
                        type = "offer",
                        price = 24.99,
                        coins = 2550,
                        savePercent = 25,
                        originalPrice = null,
                        title = "2550",
                        subTitle = null,
                        label = "Popular",
                        timer = null
                    ),
                    ShopPackage(
                        productId = "Lola_iOS_big_coinPack",
                        type = "base",
                        price = 64.99,
                        coins = 7050,
                        savePercent = 30,
                        originalPrice = null,
                        title = "7050",
                        subTitle = null,
                        label = null,
                        timer = null
                    ),
                    ShopPackage(
                        productId = "Lola_iOS_large_coinPack",
                        type = "offer",
                        price = 94.99,
                        coins = 11000,
                        savePercent = 35,
                        originalPrice = null,
                        title = "11000",
                        subTitle = null,
                        label = "Best",
                        timer = null
                    )
                )

            ),

            ShopConfiguration(
                brandId = 2,
                os = "iOS",
                level = 3,
                placement = "lowBalanceOffer",
                products = listOf(
                    ShopPackage(
                        productId = "Lola_iOS_favorite_coinPack",
                        type = "base",
                        price = 10.99,
                        coins = 1050,
                        savePercent = null,
                        originalPrice = null,
                        title = "1050",
                        subTitle = null,
                        label = null,
                        timer = 60
                    )
                )
            ),

            ShopConfiguration(
                brandId = 2,
                os = "android",
                level = 1,
                placement = "fullShop",
                products = listOf(
                    ShopPackage(
                        productId = "Lola_android_welcome_coinPack",
                        type = "superDeal",
                        price = 0.99,
                        coins = 300,
                        savePercent = null,
                        originalPrice = 3.99,
                        title = "300",
                        subTitle = null,
                        label = "75% OFF",
                        timer = null
                    ),
                    ShopPackage(
                        productId = "Lola_android_small_coinPack",
                        type = "baseOfSuperDeal",
                        price = 3.99,
                        coins = 300,
                        savePercent = null,
                        originalPrice = null,
                        title = "300",
                        subTitle = null,
                        label = null,
                        timer = null
                    ),
                    ShopPackage(
                        productId = "Lola_android_medium_coinPack",
                        type = "base",
                        price = 6.99,
                        coins = 650,
                        savePercent = 15,
                        originalPrice = null,
                        title = "650",
                        subTitle = null,
                        label = null,
                        timer = null
                    ),
                    ShopPackage(
                        productId = "Lola_android_limited_coinPack",
                        type = "timerOffer",
                        price = 10.99,
                        coins = 1200,
                        savePercent = 30,
                        originalPrice = 15.99,
                        title = "1200",
                        subTitle = null,
                        label = "+30% Coins",
                        timer = 2700
                    ),
                    ShopPackage(
                        productId = "Lola_android_favorite_coinPack",
                        type = "offer",
                        price = 10.99,
                        coins = 1050,
                        savePercent = 20,
                        originalPrice = null,
                        title = "1050",
                        subTitle = null,
                        label = "For You",
                        timer = null
                    ),
                    ShopPackage(
                        productId = "Lola_android_popular_coinPack",
                        type = "offer",
                        price = 24.99,
                        coins = 2550,
                        savePercent = 25,
                        originalPrice = null,
                        title = "2550",
                        subTitle = null,
                        label = "Popular",
                        timer = null
                    ),
                    ShopPackage(
                        productId = "Lola_android_big_coinPack",
                        type = "base",
                        price = 64.99,
                        coins = 7050,
                        savePercent = 30,
                        originalPrice = null,
                        title = "7050",
                        subTitle = null,
                        label = null,
                        timer = null
                    ),
                    ShopPackage(
                        productId = "Lola_android_large_coinPack",
                        type = "base",
                        price = 94.99,
                        coins = 11000,
                        savePercent = 35,
                        originalPrice = null,
                        title = "11000",
                        subTitle = null,
                        label = null,
                        timer = null
                    ),
                    ShopPackage(
                        productId = "Lola_android_advanced_coinPack",
                        type = "offer",
                        price = 164.99,
                        coins = 21000,
                        savePercent = 40,
                        originalPrice = null,
                        title = "21000",
                        subTitle = null,
                        label = "Best",
                        timer = null
                    ),

                    )
            ),

            ShopConfiguration(
                brandId = 2,
                os = "android",
                level = 1,
                placement = "miniShop",
                products = listOf(
                    ShopPackage(
                        productId = "Lola_android_welcome_coinPack",
                        type = "superDeal",
                        price = 0.99,
                        coins = 300,
                        savePercent = null,
                        originalPrice = 3.99,
                        title = "300",
                        subTitle = null,
                        label = "75% OFF",
                        timer = null
                    ),
                    ShopPackage(
                        productId = "Lola_android_small_coinPack",
                        type = "baseOfSuperDeal",
                        price = 3.99,
                        coins = 300,
                        savePercent = null,
                        originalPrice = null,
                        title = "300",
                        subTitle = null,
                        label = null,
                        timer = null
                    ),
                    ShopPackage(
                        productId = "Lola_android_medium_coinPack",
                        type = "base",
                        price = 6.99,
                        coins = 650,
                        savePercent = 15,
                        originalPrice = null,
                        title = "650",
                        subTitle = null,
                        label = null,
                        timer = null
                    ),
                    ShopPackage(
                        productId = "Lola_android_favorite_coinPack",
                        type = "offer",
                        price = 10.99,
                        coins = 1050,
                        savePercent = 20,
                        originalPrice = null,
                        title = "1050",
                        subTitle = null,
                        label = "For You",
                        timer = null
                    ),
                    ShopPackage(
                        productId = "Lola_android_popular_coinPack",
                        type = "offer",
                        price = 24.99,
                        coins = 2550,
                        savePercent = 25,
                        originalPrice = null,
                        title = "2550",
                        subTitle = null,
                        label = "Popular",
                        timer = null
                    ),
                    ShopPackage(
                        productId = "Lola_android_big_coinPack",
                        type = "base",
                        price = 64.99,
                        coins = 7050,
                        savePercent = 30,
                        originalPrice = null,
                        title = "7050",
                        subTitle = null,
                        label = null,
                        timer = null
                    ),
                    ShopPackage(
                        productId = "Lola_android_large_coinPack",
                        type = "offer",
                        price = 94.99,
                        coins = 11000,
                        savePercent = 35,
                        originalPrice = null,
                        title = "11000",
                        subTitle = null,
                        label = "Best",
                        timer = null
                    ),

                    )
            ),

            ShopConfiguration(
                brandId = 2,
                os = "android",
                level = 1,
                placement = "lowBalanceOffer",
                products = listOf(
                    ShopPackage(
                        productId = "Lola_android_favorite_coinPack",
                        type = "base",
                        price = 10.99,
                        coins = 1050,
                        savePercent = null,
                        originalPrice = null,
                        title = "1050",
                        subTitle = null,
                        label = null,
                        timer = 60
                    )
                )
            ),

            ShopConfiguration(
                brandId = 2,
                os = "android",
                level = 2,
                placement = "fullShop",
                products = listOf(
                    ShopPackage(
                        productId = "Lola_android_double_coinPack",
                        type = "superDeal",
                        price = 6.99,
                        coins = 1300,
                        savePercent = null,
                        originalPrice = null,
                        title = "650x2",
                        subTitle = null,
                        label = "Get 1 Free",
                        timer = null
                    ),
                    ShopPackage(
                        productId = "Lola_android_medium_coinPack",
                        type = "baseOfSuperDeal",
                        price = 6.99,
                        coins = 650,
                        savePercent = 15,
                        originalPrice = null,
                        title = "650",
                        subTitle = null,
                        label = null,
                        timer = null
                    ),
                    ShopPackage(
                        productId = "Lola_android_small_coinPack",
                        type = "base",
                        price = 3.99,
                        coins = 300,
                        savePercent = null,
                        originalPrice = null,
                        title = "300",
                        subTitle = null,
                        label = null,
                        timer = null
                    ),
                    ShopPackage(
                        productId = "Lola_android_limited_coinPack",
                        type = "timerOffer",
                        price = 10.99,
                        coins = 1200,
                        savePercent = 30,
                        originalPrice = 15.99,
                        title = "1200",
                        subTitle = null,
                        label = "+30% Coins",
                        timer = 2700
                    ),
                    ShopPackage(
                        productId = "Lola_android_favorite_coinPack",
                        type = "offer",
                        price = 10.99,
                        coins = 1050,
                        savePercent = 20,
                        originalPrice = null,
                        title = "1050",
                        subTitle = null,
                        label = "For You",
                        timer = null
                    ),
                    ShopPackage(
                        productId = "Lola_android_popular_coinPack",
                        type = "offer",
                        price = 24.99,
                        coins = 2550,
                        savePercent = 25,
                        originalPrice = null,
                        title = "2550",
                        subTitle = null,
                        label = "Popular",
                        timer = null
                    ),
                    ShopPackage(
                        productId = "Lola_android_big_coinPack",
                        type = "base",
                        price = 64.99,
                        coins = 7050,
                        savePercent = 30,
                        originalPrice = null,
                        title = "7050",
                        subTitle = null,
                        label = null,
                        timer = null
                    ),
                    ShopPackage(
                        productId = "Lola_android_large_coinPack",
                        type = "base",
                        price = 94.99,
                        coins = 11000,
                        savePercent = 35,
                        originalPrice = null,
                        title = "11000",
                        subTitle = null,
                        label = null,
                        timer = null
                    ),
                    ShopPackage(
                        productId = "Lola_android_advanced_coinPack",
                        type = "offer",
                        price = 164.99,
                        coins = 21000,
                        savePercent = 40,
                        originalPrice = null,
                        title = "21000",
                        subTitle = null,
                        label = "Best",
                        timer = null
                    )

                )
            ),

            ShopConfiguration(
                brandId = 2,
                os = "android",
                level = 2,
                placement = "miniShop",
                products = listOf(
                    ShopPackage(
                        productId = "Lola_android_double_coinPack",
                        type = "superDeal",
                        price = 6.99,
                        coins = 1300,
                        savePercent = null,
                        originalPrice = 27.99,
                        title = "650x2",
                        subTitle = null,
                        label = "Get 1 Free",
                        timer = null
                    ),
                    ShopPackage(
                        productId = "Lola_android_small_coinPack",
                        type = "base",
                        price = 3.99,
                        coins = 300,
                        savePercent = null,
                        originalPrice = null,
                        title = "300",
                        subTitle = null,
                        label = null,
                        timer = null
                    ),
                    ShopPackage(
                        productId = "Lola_android_medium_coinPack",
                        type = "baseOfSuperDeal",
                        price = 6.99,
                        coins = 650,
                        savePercent = 15,
                        originalPrice = null,
                        title = "650",
                        subTitle = null,
                        label = null,
                        timer = null
                    ),

                    ShopPackage(
                        productId = "Lola_android_favorite_coinPack",
                        type = "offer",
                        price = 10.99,
                        coins = 1050,
                        savePercent = 20,
                        originalPrice = null,
                        title = "1050",
                        subTitle = null,
                        label = "For You",
                        timer = null
                    ),
                    ShopPackage(
                        productId = "Lola_android_popular_coinPack",
                        type = "offer",
                        price = 24.99,
                        coins = 2550,
                        savePercent = 25,
                        originalPrice = null,
                        title = "2550",
                        subTitle = null,
                        label = "Popular",
                        timer = null
                    ),
                    ShopPackage(
                        productId = "Lola_android_big_coinPack",
                        type = "base",
                        price = 64.99,
                        coins = 7050,
                        savePercent = 30,
                        originalPrice = null,
                        title = "7050",
                        subTitle = null,
                        label = null,
                        timer = null
                    ),

                    ShopPackage(
                        productId = "Lola_android_large_coinPack",
                        type = "offer",
                        price = 94.99,
                        coins = 11000,
                        savePercent = 35,
                        originalPrice = null,
                        title = "11000",
                        subTitle = null,
                        label = "Best",
                        timer = null
                    )

                )
            ),

            ShopConfiguration(
                brandId = 2,
                os = "android",
                level = 2,
                placement = "lowBalanceOffer",
                products = listOf(
                    ShopPackage(
                        productId = "Lola_android_favorite_coinPack",
                        type = "base",
                        price = 10.99,
                        coins = 1050,
                        savePercent = null,
                        originalPrice = null,
                        title = "1050",
                        subTitle = null,
                        label = null,
                        timer = 60
                    )

                )
            ),

            ShopConfiguration(
                brandId = 2,
                os = "android",
                level = 3,
                placement = "fullShop",
                products = listOf(
                    ShopPackage(
                        productId = "lola_android_recommended_coinPack",
                        type = "superDeal",
                        price = 12.99,
                        coins = 2550,
                        savePercent = null,
                        originalPrice = 33.99,
                        title = "2550",
                        subTitle = null,
                        label = "62% OFF",
                        timer = null
                    ),
                    ShopPackage(
                        productId = "lola_android_popular_coinPack",
                        type = "offer",
                        price = 24.99,
                        coins = 2550,
                        savePercent = 25,
                        originalPrice = null,
                        title = "2550",
                        subTitle = null,
                        label = "Popular",
                        timer = null
                    ),
                    ShopPackage(
                        productId = "lola_android_small_coinPack",
                        type = "base",
                        price = 3.99,
                        coins = 300,
                        savePercent = null,
                        originalPrice = null,
                        title = "300",
                        subTitle = null,
                        label = null,
                        timer = null
                    ),
                    ShopPackage(
                        productId = "lola_android_medium_coinPack",
                        type = "base",
                        price = 6.99,
                        coins = 650,
                        savePercent = 15,
                        originalPrice = null,
                        title = "650",
                        subTitle = null,
                        label = null,
                        timer = null
                    ),
                    ShopPackage(
                        productId = "lola_android_limited_coinPack",
                        type = "timerOffer",
                        price = 10.99,
                        coins = 1200,
                        savePercent = 30,
                        originalPrice = 15.99,
                        title = "1200",
                        subTitle = null,
                        label = "+30% Coins",
                        timer = 2700
                    ),
                    ShopPackage(
                        productId = "lola_android_favorite_coinPack",
                        type = "offer",
                        price = 10.99,
                        coins = 1050,
                        savePercent = 20,
                        originalPrice = null,
                        title = "1050",
                        subTitle = null,
                        label = "For You",
                        timer = null
                    ),
                    ShopPackage(
                        productId = "lola_android_big_coinPack",
                        type = "base",
                        price = 64.99,
                        coins = 7050,
                        savePercent = 30,
                        originalPrice = null,
                        title = "7050",
                        subTitle = null,
                        label = null,
                        timer = null
                    ),
                    ShopPackage(
                        productId = "lola_android_large_coinPack",
                        type = "base",
                        price = 94.99,
                        coins = 11000,
                        savePercent = 35,
                        originalPrice = null,
                        title = "11000",
                        subTitle = null,
                        label = null,
                        timer = null
                    ),
                    ShopPackage(
                        productId = "lola_android_advanced_coinPack",
                        type = "offer",
                        price = 164.99,
                        coins = 21000,
                        savePercent = 40,
                        originalPrice = null,
                        title = "21000",
                        subTitle = null,
                        label = "Best",
                        timer = null
                    )

                )
            ),

            ShopConfiguration(
                brandId = 2,
                os = "android",
                level = 3,
                placement = "miniShop",
                products = listOf(
                    ShopPackage(
                        productId = "lola_android_recommended_coinPack",
                        type = "superDeal",
                        price = 12.99,
                        coins = 2550,
                        savePercent = null,
                        originalPrice = 33.99,
                        title = "2550",
                        subTitle = null,
                        label = "62% OFF",
                        timer = null
                    ),
                    ShopPackage(
                        productId = "lola_android_limited_coinPack",
                        type = "timerOffer",
                        price = 10.99,
                        coins = 1200,
                        savePercent = 30,
                        originalPrice = 15.99,
                        title = "1200",
                        subTitle = null,
                        label = "+30% Coins",
                        timer = 2700
                    ),
                    ShopPackage(
                        productId = "lola_android_small_coinPack",
                        type = "base",
                        price = 3.99,
                        coins = 300,
                        savePercent = null,
                        originalPrice = null,
                        title = "300",
                        subTitle = null,
                        label = null,
                        timer = null
                    ),
                    ShopPackage(
                        productId = "lola_android_medium_coinPack",
                        type = "base",
                        price = 6.99,
                        coins = 650,
                        savePercent = 15,
                        originalPrice = null,
                        title = "650",
                        subTitle = null,
                        label = null,
                        timer = null
                    ),
                    ShopPackage(
                        productId = "lola_android_favorite_coinPack",
                        type = "offer",
                        price = 10.99,
                        coins = 1050,
                        savePercent = 20,
                        originalPrice = null,
                        title = "1050",
                        subTitle = null,
                        label = "For You",
                        timer = null
                    ),
                    ShopPackage(
                        productId = "lola_android_popular_coinPack",
                        type = "offer",
                        price = 24.99,
                        coins = 2550,
                        savePercent = 25,
                        originalPrice = null,
                        title = "2550",
                        subTitle = null,
                        label = "Popular",
                        timer = null
                    ),
                    ShopPackage(
                        productId = "lola_android_big_coinPack",
                        type = "base",
                        price = 64.99,
                        coins = 7050,
                        savePercent = 30,
                        originalPrice = null,
                        title = "7050",
                        subTitle = null,
                        label = null,
                        timer = null
                    ),
                    ShopPackage(
                        productId = "lola_android_large_coinPack",
                        type = "offer",
                        price = 94.99,
                        coins = 11000,
                        savePercent = 35,
                        originalPrice = null,
                        title = "11000",
                        subTitle = null,
                        label = "Best",
                        timer = null
                    )

                )
            ),

            ShopConfiguration(
                brandId = 2,
                os = "android",
                level = 3,
                placement = "lowBalanceOffer",
                products = listOf(
                    ShopPackage(
                        productId = "lola_android_favorite_coinPack",
                        type = "base",
                        price = 10.99,
                        coins = 1050,
                        savePercent = null,
                        originalPrice = null,
                        title = "1050",
                        subTitle = null,
                        label = null,
                        timer = 60
                    )
                )
            ),

            ShopConfiguration(
                brandId = 2,
                os = "android",
                level = 4,
                placement = "fullShop",
                products = listOf(
                    ShopPackage(
                        productId = "lola_android_extrabig_coinPack",
                        type = "superDeal",
                        price = 64.99,
                        coins = 7750,
                        savePercent = 37,
                        originalPrice = 89.00,
                        title = "7750",
                        subTitle = null,
                        label = "37% OFF",
                        timer = null
                    ),
                    ShopPackage(
                        productId = "lola_android_big_coinPack",
                        type = "baseOfSuperDeal",
                        price = 64.99,
                        coins = 7050,
                        savePercent = 30,
                        originalPrice = null,
                        title = "7050",
                        subTitle = null,
                        label = null,
                        timer = null
                    ),
                    ShopPackage(
                        productId = "lola_android_popular_coinPack",
                        type = "offer",
                        price = 24.99,
                        coins = 2550,
                        savePercent = 25,
                        originalPrice = null,
                        title = "2550",
                        subTitle = null,
                        label = "Popular",
                        timer = null
                    ),
                    ShopPackage(
                        productId = "lola_android_small_coinPack",
                        type = "base",
                        price = 3.99,
                        coins = 300,
                        savePercent = null,
                        originalPrice = null,
                        title = "300",
                        subTitle = null,
                        label = null,
                        timer = null
                    ),
                    ShopPackage(
                        productId = "lola_android_medium_coinPack",
                        type = "base",
                        price = 6.99,
                        coins = 650,
                        savePercent = 15,
                        originalPrice = null,
                        title = "650",
                        subTitle = null,
                        label = null,
                        timer = null
                    ),
                    ShopPackage(
                        productId = "lola_android_limited_coinPack",
                        type = "timerOffer",
                        price = 10.99,
                        coins = 1200,
                        savePercent = 30,
                        originalPrice = 15.99,
                        title = "1200",
                        subTitle = null,
                        label = "+30% Coins",
                        timer = 2700
                    ),
                    ShopPackage(
                        productId = "lola_android_favorite_coinPack",
                        type = "offer",
                        price = 10.99,
                        coins = 1050,
                        savePercent = 20,
                        originalPrice = null,
                        title = "1050",
                        subTitle = null,
                        label = "For You",
                        timer = null
                    ),
                    ShopPackage(
                        productId = "lola_android_large_coinPack",
                        type = "base",
                        price = 94.99,
                        coins = 11000,
                        savePercent = 35,
                        originalPrice = null,
                        title = "11000",
                        subTitle = null,
                        label = null,
                        timer = null
                    ),

                    ShopPackage(
                        productId = "lola_android_advanced_coinPack",
                        type = "offer",
                        price = 164.99,
                        coins = 21000,
                        savePercent = 40,
                        originalPrice = null,
                        title = "21000",
                        subTitle = null,
                        label = "Best",
                        timer = null
                    )

                )
            ),

            ShopConfiguration(
                brandId = 2,
                os = "android",
                level = 4,
                placement = "miniShop",
                products = listOf(
                    ShopPackage(
                        productId = "lola_android_extrabig_coinPack",
                        type = "superDeal",
                        price = 64.99,
                        coins = 7750,
                        savePercent = 37,
                        originalPrice = 89.00,
                        title = "7750",
                        subTitle = null,
                        label = "37% OFF",
                        timer = null
                    ),
                    ShopPackage(
                        productId = "lola_android_big_coinPack",
                        type = "baseOfSuperDeal",
                        price = 64.99,
                        coins = 7050,
                        savePercent = 30,
                        originalPrice = null,
                        title = "7050",
                        subTitle = null,
                        label = null,
                        timer = null
                    ),
                    ShopPackage(
                        productId = "lola_android_limited_coinPack",
                        type = "timerOffer",
                        price = 10.99,
                        coins = 1200,
                        savePercent = 30,
                        originalPrice = 15.99,
                        title = "1200",
                        subTitle = null,
                        label = "+30% Coins",
                        timer = 2700
                    ),
                    ShopPackage(
                        productId = "lola_android_small_coinPack",
                        type = "base",
                        price = 3.99,
                        coins = 300,
                        savePercent = null,
                        originalPrice = null,
                        title = "300",
                        subTitle = null,
                        label = null,
                        timer = null
                    ),
                    ShopPackage(
                        productId = "lola_android_medium_coinPack",
                        type = "base",
                        price = 6.99,
                        coins = 650,
                        savePercent = 15,
                        originalPrice = null,
                        title = "650",
                        subTitle = null,
                        label = null,
                        timer = null
                    ),
                    ShopPackage(
                        productId = "lola_android_favorite_coinPack",
                        type = "offer",
                        price = 10.99,
                        coins = 1050,
                        savePercent = 20,
                        originalPrice = null,
                        title = "1050",
                        subTitle = null,
                        label = "For You",
                        timer = null
                    ),
                    ShopPackage(
                        productId = "lola_android_popular_coinPack",
                        type = "offer",
                        price = 24.99,
                        coins = 2550,
                        savePercent = 25,
                        originalPrice = null,
                        title = "2550",
                        subTitle = null,
                        label = "Popular",
                        timer = null
                    ),
                    ShopPackage(
                        productId = "lola_android_large_coinPack",
                        type = "base",
                        price = 94.99,
                        coins = 11000,
                        savePercent = 35,
                        originalPrice = null,
                        title = "11000",
                        subTitle = null,
                        label = null,
                        timer = null
                    )

                )
            ),

            ShopConfiguration(
                brandId = 2,
                os = "android",
                level = 5,
                placement = "fullShop",
                products = listOf(
                    ShopPackage(
                        productId = "lola_android_extralarge_coinPack",
                        type = "superDeal",
                        price = 94.99,
                        coins = 12100,
                        savePercent = 41,
                        originalPrice = 133.99,
                        title = "12100",
                        subTitle = null,
                        label = "41% OFF",
                        timer = null
                    ),
                    ShopPackage(
                        productId = "lola_android_large_coinPack",
                        type = "baseOfSuperDeal",
                        price = 94.99,
                        coins = 11000,
                        savePercent = 35,
                        originalPrice = null,
                        title = "11000",
                        subTitle = null,
                        label = null,
                        timer = null
                    ),
                    ShopPackage(
                        productId = "lola_android_small_coinPack",
                        type = "base",
                        price = 3.99,
                        coins = 300,
                        savePercent = null,
                        originalPrice = null,
                        title = "300",
                        subTitle = null,
                        label = null,
                        timer = null
                    ),
                    ShopPackage(
                        productId = "lola_android_medium_coinPack",
                        type = "base",
                        price = 6.99,
                        coins = 650,
                        savePercent = 15,
                        originalPrice = null,
                        title = "650",
                        subTitle = null,
                        label = null,
                        timer = null
                    ),
                    ShopPackage(
                        productId = "lola_android_limited_coinPack",
                        type = "timerOffer",
                        price = 10.99,
                        coins = 1200,
                        savePercent = 30,
                        originalPrice = 15.99,
                        title = "1200",
                        subTitle = null,
                        label = "+30% Coins",
                        timer = 2700
                    ),
                    ShopPackage(
                        productId = "lola_android_favorite_coinPack",
                        type = "offer",
                        price = 10.99,
                        coins = 1050,
                        savePercent = 20,
                        originalPrice = null,
                        title = "1050",
                        subTitle = null,
                        label = "For You",
                        timer = null
                    ),
                    ShopPackage(
                        productId = "lola_android_popular_coinPack",
                        type = "offer",
                        price = 24.99,
                        coins = 2550,
                        savePercent = 25,
                        originalPrice = null,
                        title = "2550",
                        subTitle = null,
                        label = "Popular",
                        timer = null
                    ),
                    ShopPackage(
                        productId = "lola_android_big_coinPack",
                        type = "base",
                        price = 64.99,
                        coins = 7050,
                        savePercent = 30,
                        originalPrice = null,
                        title = "7050",
                        subTitle = null,
                        label = null,
                        timer = null
                    ),
                    ShopPackage(
                        productId = "lola_android_advanced_coinPack",
                        type = "offer",
                        price = 164.99,
                        coins = 21000,
                        savePercent = 40,
                        originalPrice = null,
                        title = "21000",
                        subTitle = null,
                        label = "Best",
                        timer = null
                    )

                )
            ),

            ShopConfiguration(
                brandId = 2,
                os = "android",
                level = 5,
                placement = "miniShop",
                products = listOf(
                    ShopPackage(
                        productId = "lola_android_extralarge_coinPack",
                        type = "superDeal",
                        price = 94.99,
                        coins = 12100,
                        savePercent = 41,
                        originalPrice = 133.99,
                        title = "12100",
                        subTitle = null,
                        label = "41% OFF",
                        timer = null
                    ),
                    ShopPackage(
                        productId = "lola_android_large_coinPack",
                        type = "baseOfSuperDeal",
                        price = 94.99,
                        coins = 11000,
                        savePercent = 35,
                        originalPrice = null,
                        title = "11000",
                        subTitle = null,
                        label = null,
                        timer = null
                    ),
                    ShopPackage(
                        productId = "lola_android_limited_coinPack",
                        type = "timerOffer",
                        price = 10.99,
                        coins = 1200,
                        savePercent = 30,
                        originalPrice = 15.99,
                        title = "1200",
                        subTitle = null,
                        label = "+30% Coins",
                        timer = 2700
                    ),
                    ShopPackage(
                        productId = "lola_android_small_coinPack",
                        type = "base",
                        price = 3.99,
                        coins = 300,
                        savePercent = null,
                        originalPrice = null,
                        title = "300",
                        subTitle = null,
                        label = null,
                        timer = null
                    ),
                    ShopPackage(
                        productId = "lola_android_medium_coinPack",
                        type = "base",
                        price = 6.99,
                        coins = 650,
                        savePercent = 15,
                        originalPrice = null,
                        title = "650",
                        subTitle = null,
                        label = null,
                        timer = null
                    ),
                    ShopPackage(
                        productId = "lola_android_favorite_coinPack",
                        type = "offer",
                        price = 10.99,
                        coins = 1050,
                        savePercent = 20,
                        originalPrice = null,
                        title = "1050",
                        subTitle = null,
                        label = "For You",
                        timer = null
                    ),
                    ShopPackage(
                        productId = "lola_android_popular_coinPack",
                        type = "offer",
                        price = 24.99,
                        coins = 2550,
                        savePercent = 25,
                        originalPrice = null,
                        title = "2550",
                        subTitle = null,
                        label = "Popular",
                        timer = null
                    ),
                    ShopPackage(
                        productId = "lola_android_big_coinPack",
                        type = "base",
                        price = 64.99,
                        coins = 7050,
                        savePercent = 30,
                        originalPrice = null,
                        title = "7050",
                        subTitle = null,
                        label = null,
                        timer = null
                    ),

                    )
            ),

            ShopConfiguration(
                brandId = 2,
                os = "android",
                level = 6,
                placement = "fullShop",
                products = listOf(
                    ShopPackage(
                        productId = "lola_android_large_coinPack",
                        type = "baseOfSuperDeal",
                        price = 94.99,
                        coins = 11000,
                        savePercent = 35,
                        originalPrice = null,
                        title = "11000",
                        subTitle = null,
                        label = null,
                        timer = null
                    ),
                    ShopPackage(
                        productId = "lola_android_small_coinPack",
                        type = "base",
                        price = 3.99,
                        coins = 300,
                        savePercent = null,
                        originalPrice = null,
                        title = "300",
                        subTitle = null,
                        label = null,
                        timer = null
                    ),
                    ShopPackage(
                        productId = "lola_android_medium_coinPack",
                        type = "base",
                        price = 6.99,
                        coins = 650,
                        savePercent = 15,
                        originalPrice = null,
                        title = "650",
                        subTitle = null,
                        label = null,
                        timer = null
                    ),
                    ShopPackage(
                        productId = "lola_android_limited_coinPack",
                        type = "timerOffer",
                        price = 10.99,
                        coins = 1200,
                        savePercent = 30,
                        originalPrice = 15.99,
                        title = "1200",
                        subTitle = null,
                        label = "+30% Coins",
                        timer = 2700
                    ),
                    ShopPackage(
                        productId = "lola_android_favorite_coinPack",
                        type = "offer",
                        price = 10.99,
                        coins = 1050,
                        savePercent = 20,
                        originalPrice = null,
                        title = "1050",
                        subTitle = null,
                        label = "For You",
                        timer = null
                    ),
                    ShopPackage(
                        productId = "lola_android_popular_coinPack",
                        type = "offer",
                        price = 24.99,
                        coins = 2550,
                        savePercent = 25,
                        originalPrice = null,
                        title = "2550",
                        subTitle = null,
                        label = "Popular",
                        timer = null
                    ),
                    ShopPackage(
                        productId = "lola_android_big_coinPack",
                        type = "base",
                        price = 64.99,
                        coins = 7050,
                        savePercent = 30,
                        originalPrice = null,
                        title = "7050",
                        subTitle = null,
                        label = null,
                        timer = null
                    ),

                    ShopPackage(
                        productId = "lola_android_advanced_coinPack",
                        type = "offer",
                        price = 164.99,
                        coins = 21000,
                        savePercent = 40,
                        originalPrice = null,
                        title = "21000",
                        subTitle = null,
                        label = "Best",
                        timer = null
                    )

                )
            ),

            ShopConfiguration(
                brandId = 2,
                os = "android",
                level = 6,
                placement = "miniShop",
                products = listOf(
                    ShopPackage(
                        productId = "lola_android_large_coinPack",
                        type = "baseOfSuperDeal",
                        price = 94.99,
                        coins = 11000,
                        savePercent = 35,
                        originalPrice = null,
                        title = "11000",
                        subTitle = null,
                        label = null,
                        timer = null
                    ),
                    ShopPackage(
                        productId = "lola_android_limited_coinPack",
                        type = "timerOffer",
                        price = 10.99,
                        coins = 1200,
                        savePercent = 30,
                        originalPrice = 15.99,
                        title = "1200",
                        subTitle = null,
                        label = "+30% Coins",
                        timer = 2700
                    ),
                    ShopPackage(
                        productId = "lola_android_small_coinPack",
                        type = "base",
                        price = 3.99,
                        coins = 300,
                        savePercent = null,
                        originalPrice = null,
                        title = "300",
                        subTitle = null,
                        label = null,
                        timer = null
                    ),
                    ShopPackage(
                        productId = "lola_android_medium_coinPack",
                        type = "base",
                        price = 6.99,
                        coins = 650,
                        savePercent = 15,
                        originalPrice = null,
                        title = "650",
                        subTitle = null,
                        label = null,
                        timer = null
                    ),
                    ShopPackage(
                        productId = "lola_android_favorite_coinPack",
                        type = "offer",
                        price = 10.99,
                        coins = 1050,
                        savePercent = 20,
                        originalPrice = null,
                        title = "1050",
                        subTitle = null,
                        label = "For You",
                        timer = null
                    ),
                    ShopPackage(
                        productId = "lola_android_popular_coinPack",
                        type = "offer",
                        price = 24.99,
                        coins = 2550,
                        savePercent = 25,
                        originalPrice = null,
                        title = "2550",
                        subTitle = null,
                        label = "Popular",
                        timer = null
                    ),
                    ShopPackage(
                        productId = "lola_android_big_coinPack",
                        type = "base",
                        price = 64.99,
                        coins = 7050,
                        savePercent = 30,
                        originalPrice = null,
                        title = "7050",
                        subTitle = null,
                        label = null,
                        timer = null
                    ),
                )
            )
        )
    }

    /**
     * Builds a package that is not part of any list returned by getShops. Code that walks getShops
     * will never see it, and it has to be added wherever it is meant to appear.
     */
    fun createMegaPack(): ShopPackage {
        // A new ShopPackage is constructed on every call, so callers never share an instance
        // through this function and two calls give two separate objects.
        return   ShopPackage(
            productId = "Lola_android_double_coinPack",
            type = "MegaPack",
            price = 6.99,
            coins = 1300,
            savePercent = null,
            originalPrice = null,
            title = "650x2 Coins",
            subTitle = null,
            label = "Get 1 Free",
            timer = null
        )
    }

}
