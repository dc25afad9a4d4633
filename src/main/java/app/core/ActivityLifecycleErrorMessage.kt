/*
 * Builds a lazily rendered error message for a failed lifecycle-callback registration.
 */
package app.core

class ActivityLifecycleErrorMessage(
    val error: Throwable,
) : () -> String {
    override fun invoke(): String = "Error registering activity lifecycle callbacks: $error"
}
