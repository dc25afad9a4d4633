/*
 * Koin module that builds GiftShopViewModel from GiftsRepository, GiftShopArgs and
 * PersonalProfileRepository, all resolved from the same container.
 */
package app.core

import ai.lola.app.feature.giftshop.navigation.GiftShopArgs
import org.koin.core.module.Module
import org.koin.dsl.module

val giftShopModule = module {
    declareGiftShopModule()
}

fun Module.declareGiftShopModule() {
    // factory creates a new view model on every lookup instead of sharing one instance.
    factory {
        val chatRepository = get<GiftsRepository>()
        val args = get<GiftShopArgs>()
        val profileRepository = get<PersonalProfileRepository>()
        GiftShopViewModel(chatRepository, args, profileRepository)
    }
}
