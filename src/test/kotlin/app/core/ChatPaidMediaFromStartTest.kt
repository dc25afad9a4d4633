package app.core

import ai.lola.app.testing.LolaAppHarness
import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J54 from the app's start: Nora sends a paid photo priced as her Heart gift. In her room the photo
 * is locked; the user taps it and confirms the unlock in the premium sheet: the backend charges the
 * price once and the photo is unlocked for the user.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatPaidMediaFromStartTest {
    private val app = LolaAppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun lockedPhotoIsUnlockedForItsPrice() {
        app.start()
        app.registerAndBuyCoins(300)
        val me = app.account!!
        val nora = app.createAccount("paid-nora", "Nora")
        val photo = app.endpoints.restBaseUrl() + "media/paid-photo.png"
        app.server.sendMessage(nora.userId, me.userId, """[{"type":"image","url":"$photo","contentType":"paid","giftId":"heart"}]""")
        val room = app.openChatRoom(nora, "Nora")
        val ui = room.ui

        ui.tapMessage()
        ui.click(ui.text(ColorResources.premiumMessageUnlockString()))

        ui.waitUntil(30_000) { app.server.balanceOf(me.userId) == 275L }
        ui.settle()
        assertEquals(275L, app.server.balanceOf(me.userId))
    }
}
