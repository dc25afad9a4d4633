/*
 * Builds a DeviceInfoRequest from sixteen string values, passing each one through unchanged except
 * the app version, which parseVersionCode turns into a single Long.
 */
package app.core

object ContextFactory {
    /**
     * Creates device info from the given device and app values
     */
    fun createConfig(
        osName: String,
        packageName: String,
        deviceBrand: String,
        appVersionString: String,
        osVersion: String,
        osApiLevel: String,
        osLanguage: String,
        appLanguage: String,
        deviceId: String,
        timezone: String,
        deviceModel: String,
        mobileOperator: String,
        advertiserId: String,
        attributionData: String,
        pushToken: String,
        firebaseConfig: String
    ): DeviceInfoRequest {
        return DeviceInfoRequest(
            osName = osName,
            packageName = packageName,
            deviceBrand = deviceBrand,
            appVersion = parseVersionCode(appVersionString),
            osVersion = osVersion,
            osApiLevel = osApiLevel,
            osLanguage = osLanguage,
            appLanguage = appLanguage,
            deviceId = deviceId,
            timezone = timezone,
            deviceModel = deviceModel,
            mobileOperator = mobileOperator,
            advertiserId = advertiserId,
            attributionData = attributionData,
            pushToken = pushToken,
            firebaseConfig = firebaseConfig
        )
    }

    // Packs three version parts, each padded to four digits, into one number.
    fun parseVersionCode(versionString: String): Long {
        // Extra parts are dropped and missing ones become "0", so "1.2" gives 0001 0002 0000,
        // which is 100020000, and "2.10.3" gives 200100003. A non-numeric part becomes 0000. A
        // part like "-1" pads to "00-1" and makes the whole result 0. So does any joined string
        // too long for a Long.
        return versionString.split(".")
            .take(3)
            .plus(List(maxOf(0, 3 - versionString.split(".").size)) { "0" })
            .map { it.toIntOrNull()?.toString()?.padStart(4, '0') ?: "0000" }
            .joinToString("")
            .toLongOrNull() ?: 0
    }
}
