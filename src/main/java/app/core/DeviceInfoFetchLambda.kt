/*
 * Reads the raw device info string, possibly null, from deviceInfoStorage.
 */
package app.core

internal suspend fun DeviceInfoService.fetchDeviceInfo(): String? =
	deviceInfoStorage.getDeviceInfo()
