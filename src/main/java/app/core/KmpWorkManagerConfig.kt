/*
 * Holds work manager settings, copying each constructor argument into a read-only property and
 * defining value equality by hand. Equality, hashing and toString all cover the same six fields in
 * the same order, so two configs with equal fields act as one in sets and maps. Unlike a data
 * class, it has no copy or componentN functions.
 */
package app.core

/**
 * The defaults are INFO logging, no logger, hook or title, 50,000,000 bytes of free disk space and
 * a 5 percent battery level.
 */
class KmpWorkManagerConfig(
    logLevel: WorkManagerLogLevels.LogLevelCompanion = WorkManagerLogLevels.LogLevelCompanion.INFO,
    customLogger: KmpLogger? = null,
    minFreeDiskSpaceBytes: Long = 50_000_000L,
    androidForegroundNotificationTitle: String? = null,
    telemetryHook: TelemetryHook? = null,
    minBatteryLevelPercent: Int = 5
) {
    val logLevel: WorkManagerLogLevels.LogLevelCompanion = logLevel

    // The custom logger passed by the caller, or null when none was given.
    val customLogger: KmpLogger? = customLogger
    val minFreeDiskSpaceBytes: Long = minFreeDiskSpaceBytes
    val androidForegroundNotificationTitle: String? = androidForegroundNotificationTitle
    val telemetryHook: TelemetryHook? = telemetryHook
    val minBatteryLevelPercent: Int = minBatteryLevelPercent

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KmpWorkManagerConfig) return false

        if (logLevel != other.logLevel) return false
        // The logger is compared with its own equals, so distinct logger instances may differ.
        if (customLogger != other.customLogger) return false
        if (minFreeDiskSpaceBytes != other.minFreeDiskSpaceBytes) return false
        if (androidForegroundNotificationTitle != other.androidForegroundNotificationTitle) return false
        if (telemetryHook != other.telemetryHook) return false
        if (minBatteryLevelPercent != other.minBatteryLevelPercent) return false

        return true
    }

    /**
     * Fields are hashed in the same order equals compares them, using the 31 multiplier; each
     * nullable field adds 0 when unset, so equal configs always hash alike.
     */
    override fun hashCode(): Int {
        var result = logLevel.hashCode()
        // Contributes 0 when no logger is set, matching equals.
        result = 31 * result + (customLogger?.hashCode() ?: 0)
        result = 31 * result + minFreeDiskSpaceBytes.hashCode()
        result = 31 * result + (androidForegroundNotificationTitle?.hashCode() ?: 0)
        result = 31 * result + (telemetryHook?.hashCode() ?: 0)
        result = 31 * result + minBatteryLevelPercent.hashCode()
        return result
    }

    override fun toString(): String {
        return "KmpWorkManagerConfig(logLevel=$logLevel, customLogger=$customLogger, minFreeDiskSpaceBytes=$minFreeDiskSpaceBytes, androidForegroundNotificationTitle=$androidForegroundNotificationTitle, telemetryHook=$telemetryHook, minBatteryLevelPercent=$minBatteryLevelPercent)"
    }
}
