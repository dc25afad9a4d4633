/*
 * Reports completion of the locker flow as one "locker_completed" event carrying the streamer
 * status.
 */
package app.core

import kotlin.collections.mapOf

class LockerAnalytics(private val analytics: EventSender) {

    fun logLockerCompleted(streamerStatus: String) {
        analytics.sendEvent(
            "locker_completed",
            mapOf("streamer_status" to streamerStatus)
        )
    }
}
