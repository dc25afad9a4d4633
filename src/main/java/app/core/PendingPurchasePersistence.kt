package app.core

/**
 * A JSON blob kept outside the app's DataStore so it outlives a reinstall (Android:
 * [ShopStatePersistence], Block Store). [fetchAll] reads the blob, null when none is stored;
 * [fetch] stores [json] in its place.
 */
interface PendingPurchasePersistence {
    suspend fun fetchAll(): String?

    suspend fun fetch(json: String)

    /** Key of the blob, declared in Koin by the storage that owns it. */
    data class StateKey(val value: String)
}
