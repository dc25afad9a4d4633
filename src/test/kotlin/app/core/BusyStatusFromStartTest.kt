package app.core

import ai.lola.app.testing.LolaAppHarness
import android.app.Application
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J48 from the app's start: the signed-in user switches busy status on in the connection-mode
 * settings and saves; the backend then refuses a second user's private call to them as busy.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BusyStatusFromStartTest {
    private val harness = LolaAppHarness()

    @After
    fun stop() = harness.stop()

    @Test
    fun aBusyUserIsNotRung() {
        harness.start()
        val me = harness.account!!
        val anna = harness.createAccount("anna-busy", "Anna")
        harness.launchMain()

        // The connection-mode screen's store, as the settings screen gets it.
        val settings = harness.koin.get<ChatHubStore>()
        settings.onEvent(ChatHubEvent.BusyStatusChanged(true))
        settings.onEvent(ChatHubEvent.ClickSave)
        val profile = harness.koin.get<PersonalProfileRepository>()
        harness.waitUntil { profile.profileState.value.busyStatusEnabled }

        val refused = runCatching {
            harness.call("POST", "call/init", anna.accessToken, """{"recipientId":"${me.userId}","callType":"PRIVATE"}""")
        }.exceptionOrNull()
        assertTrue(refused.toString(), refused?.message.orEmpty().contains("USER_BUSY"))
    }
}
