package app.core

/**
 * Creates a failure Outcome from an exception.
 */
fun <T> failure(exception: Throwable): T {
	// Unchecked cast: the Failure itself is returned as T.
	return Outcome.Failure(exception) as T
}

/**
 * Throws the exception if this Outcome is a Failure.
 */
@PublishedApi
internal fun Any?.throwOnFailure() {
	// Any other value, including null, returns normally.
	if (this is Outcome.Failure) throw cause
}
