package app.core

import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.launchToHome
import ai.lola.app.testing.signUp
import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Random matching from the app's start (J40, J41): a signed-up user taps Start matching on Home.
 * With Anna already waiting on the backend, the two are paired into a public call and the app
 * goes on to the match, whose screen shows her name and age; a user reported by three others in
 * the last day gets the ban screen instead, which "I understand" closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MatchingFromStartTest {
    private val harness = LolaAppHarness()

    @After
    fun stop() = harness.stop()

    @Test
    fun aWaitingUserIsMatched() {
        harness.start()
        harness.signUp("matcher@example.com", streamer = true)
        val me = harness.account!!
        val anna = harness.createAccount("anna-waiting", "Anna")
        harness.server.startMatching(anna.userId, "both")
        val ui = harness.launchToHome()
        ui.waitUntil { harness.server.isConnected(me.userId) }

        ui.click(ui.text(Res.string.startMatching))
        ui.waitUntil(30_000) { harness.server.callsOf(me.userId).isNotEmpty() }
        val call = harness.server.callsOf(me.userId).single()
        assertEquals(setOf(me.userId, anna.userId), setOf(call.callerId, call.calleeId))
        assertEquals("PUBLIC", call.visibility)
        ui.waitUntil {
            harness.navigation.state.value.let { it == Screen.AppScreen.MatchingFlow.AcceptNext || it == Screen.AppScreen.MatchingFlow.Connecting }
        }
        ui.waitUntil(30_000) { ui.texts().any { it.matches(Regex("Anna, \\d+")) } }
        harness.screenshot("matching-matched")
    }

    @Test
    fun aReportedUserGetsTheBanScreen() {
        harness.start()
        harness.signUp("reported@example.com", streamer = true)
        val me = harness.account!!
        repeat(3) {
            val reporter = harness.createAccount("reporter-$it", "Reporter $it")
            harness.call("POST", "reports", reporter.accessToken, """{"targetId":"${me.userId}","reason":"spam"}""")
        }
        val ui = harness.launchToHome()
        ui.waitUntil { harness.server.isConnected(me.userId) }

        ui.click(ui.text(Res.string.startMatching))
        ui.waitFor(ui.text(Res.string.approvedcal_title), 30_000)
        harness.screenshot("matching-ban")
        assertEquals(null, harness.server.matchingFilterOf(me.userId))

        ui.click(ui.text(Res.string.btn_zarmut))
        ui.waitUntil { harness.navigation.state.value == Screen.AppScreen.Home }
        assertTrue(harness.server.callsOf(me.userId).isEmpty())
    }
}
