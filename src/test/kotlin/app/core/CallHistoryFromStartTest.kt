package app.core

import ai.lola.app.testing.LolaAppHarness
import android.app.Application
import androidx.paging.PagingSource
import com.sytevel.feature.db.impl.database.LolaRoomDatabase
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J47 from the app's start: Anna calls and hangs up before the user answers; the call history,
 * opened from Home, fetches the list (GET call/list) and the app stores her call as a missed call
 * in its database, which the history screen pages from.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CallHistoryFromStartTest {
    private val harness = LolaAppHarness()

    @After
    fun stop() = harness.stop()

    @Test
    fun aMissedCallIsListed() {
        val (ui, activity, anna) = harness.startCallerOnHome()
        val callId = harness.privateCallFrom(anna)
        harness.awaitScreen(ui, Screen.AppScreen.CallFlow.Incoming)
        harness.server.endCall(anna.userId, callId)
        harness.awaitScreen(ui, Screen.AppScreen.Home)

        activity.home().dispatchEvent(HomeUiEvent.OnClickCallHistory)
        harness.awaitScreen(ui, Screen.AppScreen.CallHistory)
        val stored = CallHistoryStorage(harness.koin.get<LolaRoomDatabase>())
        var calls = emptyList<CallHistoryWithUser>()
        ui.waitUntil(30_000) {
            // Lays the screen out, as a device's frames do: the list, which loads the calls, is composed in
            // the Scaffold's measure pass, and Robolectric's frames may not come for it.
            ui.nodes()
            calls = harness.await {
                val page = stored.getCallHistoryPagingSource()
                    .load(PagingSource.LoadParams.Refresh(key = null, loadSize = 20, placeholdersEnabled = false))
                (page as PagingSource.LoadResult.Page).data
            }
            calls.isNotEmpty()
        }
        assertEquals(listOf(callId), calls.map { it.call.callId })
        assertEquals("Anna", calls.single().user.username)
        assertEquals(CallType.Missed.name, calls.single().call.callType)
    }

    /**
     * J47: opening the history marks its missed calls as seen; a missed call after that puts the badge on
     * Home's call-history button, and opening the history again takes it off.
     */
    @Test
    fun aMissedCallAfterTheHistoryWasOpenedBadgesHome() {
        val (ui, activity, anna) = harness.startCallerOnHome()
        val lastSeen = harness.koin.get<LastSeenMissedCallSource>()
        fun missedCall(): String {
            val callId = harness.privateCallFrom(anna)
            harness.awaitScreen(ui, Screen.AppScreen.CallFlow.Incoming)
            harness.server.endCall(anna.userId, callId)
            harness.awaitScreen(ui, Screen.AppScreen.Home)
            return callId
        }
        fun openHistoryAndBack(callId: String) {
            activity.home().dispatchEvent(HomeUiEvent.OnClickCallHistory)
            harness.awaitScreen(ui, Screen.AppScreen.CallHistory)
            ui.waitUntil(30_000) { ui.nodes(); harness.await { lastSeen.observeLastSeenId().first() } == callId }
            ui.pressBack()
            harness.awaitScreen(ui, Screen.AppScreen.Home)
        }
        openHistoryAndBack(missedCall())
        val second = missedCall()
        ui.waitUntil { activity.home().stateFlow.value.hasMissedCallBadge }
        openHistoryAndBack(second)
        ui.waitUntil { !activity.home().stateFlow.value.hasMissedCallBadge }
    }

    /** Back from the history returns to Home; back on Home, the first screen, is left to the system. */
    @Test
    fun backOnHomeAfterTheHistoryClosesTheApp() {
        harness.start(signedIn = true)
        val (ui, activity) = harness.launchToHome().let { it.ui to it.main }
        activity.home().dispatchEvent(HomeUiEvent.OnClickCallHistory)
        harness.awaitScreen(ui, Screen.AppScreen.CallHistory)
        ui.pressBack()
        harness.awaitScreen(ui, Screen.AppScreen.Home)
        ui.pressBack()
        assertTrue(activity.get().isFinishing)
    }
}
