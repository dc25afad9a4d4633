/*
 * Holds a mutable fetch timeout and minimum fetch interval, and bases equality, hashing and text
 * on those two Durations alone.
 */
package app.core

import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.seconds

class RemoteConfigSettings(
    var fetchTimeout: Duration = defaultFetchTimeout(),
    var minimumFetchInterval: Duration = defaultMinimumFetchInterval(),
) {
    override fun equals(other: Any?): Boolean {
        // The same reference short-circuits before fields are compared, and anything that is not a
        // RemoteConfigSettings, including null, is unequal.
        if (this === other) return true

        if (other !is RemoteConfigSettings) return false

        if (fetchTimeout != other.fetchTimeout) {
            return false
        }
        if (minimumFetchInterval != other.minimumFetchInterval) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = fetchTimeout.hashCode()
        // Standard 31-multiplier combination, so settings that are equal by the checks above hash
        // the same.
        result = 31 * result + minimumFetchInterval.hashCode()
        return result
    }

    override fun toString(): String {
        // Durations print in kotlin.time form, so the defaults show as 1m and 12h.
        return "FirebaseRemoteConfigSettings(" +
            "fetchTimeout=$fetchTimeout, " +
            "minimumFetchInterval=$minimumFetchInterval)"
    }
}

/** Firebase Remote Config's own default: a fetch gives up after 60 seconds. */
internal fun defaultFetchTimeout(): Duration = 60.seconds

/** Firebase Remote Config's own default: fetched values are reused for 12 hours. */
internal fun defaultMinimumFetchInterval(): Duration = 12.hours
