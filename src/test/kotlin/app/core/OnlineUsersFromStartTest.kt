package app.core

import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.launchToHome
import ai.lola.app.testing.signUp
import android.app.Application
import io.socket.client.IO
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J29 from the app's start: Nina is online on the backend (her socket is connected); a signed-up
 * regular user taps the online-now widget on Home and the online users list shows her.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OnlineUsersFromStartTest {
    private val app = LolaAppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun anOnlineUserIsListed() {
        app.start(signedIn = true, username = "Olga")
        app.signUp("olga@example.com", streamer = false)
        val nina = app.createAccount("nina-phone", "Nina")
        app.call("PATCH", "profiles/me", nina.accessToken, """{"birthDate":"1995-05-05T00:00:00.000Z"}""")
        val socket = IO.socket(app.server.endpoints().socketUrl(), IO.Options.builder().setQuery("token=${nina.accessToken}").build())
        socket.connect()
        val ui = app.launchToHome()
        try {
            ui.waitUntil { app.server.isConnected(nina.userId) }
            ui.click(ui.text(Res.string.screenTitle).uppercase())
            ui.waitUntil { app.navigation.state.value is Screen.AppScreen.OnlineUsers }
            ui.waitFor("Nina", 20_000)
        } finally {
            socket.close()
        }
    }
}
