package app.core

import kotlinx.coroutines.flow.Flow

/** The last shop configuration kept on the device. Implemented by [ShopConfigStore]. */
interface ShopConfigDataStore {
    fun observeConfig(): Flow<ShopConfigResponse?>

    suspend fun saveConfig(config: ShopConfigResponse)
}
