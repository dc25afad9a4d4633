package app.core

import ai.lola.app.feature.coinshop.data.contract.model.ShopFlagsState
import arrow.core.Option
import kotlinx.coroutines.flow.StateFlow

/** The backend's super-deal flags, none until loaded. Implemented by [ShopConfigManager]. */
interface ShopFlagsRepository {
    val state: StateFlow<Option<ShopFlagsState>>

    suspend fun fetchFlags()
}
