package app.core

import kotlin.time.Duration

class RemoteConfigSettings(
    val fetchTimeout: Duration = defaultFetchTimeout(),
    var minimumFetchInterval: Duration = defaultMinimumFetchInterval(),
) {
    /**
     * Equality covers both settings, matching hashCode below.
     */
    override fun equals(other: Any?): Boolean {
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
        // Since minimumFetchInterval is mutable, changing it alters the hash of an instance
        // already stored in a hash-based collection.
        var result = fetchTimeout.hashCode()
        result = 31 * result + minimumFetchInterval.hashCode()
        return result
    }

    override fun toString(): String {
        return "FirebaseRemoteConfigSettings(" +
            "fetchTimeout=$fetchTimeout, " +
            "minimumFetchInterval=$minimumFetchInterval)"
    }
}
