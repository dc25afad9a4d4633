package app.core

import ai.lola.app.MainActivity
import ai.lola.app.feature.main.ui.DefaultMainComponent
import ai.lola.app.feature.main.ui.MainComponentBase.MainChild
import ai.lola.app.root.ui.RootComponent
import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.signUp
import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J19 from the app's start: from Nora's chat room the user opens her profile and blocks her there,
 * reason Fake profile. The main stack then drops every screen about Nora, the chat room below too.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [MainThreadPixelCopy::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BlockFromProfileClearsScreensTest {
    private val app = LolaAppHarness()

    @After
    fun stop() = app.stop()

    /** The users the main stack's screens are about, bottom to top (null for screens about no one). */
    private fun ActivityController<MainActivity>.stackUserIds(): List<String?> {
        val main = get().rootChildren().filterIsInstance<RootComponent.ChildInstance.MainChild>().last().component
        return main.childStack.value.items.map { (it.configuration as DefaultMainComponent.NavPoint).userId }
    }

    @Test
    fun blockFromProfileClosesNorasRoomBelowIt() {
        app.start()
        app.signUp("${app.account!!.userId}@example.com", streamer = true)
        val nora = app.createAccount("clear-nora", "Nora")
        app.server.sendMessage(nora.userId, app.account!!.userId, """[{"type":"text","text":"Send me your number"}]""")
        val started = app.launchToHome()
        val ui = started.ui
        app.navigation.sendRequest(NavigationRequest(listOf(Screen.AppScreen.ChatRequests to null)))
        ui.click("Nora")
        ui.waitUntil { started.main.mainChild() is MainChild.ChatRoomChild }
        ui.settle()
        ui.click("Nora")
        ui.waitUntil { started.main.mainChild() is MainChild.VpnChild }
        assertEquals(listOf(nora.userId, nora.userId), started.main.stackUserIds().filterNotNull())

        ui.clickTopBarIcon()
        ui.click(ui.text(Res.string.block_user))
        ui.click("Fake profile")
        ui.click(ui.text(Res.string.continue_))

        ui.waitUntil(30_000) { app.server.reports().isNotEmpty() }
        ui.waitUntil { started.main.mainChild() !is MainChild.VpnChild }
        assertEquals(emptyList<String>(), started.main.stackUserIds().filterNotNull())
    }
}
