/*
 * Builds its log text lazily, so the message and data size are formatted only when it is invoked.
 */
package app.core

class FileWriteLogMessage(
    val fileName: String,
    val currentFileUri: String,
    val data: List<*>,
) : () -> String {
    override fun invoke(): String =
        "Writing data to file: $fileName, currentFileUri=$currentFileUri, dataSize=${data.size}"
}
