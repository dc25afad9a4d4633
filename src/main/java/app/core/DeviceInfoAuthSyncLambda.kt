package app.core

import kotlin.coroutines.cancellation.CancellationException

// region Operations
/**
 * Syncs device info after an auth result is delivered.
 * Failure semantics: logs errors and continues.
 */
private suspend fun DeviceInfoService.syncDeviceInfoAfterAuth() {
	// Catches any Throwable except cancellation, so a failure is only logged and never reaches the caller.
	try {
		syncDeviceInfo().also { result ->
			logger.i { "Device info sync on auth result: $result" }
		}
	} catch (error: CancellationException) {
		throw error
	} catch (error: Throwable) {
		logger.e(error) { "Device info sync on auth failed" }
	}
}
// endregion
