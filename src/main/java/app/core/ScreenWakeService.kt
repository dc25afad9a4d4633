/*
 * Keeps the device awake in two ways: it sets FLAG_KEEP_SCREEN_ON on the current activity's window
 * and holds a timed screen-dim wake lock. keepScreenOn and releaseScreenWake work as a pair around
 * the shared wakeLock field. Repeated keepScreenOn calls create only one lock while the field is
 * set, and releasing clears the field so the next call makes a fresh lock. Window changes are
 * posted to the UI thread and are skipped when ActivityProvider has no activity.
 */
package app.core

import android.content.Context
import android.os.PowerManager
import android.view.WindowManager

class ScreenWakeService(
    private val context: Context,
    private val activityProvider: ActivityProvider,
) : ScreenWakeController {

    private val logger = TaggedLogger.DEFAULT.withTag("ScreenWakeService")
    /**
     * Set from acquisition until releaseScreenWake; a lock whose timeout has already passed still
     * stays here.
     */
    private var wakeLock: PowerManager.WakeLock? = null

    override fun keepScreenOn() {
        if (logger.config.minSeverity <= LogSeverity.Debug) {
            logger.log(LogSeverity.Debug, logger.tag, null, "keepScreenOn called")
        }
        val activity = activityProvider.getActivity()
        if (activity != null) {
            // Window flags must be changed on the UI thread, so the change is posted and may run
            // after this method returns.
            activity.runOnUiThread {
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                if (logger.config.minSeverity <= LogSeverity.Debug) {
                    logger.log(LogSeverity.Debug, logger.tag, null, "Added FLAG_KEEP_SCREEN_ON to activity window")
                }
            }
        }
        try {
            val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            if (wakeLock == null) {
                // ACQUIRE_CAUSES_WAKEUP turns the screen on at acquisition, instead of only
                // keeping it from turning off.
                @Suppress("DEPRECATION")
                val lock: PowerManager.WakeLock? = powerManager.newWakeLock(
                    PowerManager.SCREEN_DIM_WAKE_LOCK or PowerManager.ACQUIRE_CAUSES_WAKEUP,
                    "Acme:CallWakeLock",
                )
                wakeLock = lock
                // Released automatically after 10 minutes
                lock?.acquire(10 * 60 * 1000L)
                if (logger.config.minSeverity <= LogSeverity.Debug) {
                    logger.log(LogSeverity.Debug, logger.tag, null, "WakeLock acquired")
                }
            }
        } catch (e: Exception) {
            if (logger.config.minSeverity <= LogSeverity.Error) {
                logger.log(LogSeverity.Error, logger.tag, null, "Failed to acquire WakeLock: ${e.message}")
            }
        }
    }

    override fun releaseScreenWake() {
        if (logger.config.minSeverity <= LogSeverity.Debug) {
            logger.log(LogSeverity.Debug, logger.tag, null, "releaseScreenWake called")
        }
        val activity = activityProvider.getActivity()
        if (activity != null) {
            activity.runOnUiThread {
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                if (logger.config.minSeverity <= LogSeverity.Debug) {
                    logger.log(LogSeverity.Debug, logger.tag, null, "Cleared FLAG_KEEP_SCREEN_ON from activity window")
                }
            }
        }
        try {
            wakeLock?.let {
                // isHeld is checked because a lock past its 10-minute timeout is no longer held,
                // and releasing a lock that is not held throws.
                if (it.isHeld) {
                    it.release()
                    if (logger.config.minSeverity <= LogSeverity.Debug) {
                        logger.log(LogSeverity.Debug, logger.tag, null, "WakeLock released")
                    }
                }
                // Cleared even when the lock was not held, so the next keepScreenOn creates and
                // acquires a new one.
                wakeLock = null
            }
        } catch (e: Exception) {
            if (logger.config.minSeverity <= LogSeverity.Error) {
                logger.log(LogSeverity.Error, logger.tag, null, "Failed to release WakeLock: ${e.message}")
            }
        }
    }
}
