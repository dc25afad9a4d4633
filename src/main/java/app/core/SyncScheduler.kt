package app.core

/**
 * Queues a device-info sync to run in the background (DeviceInfoScheduler).
 */
interface SyncScheduler {
    fun schedule()
}
