/*
 * Mutable notification settings holder; filter always returns null.
 */
package app.core

class NotificationBuilder {
    var name: String = ""
    var title: String = ""
    var params: Map<String, String?> = mapOf()
    val filter: NotificationFilter?
        get() = null

    /**
     * Each instance draws a random start value in 0 until Int.MAX_VALUE.
     */
    var maxCount: Int = kotlin.random.Random.Default.nextInt(0, Int.MAX_VALUE)
}
