/*
 * Opens the app's Room database through DatabaseDriverFactory before each test and closes it
 * afterwards, then drives GiftRepositoryImpl through three refreshes. After the first refresh, the
 * rose video is marked as loaded with a local path. The second refresh keeps the same URL and
 * leaves out heart, and it must keep that state and path and leave only rose in the catalog. The
 * third refresh changes the URL and must reset the video to NOT_LOADED with no path.
 */
package app.core

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.sytevel.feature.db.impl.database.LolaRoomDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The gift catalog cache (GiftRepositoryImpl on the app's Room database): a refresh keeps a
 * downloaded video only while its URLs are unchanged, and drops gifts the new list no longer has.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GiftRepositoryCacheTest {
    private lateinit var db: LolaRoomDatabase

    @Before
    fun open() {
        db = DatabaseDriverFactory(ApplicationProvider.getApplicationContext()).getDatabase()
    }

    @After
    fun close() {
        db.close()
    }

    private fun gift(id: String, videoUrl: String) = Gift(
        id = GiftId(id), order = Order(1), name = id, price = Price(10), isFree = false,
        iconUrl = Url("https://cdn.example/$id.png"), animation = GiftAnimation("3d", videoUrl, "", ""),
    )

    @Test
    fun refreshKeepsDownloadedVideoOnlyWhileItsUrlStands() = runBlocking {
        val repository: GiftRepository = GiftRepositoryImpl(db)
        repository.refreshGifts(listOf(gift("rose", "https://cdn.example/rose.mp4"), gift("heart", "")))
        // Records the rose video as downloaded to this path, as a finished download would.
        repository.updateLoadState("rose", MediaType.VIDEO, GiftVideoState.LOADED, "/files/rose.mp4")

        val kept = repository.refreshGifts(listOf(gift("rose", "https://cdn.example/rose.mp4"))).getOrNull()!!.single()
        assertEquals(GiftVideoState.LOADED, kept.videoLoadingState)
        assertEquals("/files/rose.mp4", kept.localVideoPath)
        // heart is absent from the second list, so it is gone from the observed catalog.
        assertEquals(listOf("rose"), repository.observeGifts().first().map { it.id.value })

        val moved = repository.refreshGifts(listOf(gift("rose", "https://cdn.example/rose-2.mp4"))).getOrNull()!!.single()
        assertEquals(GiftVideoState.NOT_LOADED, moved.videoLoadingState)
        assertNull(moved.localVideoPath)
    }
}
