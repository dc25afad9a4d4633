/*
 * Persists a user id and device id in a key-value file kept in the configured storage directory.
 * On construction it compares the API keys saved in that file with the configured ones and wipes
 * the stored identity if either differs. `save` and `delete` each write one id, and `load` reads
 * both back.
 */
package app.core

import java.io.File

class IdentityConfigStore(private val configuration: IdentityConfiguration) : ConfigStore {

    companion object

    private val keyValueStore: KeyValueFile

    /**
     * Order matters: the directory must exist before the file is created, and the file must be
     * open before `syncStoredKeys` reads and writes it.
     */
    init {
        val storageDirectory: File = configuration.storageDirectory
        storageDirectory.ensureExists()
        keyValueStore = KeyValueFile(storageDirectory, configuration.fileName, configuration.logger)
        keyValueStore.open()
        syncStoredKeys()
    }

    override fun save(userId: String?) {
        // A null id is stored as an empty string, so this call always overwrites the previous
        // value.
        keyValueStore.put("user_id", userId ?: "")
    }

    override fun delete(deviceId: String?) {
        keyValueStore.put("device_id", deviceId ?: "")
    }

    override fun load(): Identity {
        // Both ids default to null when their key was never written.
        val userId = keyValueStore.get("user_id", null)
        val deviceId = keyValueStore.get("device_id", null)
        return Identity(userId, deviceId)
    }

    /**
     * Check if stored key matches provided key
     */
    private fun isStoredValueCompatible(key: String, providedKey: String?): Boolean {
        // A null configured key is treated as a match, so it never triggers a wipe.
        if (providedKey == null) {
            return true // No provided key to compare
        }
        val storedKey = keyValueStore.get(key, null)
        // A missing stored key also matches, for example on the first run. Configured "B" against
        // stored "A" is a mismatch.
        return storedKey == null || storedKey == providedKey
    }

    /**
     * Migrate/sync stored keys with provided configuration
     */
    private fun syncStoredKeys() {
        val apiKeyCompatible = isStoredValueCompatible("api_key", configuration.apiKey)
        val experimentKeyCompatible = isStoredValueCompatible("experiment_api_key", configuration.experimentApiKey)

        // Both ids are cleared together with the stored keys, so they are not carried over under
        // the new keys.
        if (!apiKeyCompatible || !experimentKeyCompatible) {
            // Delete all identity data when API keys have changed
            keyValueStore.deleteKeys(listOf("user_id", "device_id", "api_key", "experiment_api_key"))
        }

        // Save current keys
        configuration.apiKey?.let { keyValueStore.put("api_key", it) }
        // The keys are written after the wipe, so the next startup compares against the current
        // values.
        configuration.experimentApiKey?.let { keyValueStore.put("experiment_api_key", it) }
    }
}
