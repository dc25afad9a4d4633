package app.core

import java.io.File
import java.io.FileNotFoundException

/** Selects the stored data files of [FlushController.storage] that are pending. */
internal class StoredFileCleaner(private val holder: FlushController) {

    /**
     * Collects the stored files other than the current one into [FlushController.pending];
     * if there are none and the current file exists, clears the storage and makes the current file pending.
     */
    fun clean() {
        try {
            val storage = holder.storage
            val currentFile = storage.preferences.getString("persistent-storage-current-file-uri", null)
            // A null listing, such as a missing directory, becomes an empty list.
            val files = storage.directory.listFiles()?.map(File::getName).orEmpty()
            // When no current file is stored, every file in the directory counts.
            val unknownFiles = files.filterNot { it == currentFile }
            holder.logger.send(PrepareUploadLogMessage(unknownFiles, currentFile))
            tryMk2(unknownFiles, currentFile, storage)
        } catch (ex: FileNotFoundException) {
            ex.message?.let { holder.logger.report(MissingEventFileMessage(it)) }
        }
    }

    private fun tryMk2(
        unknownFiles: List<String>,
        currentFile: String?,
        storage: PersistentStorage
    ) {
        // The current file becomes pending only when no other files exist.
        val filesToRemove = unknownFiles.ifEmpty {
            if (currentFile == null) {
                emptyList()
            } else {
                val file = File(storage.directory, currentFile)
                // A missing current file is reported and yields -1, so storage is kept and nothing
                // is pending.
                val size = if (!file.exists()) {
                    storage.logger.report(DataBlockNotFoundLambda(currentFile))
                    -1L
                } else {
                    file.length()
                }
                if (size >= 0L) {
                    storage.clear()
                    listOf(currentFile)
                } else {
                    emptyList()
                }
            }
        }
        // pending is replaced, never appended to.
        holder.pending = filesToRemove
    }

}
