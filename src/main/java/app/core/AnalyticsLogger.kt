package app.core

/**
 * The analytics logger: a level below which messages are dropped, and one call per level.
 */
interface AnalyticsLogger {
    var logMode: LogMode

    fun debug(message: String)

    fun info(message: String)

    fun warn(message: String)

    fun error(message: String)
}
