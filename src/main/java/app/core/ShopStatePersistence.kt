package app.core

import android.content.Context
import com.google.android.gms.auth.blockstore.Blockstore
import com.google.android.gms.auth.blockstore.BlockstoreClient
import com.google.android.gms.auth.blockstore.RetrieveBytesRequest
import com.google.android.gms.auth.blockstore.StoreBytesData
import kotlinx.coroutines.tasks.await

/**
 * Android implementation of shop state persistence using the Google Play Services Blockstore API.
 *
 * Shop state JSON is stored as UTF-8 bytes under [key], with cloud backup enabled.
 * Failures are logged and never thrown to the caller.
 *
 * @param context Android context (used for BlockstoreClient initialization)
 * @param key Storage key identifying this blob
 */
class ShopStatePersistence(
    private val context: Context,
    val key: String
) : PendingPurchasePersistence {

    private val logger = TaggedLogger.DEFAULT.withTag("AndroidShopStatePersistence")

    // Lazy BlockstoreClient - initialized on first use
    private val blockstoreClient: BlockstoreClient by lazy {
        // Created on first use rather than at construction, so building this object does not reach
        // Play Services.
        Blockstore.getClient(context)
    }

    override suspend fun fetchAll(): String? {
        try {
            logger.debug { "getStateJson: started" }

            // Build retrieve request for our specific key
            val request = RetrieveBytesRequest.Builder()
                .setKeys(listOf(key))
                .build()

            // Execute retrieve
            val result = blockstoreClient.retrieveBytes(request).await()

            // Extract data for our key
            val dataMap = result.blockstoreDataMap
            var data = dataMap[key]?.bytes

            // If specific key not found, try retrieveAll
            if (data == null || data.isEmpty()) {
                logger.debug { "getStateJson: specific key not found, trying retrieveAll" }

                // Runs only when the keyed lookup gave no bytes: it asks for every stored entry
                // and still reads just our key from that map.
                val allRequest = RetrieveBytesRequest.Builder()
                    .setRetrieveAll(true)
                    .build()

                val allResult = blockstoreClient.retrieveBytes(allRequest).await()
                data = allResult.blockstoreDataMap[key]?.bytes
            }

            // An empty blob counts as missing, so an empty string that was stored reads back as
            // null.
            return if (data != null && data.isNotEmpty()) {
                val json = String(data, Charsets.UTF_8)
                logger.debug { "getStateJson: found data, length=${json.length}" }
                json
            } else {
                logger.debug { "getStateJson: no data found" }
                null
            }

        } catch (e: Exception) {
            // Any exception, from either retrieve, turns into null, so a failed read looks the
            // same as no saved state.
            logger.error(e) { "getStateJson: failed" }
            return null
        }
    }

    override suspend fun fetch(json: String) {
        try {
            // The byte count can exceed json.length: "é" is one char but two UTF-8 bytes.
            val data = json.toByteArray(Charsets.UTF_8)
            logger.debug { "saveStateJson: started, size=${data.size} bytes (cloud backup enabled)" }

            // Build store request
            val request = StoreBytesData.Builder()
                .setBytes(data)
                .setKey(key)
                .setShouldBackupToCloud(true)  // always backed up to the cloud
                .build()

            // Execute store
            blockstoreClient.storeBytes(request).await()

            logger.debug { "saveStateJson: completed" }

        } catch (e: Exception) {
            // The caller gets no signal when the store fails.
            logger.error(e) { "saveStateJson: failed" }
            // Failures are only logged
        }
    }
}
