/*
 * Throwable helpers for suppression via PlatformCompat and for stack traces as text.
 */
package app.core

import java.io.PrintWriter
import java.io.StringWriter

fun Throwable.addSuppressed(exception: Throwable) {
    // Skips self-suppression, which the JVM rejects with an exception.
    if (this !== exception) PlatformCompat.current.addSuppressed(this, exception)
}

fun Throwable.suppressedExceptions(): List<Throwable> = PlatformCompat.current.getSuppressed(this)

fun Throwable.stackTraceString(): String {
    val stringWriter = StringWriter()
    val printWriter = PrintWriter(stringWriter)
    printStackTrace(printWriter)
    // Flushing makes everything printed reach the StringWriter before it is read.
    printWriter.flush()
    return stringWriter.toString()
}
