/*
 * A no-argument function that returns a message embedding the wrapped error.
 */
package app.core

class SnapshotErrorLambda(private val error: Throwable) : () -> Any? {
  override fun invoke(): Any? = "Error processing snapshot: $error"
}
