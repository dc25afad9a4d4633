/*
 * Clears a profile's busy status once a given period since it was enabled has passed, either at
 * once or by enqueuing a one-time background job for the time that is left.
 * clearBusyStatusOrSchedule reads the repository's current profile snapshot, computes the deadline
 * and hands off to clearWithDelay or resetBusyStatus.
 */
package app.core

import dev.brewkits.kmpworkmanager.background.domain.Constraints
import kotlin.time.Clock
import kotlin.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class BusyStatusResetter(
    private val scheduler: WorkScheduler,
) : BusyStatusScheduler,
    KoinComponent {
    private val statusRepository: PersonalProfileRepository = get()
    private val logger = TaggedLogger.DEFAULT.withTag(BusyStatusScheduler::class.simpleName.orEmpty())

    override suspend fun clearBusyStatusOrSchedule(delay: Duration) {
        val profile = statusRepository.profileState.value

        logger.d { "Busy Status Enabled At: ${profile.busyStatusEnabledAt}" }

        // Nothing happens when busy status was never enabled. Example: enabled at 10:00 with a
        // 30-minute delay and now 10:10, the 10:30 deadline is still ahead, so a reset is
        // scheduled in 20 minutes.
        profile.busyStatusEnabledAt?.apply {
            // The stored enable time is a local date-time, read in the device's current time zone.
            val profileBusyEnabledAt = toInstant(TimeZone.currentSystemDefault())
            val currentTime = Clock.System.now()
            val profileThreshold = profileBusyEnabledAt.plus(delay)

            // Reset right away once the busy period is over, otherwise schedule it for the remaining time
            if (profileThreshold > currentTime) {
                clearWithDelay(profileThreshold - currentTime)
            } else {
                resetBusyStatus()
            }
        }
    }

    override suspend fun clearWithDelay(delay: Duration) {
        logger.d { "Schedule reset busy status (${delay})" }

        withContext(Dispatchers.IO) {
            // Every call enqueues under the same id and worker name, passes the delay in whole
            // milliseconds and requires network.
            scheduler.enqueue(
                id = "busy-status-reset",
                trigger = DelayPolicy.OneTime(delay.inWholeMilliseconds),
                workerClassName = "RESET_BUSY_STATUS",
                constraints =
                    Constraints(
                        requiresNetwork = true,
                    ),
            )
        }
    }

    suspend fun resetBusyStatus() {
        logger.d { "Reset busy status" }

        // Only the busy fields and the connection mode change; every other profile field comes
        // from the current snapshot.
        val resetState =
            statusRepository.profileState.value.copy(
                busyStatusEnabled = false,
                busyStatusEnabledAt = null,
                connectionMode = LocalChatMode.VIDEO_MODE,
            )

        statusRepository.applyProfileUpdate(resetState)
    }

    companion object
}
