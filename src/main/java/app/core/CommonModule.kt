package app.core

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Platform services the shop, the offers and RevenueCat share: the device clock and the store
 * checks made before a purchase ([AndroidPurchaseService]).
 */
object CommonModule {
    val module: Module = module {
        single<DateProvider> { SystemClock() }
        single<PlatformService2> { AndroidPurchaseService() }
    }
}

/** [CommonModule.module] under the name the module list reads. */
fun commonModule(): Module = CommonModule.module
