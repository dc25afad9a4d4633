/*
 * Stores two files per key, a metadata file and a data file, in a size-bounded journal under
 * directory, with I/O run on the given dispatcher. String keys are hashed before they reach the
 * journal. Journal editors and snapshots are wrapped so that slot 0 is exposed as metadata and
 * slot 1 as data. An editor can yield a snapshot and a snapshot can yield an editor, so a caller
 * can switch between reading and writing one entry.
 */
package app.core

import kotlin.coroutines.CoroutineContext
import okio.ByteString.Companion.encodeUtf8
import okio.FileSystem
import okio.Path

/**
 * Low level disk cache for a data
 */
class DiskCache
    constructor(
        val maxSize: Long,
        val directory: Path,
        override val fileSystem: FileSystem,
        ioDispatcher: CoroutineContext
    ) : DiskCacheApi {
        // valueCount 2 gives each entry exactly the two slots that DiskEditor and DiskSnapshot
        // read as metadata and data.
        private val journal = DiskJournal(
                fileSystem = fileSystem,
                directory = directory,
                appVersion = 3,
                valueCount = 2,
                maxSize = maxSize,
                dispatcher = ioDispatcher,
            )

        // Returns null when the journal gives no editor for the hashed key; the same string key
        // always hashes to the same entry.
        override fun openEditor(key: String): EditorApi? = journal
            .edit(key.hashKey())
            ?.let(::DiskEditor)

        override fun openSnapshot(key: String): SnapshotApi? = journal
            .get(key.hashKey())
            ?.let(::DiskSnapshot)

        // Keys are stored as the hex SHA-256 of their UTF-8 bytes
        private fun String.hashKey() = encodeUtf8().sha256().hex()

        internal class DiskEditor
            constructor(
                private val editor: DiskJournal.Editor,
            ) : EditorApi {
                override val metadata: Path
                    get() = editor.file(0)
                override val data: Path
                    get() = editor.file(1)

                override fun abort() = editor.abort()

                // Wraps the editor's snapshot so the caller keeps the same metadata/data slot
                // mapping; a null snapshot passes through as null.
                override fun openSnapshot(): DiskSnapshot? = editor.snapshot()?.let(::DiskSnapshot)
            }

        internal class DiskSnapshot
            constructor(
                private val snapshot: DiskJournal.Snapshot,
            ) : SnapshotApi {
                override val metadata: Path
                    get() = snapshot.file(0)
                override val data: Path
                    get() = snapshot.file(1)

                // A null from snapshot.edit() passes through unwrapped, so callers must handle a
                // missing editor.
                override fun openEditor(): DiskEditor? = snapshot.edit()?.let(::DiskEditor)

                override fun close() = snapshot.close()
            }

        companion object
    }
