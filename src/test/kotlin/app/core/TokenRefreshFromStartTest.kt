package app.core

import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.launchToHome
import ai.lola.app.testing.openOwnProfile
import android.app.Application
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J24 from the app's start: the stored access token has expired on the backend by the time the app
 * starts. The backend's 401 makes the app refresh its tokens (POST auth/refresh), store the new
 * ones and go on: the own profile loads with the new token, which the backend knows as the user's.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TokenRefreshFromStartTest {
    private val app = LolaAppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun anExpiredTokenIsRefreshedAndUsed() {
        app.start(signedIn = true, username = "Rita")
        // The app holds a session whose access token lives 2 s.
        app.server.setAccessTokenTtlMillis(2_000)
        val session = app.call("POST", "auth/refresh", null, """{"refreshToken":"${app.account!!.refreshToken}"}""")
        val expired = session["accessToken"]!!.jsonPrimitive.content
        runBlocking { app.koin.get<TokenManager>().saveTokens(expired, session["refreshToken"]!!.jsonPrimitive.content) }
        Thread.sleep(2_500)
        app.server.setAccessTokenTtlMillis(3_600_000)
        val ui = app.launchToHome()

        ui.openOwnProfile(app)
        ui.waitFor("Rita")
        val token = runBlocking { app.koin.get<TokenManager>().getAccessToken() }
        assertNotEquals(expired, token)
        assertEquals(app.account!!.userId, app.server.userIdForToken(token))
    }
}
