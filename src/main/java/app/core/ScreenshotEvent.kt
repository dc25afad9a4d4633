/*
 * Records a screenshot occurrence as a timestamp plus a source label. Equality and hashing cover
 * both fields.
 */
package app.core

class ScreenshotEvent(
    val timestamp: Long = SystemDateProvider().epochMillis(),
    val eventSource: String = "system"
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ScreenshotEvent) {
            return false
        }
        if (timestamp != other.timestamp) {
            return false
        }
        if (eventSource != other.eventSource) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return (timestamp.hashCode() * 31) + eventSource.hashCode()
    }

    override fun toString(): String {
        return "ScreenshotEvent(timestamp=" + timestamp + ", eventSource=" + eventSource + ")"
    }
}
