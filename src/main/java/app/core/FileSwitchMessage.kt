/*
 * A callable that builds its file-switch message again on each invocation.
 */
package app.core

class FileSwitchMessage(private val currentFile: String, private val newFile: String) :
    () -> Any {
    override fun invoke(): Any = "New Current file $currentFile is full, switching to new file $newFile"
}
