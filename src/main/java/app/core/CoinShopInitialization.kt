package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

/**
 * Whether the coin shop has finished its first initialization (CoinShopRepository2.initialize);
 * the get-coins offer waits for it.
 */
interface CoinShopInitialization {
    suspend fun awaitInitialization()

    fun markInitialized()
}

class AppConfigImpl(
    private val coroutineScope: CoroutineScope,
) : CoinShopInitialization {
    private val initialized = MutableStateFlow(false)

    override suspend fun awaitInitialization() {
        initialized.first { it }
    }

    override fun markInitialized() {
        initialized.value = true
    }
}
