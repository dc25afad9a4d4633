/*
 * Registers a Koin factory that creates a new ShopStatePersistence on each request, resolvable
 * under its own type and as PendingPurchasePersistence.
 */
package app.core

import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.dsl.bind
import org.koin.dsl.module

val shopStatePersistenceModule = module {
    defineShopStatePersistence(this)
}

private fun defineShopStatePersistence(module: Module) {
    module.factory<ShopStatePersistence> { ShopStatePersistenceFactory().create(this, it) }
        .onOptions()
        .bind(PendingPurchasePersistence::class)
}
