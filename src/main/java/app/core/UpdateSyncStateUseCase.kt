package app.core

/**
 * Stores the level shown while the low-balance progression holds (currentLevel), so it stays
 * once the user has spent; the stored level only rises.
 */
class UpdateSyncStateUseCase(
    private val repository: ShopLevelRepository
) {
    suspend fun execute(isSyncProfile: Boolean) {
        val level = repository.currentLevel.value.getOrNull() ?: return
        val status = repository.coinShopStorage.loadStatus()
        if (level <= status.level) return
        repository.coinShopStorage.updateStatus(status.copy(level = level))
        repository.trackLevelChange(status.level, level, "low_balance_progression")
        // startShopLevelSync pushes the stored level to the profile; this pushes it at once.
        if (isSyncProfile) RemoteShopLevelUpdater(repository).invoke(level)
    }
}
