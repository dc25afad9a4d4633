/*
 * These tests run under Robolectric against the app's Room database, which is opened before each
 * test and closed after it. Each refresh runs CallHistoryRemoteMediator with a fake API that
 * answers with one fixed page and `hasNext = false`, so the mediator writes that page into
 * CallHistoryStorage. `loadAll` then reads the first 20 rows back through the storage's paging
 * source. The tests check three things: stored rows carry the joined user, a second refresh
 * replaces the earlier rows, and a prepend before a mid-list refresh returns the rows just above
 * it.
 */
package app.core

import android.app.Application
import androidx.paging.LoadType
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.test.core.app.ApplicationProvider
import com.sytevel.feature.db.impl.database.LolaRoomDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A page of the call list fetched by CallHistoryRemoteMediator is stored through
 * CallHistoryStorage in the app's Room database and comes back from its paging source joined with
 * the callers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CallHistoryStorageTest {
    private lateinit var db: LolaRoomDatabase

    @Before
    fun open() {
        db = DatabaseDriverFactory(ApplicationProvider.getApplicationContext()).getDatabase()
    }

    @After
    fun close() {
        db.close()
    }

    /**
     * Only the call id, user id, name and type vary between calls. The duration is always 65,
     * which is why the stored duration is expected to read 65.
     */
    private fun call(id: String, userId: String, name: String, type: String) = CallHistoryDataResponse(
        id = id,
        user = OnlineUsersDataResponse(
            id = userId, humanReadableId = 7, username = name, birthDate = "2000-01-01",
            avatar = null, stories = emptyList(),
        ),
        type = type,
        duration = 65,
    )

    /** Answers every request with [calls] as the only page. */
    private fun api(calls: List<CallHistoryDataResponse>) = object : CallHistoryApi {
        // The limit and token are ignored, so every request gets the same single page marked as
        // having no next page.
        override suspend fun listCalls(limit: Int, token: String?): ApiResult<ChatMessagesPage<CallHistoryDataResponse>> =
            ApiResult.Success(PagedResponse(data = calls, hasNext = false))
    }

    /**
     * The paging state has no loaded pages, no anchor position, a page size of 20 and zero leading
     * placeholders, so it stands for a refresh of an empty list.
     */
    private suspend fun refresh(calls: List<CallHistoryDataResponse>, storage: CallHistoryStorage): RemoteMediator.MediatorResult =
        CallHistoryRemoteMediator(api(calls), storage).load(
            LoadType.REFRESH,
            PagingState(emptyList(), null, PagingConfig(pageSize = 20), 0),
        )

    private suspend fun loadAll(storage: CallHistoryStorage): List<CallHistoryWithUser> {
        // A null key loads from the start of the stored list. The cast below fails the test if the
        // source answers with an error or an invalid result instead of a page.
        val result = storage.getCallHistoryPagingSource()
            .load(PagingSource.LoadParams.Refresh(key = null, loadSize = 20, placeholdersEnabled = false))
        return (result as PagingSource.LoadResult.Page).data
    }

    @Test
    fun fetchedCallsAreStoredWithTheirUsersAndARefreshReplacesThem() = runBlocking {
        val storage = CallHistoryStorage(db)
        val first = refresh(
            listOf(call("c1", "u1", "Ann", "incoming"), call("c2", "u2", "Bob", "missed"), call("c3", "u2", "Bob", "unknown")),
            storage,
        )
        // The fake page has `hasNext = false`, so the mediator is expected to report that the end
        // of pagination was reached.
        assertTrue((first as RemoteMediator.MediatorResult.Success).endOfPaginationReached)

        // The call of an unknown type is dropped.
        val rows = loadAll(storage).associateBy { it.call.callId }
        // Three calls were sent, but only c1 and c2 come back, because c3's type is "unknown".
        assertEquals(setOf("c1", "c2"), rows.keys)
        // User u2 is attached to both c2 and c3, and the joined row for c2 carries that user's
        // name.
        assertEquals("Bob", rows.getValue("c2").user.username)
        // The type string "missed" is stored as the name of the CallType.Missed constant.
        assertEquals(CallType.Missed.name, rows.getValue("c2").call.callType)
        // The Int duration 65 from the response is read back from storage as the Long 65.
        assertEquals(65L, rows.getValue("c1").call.duration)

        refresh(listOf(call("c4", "u1", "Ann", "outgoing")), storage)
        // The second page holds only c4, so c1 and c2 must be gone after this refresh.
        assertEquals(listOf("c4"), loadAll(storage).map { it.call.callId })
    }

    @Test
    fun aPageLoadedBeforeARefreshedPageHoldsTheRowsJustAboveIt() = runBlocking {
        val storage = CallHistoryStorage(db)
        refresh((1..5).map { call("c$it", "u$it", "User$it", "incoming") }, storage)
        val all = loadAll(storage).map { it.call.callId }

        // A refresh at row 3 (as after scrolling), then the page before it.
        val source = storage.getCallHistoryPagingSource()
        // The refresh starts at key 3 and loads 3 rows. Its `prevKey` is the key that a prepend
        // must use to load the rows before it.
        val refreshed = source.load(PagingSource.LoadParams.Refresh(key = 3, loadSize = 3, placeholdersEnabled = false))
            as PagingSource.LoadResult.Page
        val before = source.load(PagingSource.LoadParams.Prepend(key = refreshed.prevKey!!, loadSize = 2, placeholdersEnabled = false))
            as PagingSource.LoadResult.Page
        // With five rows stored in the order `all`, the refresh at offset 3 starts at `all[3]`. A
        // prepend of 2 rows ending just before offset 3 therefore covers offsets 1 and 2, which is
        // `all.subList(1, 3)`.
        assertEquals(all.subList(1, 3), before.data.map { it.call.callId })
    }
}
