/*
 * Closed set of failure kinds; all but PlatformNotSupported also carry an optional causing
 * throwable.
 */
package app.core

sealed class Failure {

    data class InitializationError(val message: String, val throwable: Throwable?) : Failure()

    data class PermissionError(val message: String, val throwable: Throwable?) : Failure()

    data class PlatformNotSupported(val message: String) : Failure()

    data class MonitoringError(val message: String, val throwable: Throwable?) : Failure()
}
