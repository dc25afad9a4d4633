/*
 * Two updates go through one BeautyFiltersStorage, and a second instance over the same DataStore
 * reads them back, so the check covers both chaining and persistence. The scope and the temp
 * directory are torn down in finally.
 */
package app.core

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Beauty filters (J39): the options chosen on the beauty screen are kept as JSON in DataStore, and
 * each update transforms the stored options, not the defaults.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BeautyFiltersStorageTest {

    @Test
    fun updatesBuildOnTheStoredOptionsAndAreReadBack() = runBlocking {
        val dir: File = Files.createTempDirectory("beauty").toFile()
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        try {
            val dataStore = PreferenceDataStoreFactory.create(scope = scope) { File(dir, "settings.preferences_pb") }
            val writer: ReportOptionsStorage = BeautyFiltersStorage(dataStore)
            writer.updateOptions { it.copy(preset = BeautyPreset.Whiten) }
            writer.updateOptions { it.copy(x = 0.5f) }

            val reader: ReportOptionsStorage = BeautyFiltersStorage(dataStore)
            // Waits at most 5 s for an emission carrying Whiten; first skips any earlier state.
            val read = withTimeout(5_000) { reader.state.first { it.preset == BeautyPreset.Whiten } }
            // Both changes must be present. Had the x update started from the defaults, preset
            // would have been reset and the wait above would time out.
            assertEquals(BeautyOptions.defaultOptions().copy(preset = BeautyPreset.Whiten, x = 0.5f), read)
        } finally {
            // Cancelling the scope stops DataStore's coroutines before the directory holding its
            // file is deleted.
            scope.cancel()
            dir.deleteRecursively()
        }
    }
}
