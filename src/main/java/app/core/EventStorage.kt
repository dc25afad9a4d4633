/*
 * Stores events in files through FileStorage and keeps settings in SharedPreferences, acting as
 * both StorageBackend and EventFileStore. storeCallback serializes and writes each event and keeps
 * any callback in memory under the event's insertId. The sender from createSender gets this object
 * as its storage, so it can later look up and remove those callbacks. Callbacks are never
 * persisted, so they last only as long as this instance.
 */
package app.core

import android.content.SharedPreferences
import java.io.File
import java.io.FileNotFoundException
import org.json.JSONArray
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class EventStorage(
    storageKey: String,
    private val logger: Logger,
    private val preferences: SharedPreferences,
    storageDirectory: File,
    diagnostics: MalformedEventFileReporter,
) : StorageBackend, EventFileStore {
    /**
     * File names take storageKey as their prefix, and file metadata goes to the same preferences
     * used for settings.
     */
    private val storage = FileStorage(
        directory = storageDirectory,
        prefix = storageKey,
        metadataStorage = SharedPrefsStore(preferences),
        logger = logger,
        diagnostics = diagnostics,
    )

    override val filePaths: List<String>
        get() = storage.listFilePaths()

    override suspend fun initialize() = storage.initialize()

    @Throws(FileNotFoundException::class)
    override suspend fun readFile(content: Any?): Any? = storage.read(content as String)

    override fun createSender(
        pipeline: EventPipeline,
        config: Configuration,
        scope: CoroutineScope,
        storageDispatcher: CoroutineDispatcher,
    ): Sender = EventSender(
        storage = this,
        pipeline = pipeline,
        config = config,
        scope = scope,
        storageDispatcher = storageDispatcher,
        logger = logger,
    )

    override fun writeEvents(filePath: String, events: JSONArray) {
        storage.writeEvents(filePath, events)
    }

    override fun deleteFile(filePath: String) {
        storage.deleteFile(filePath)
    }

    override suspend fun storeCallback(event: BaseEvent) {
        val serializedEvent = EventSerializer.serialize(event)
        storage.writeEvent(serializedEvent)
        val callback = event.callback
        // A callback is kept only when the event also has an insertId. Without one, the event is
        // still written but its callback is dropped, and a repeated insertId replaces the earlier
        // callback.
        if (callback != null) {
            val insertId = event.insertId
            if (insertId != null) {
                callbacks[insertId] = callback
            }
        }
    }

    override fun removeCallback(insertId: String) {
        callbacks.remove(insertId)
    }

    /**
     * Clears only the event files; preferences and in-memory callbacks stay as they are.
     */
    fun reset() {
        storage.clear()
    }

    override suspend fun putPreference(key: StorageBackend.StorageKey, value: String) {
        // apply() writes to disk in the background, but getPreference sees the new value right
        // away.
        preferences.edit().putString(key.rawValue, value).apply()
    }

    override fun getPreference(key: StorageBackend.StorageKey): String? {
        return preferences.getString(key.rawValue, null)
    }

    suspend fun removePreference(key: StorageBackend.StorageKey) {
        preferences.edit().remove(key.rawValue).apply()
    }

    override fun fileExists(filePath: String): Boolean = storage.fileExists(filePath)

    override fun getCallback(insertId: String): ((BaseEvent, Boolean, String) -> Unit)? {
        return callbacks[insertId]
    }

    /**
     * Held in memory only and keyed by insertId; entries are removed only through removeCallback.
     */
    private val callbacks = mutableMapOf<String, (BaseEvent, Boolean, String) -> Unit>()
}
