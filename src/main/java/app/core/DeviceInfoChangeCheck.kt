/*
 * Reads the stored device info, then stores payload, and returns whether the value read differs
 * from previous, logging the outcome at debug level.
 */
package app.core

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

private suspend fun DeviceInfoService.hasDeviceInfoChanged(
	context: CoroutineContext,
	previous: String,
	payload: String
): Boolean = coroutineScope {
	val fetchDeviceInfoDeferred = async(context) { fetchDeviceInfo() }
	// Waiting on the fetch first ensures the read sees the value from before this write.
	val sendDeviceInfoDeferred = async(context) { fetchDeviceInfoDeferred.await(); sendDeviceInfo(payload) }
	val results = awaitAll(fetchDeviceInfoDeferred, sendDeviceInfoDeferred)
	val currentPayload = results[0] as String?
	previous != currentPayload
}.also { changed ->
	logger.d { "Device info changed: $changed" }
}
