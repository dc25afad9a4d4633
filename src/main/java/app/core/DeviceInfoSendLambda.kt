/*
 * Writes the given payload to deviceInfoStorage as the device info.
 */
package app.core

internal suspend fun DeviceInfoService.sendDeviceInfo(payload: String) {
	deviceInfoStorage.setDeviceInfo(payload)
}
