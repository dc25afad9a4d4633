/*
 * Merges message statuses so that one is replaced only by a higher-ranked one.
 */
package app.core

import java.util.Locale

fun mergeStatus(current: String?, incoming: String): String {
    val currentPriority = priorityOf(current)
    val incomingPriority = priorityOf(incoming)
    return when {
        // Ties keep current. A null current and an unrecognised incoming both rank -1, so incoming
        // is returned.
        currentPriority >= incomingPriority -> current ?: incoming
        else -> incoming
    }
}

fun priorityOf(status: String?): Int {
    // Locale.ROOT makes matching case-insensitive whatever the device locale. Null and unknown
    // values rank -1.
    val normalized = status?.uppercase(Locale.ROOT)
    return when (normalized) {
        "READ" -> {
            4
        }
        "RECEIVED" -> {
            3
        }
        "SENT" -> {
            2
        }
        "SENDING" -> {
            1
        }
        "FAILED" -> {
            0
        }
        else -> {
            -1
        }
    }
}
