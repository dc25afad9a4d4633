package app.core

import kotlin.time.Clock
import org.koin.core.module.Module
import org.koin.dsl.module

/** The device clock behind [DateProvider]. */
object SystemDateProvider : DateProvider {
    override fun epochMillis(): Long = Clock.System.now().toEpochMilliseconds()
}

/**
 * Platform services the shop, the offers and RevenueCat share: the device clock and the store
 * checks made before a purchase ([AndroidPurchaseService]).
 */
object CommonModule {
    val module: Module = module {
        single<DateProvider> { SystemDateProvider }
        single<PlatformService2> { AndroidPurchaseService() }
    }
}

/** [CommonModule.module] under the name the module list reads. */
fun commonModule(): Module = CommonModule.module
