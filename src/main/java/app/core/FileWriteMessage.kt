/*
 * Builds a log message from the referenced file's path and size, read only when invoked; `!!`
 * throws if unset.
 */
package app.core

import java.io.File

import kotlin.jvm.internal.Ref

class FileWriteMessage(
    private val fileRef: Ref.ObjectRef<File?>,
) : () -> String {
    override fun invoke() = buildString {
        append("Wrote to file: ")
        append(fileRef.element!!.path)
        append(" size=")
        append(fileRef.element!!.length())
    }
}
