/*
 * Marks the offer state as loading, runs repository initialization, then shows ready or error
 * depending on whether initialization reported success.
 */
package app.core

class InitializeAndSyncLambda(
    private val repository: CoinShopRepository2
) {
    suspend operator fun invoke() {
        repository.offerState.startLoading()
        val isInitialized = repository.initialize()
        
        if (isInitialized) {
            repository.offerState.showReady()
        } else {
            repository.offerState.showError()
        }
    }
}
