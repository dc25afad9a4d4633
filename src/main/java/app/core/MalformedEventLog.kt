/*
 * Buffers malformed events and a capped set of error logs, then turns whatever is pending into one
 * JSON report. Each report clears only the entries it serialized, so entries added meanwhile wait
 * for the next report.
 */
package app.core

import java.util.Collections

/**
 * Collects malformed events and the most recent error logs for reporting.
 */
class MalformedEventLog {

    private var malformedEvents: MutableList<String>? = null
    private var errorLogs: MutableSet<String> = Collections.synchronizedSet(mutableSetOf())

    fun addErrorLog(log: String) {
        errorLogs.add(log)
        // Duplicates are not stored again; past ten distinct logs the oldest-inserted is evicted,
        // e.g. an eleventh log drops the first.
        while (errorLogs.size > 10) {
            errorLogs.remove(errorLogs.first())
        }
    }

    fun addMalformedEvent(event: String) {
        // The list is created on the first event, so hasPendingData and buildReport treat null as
        // empty.
        if (malformedEvents == null) malformedEvents = Collections.synchronizedList(mutableListOf())
        malformedEvents?.add(event)
    }

    fun buildReport(): String? {
        if (!hasPendingData()) return null
        val map = mutableMapOf<String, Any>()
        // The list is copied under its own lock to get a stable snapshot.
        val events = malformedEvents?.let { synchronized(it) { it.toList() } }.orEmpty()
        if (events.isNotEmpty()) map["malformed_events"] = events
        val logs = synchronized(errorLogs) { errorLogs.toList() }
        if (logs.isNotEmpty()) {
            map["error_logs"] = logs
        }

        val jsonStr = JsonConverter.mapToJsonObject(map).toString()

        // Removing the serialized entries after serializing reports each entry once; with nothing
        // pending the method returns null.
        malformedEvents?.let { synchronized(it) { it.subList(0, minOf(events.size, it.size)).clear() } }
        // Removes only the snapshotted logs, keeping any added after the copy.
        errorLogs.removeAll(logs)

        return jsonStr
    }

    fun hasPendingData(): Boolean {
        return malformedEvents?.isNotEmpty() == true || errorLogs.isNotEmpty()
    }

    companion object
}
