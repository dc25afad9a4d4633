/*
 * Callable object that returns a fixed warning about an invalid sessionId.
 */
package app.core

internal object InvalidSessionIdMessage : () -> String {
  override fun invoke(): String =
      "Session is not being recorded due to invalid sessionId. sessionId must be a positive integer, usually Date().time."
}
