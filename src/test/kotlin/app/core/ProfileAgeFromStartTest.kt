package app.core

import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.launchToHome
import ai.lola.app.testing.openOwnProfile
import android.app.Application
import java.time.Instant
import java.time.LocalDate
import java.time.Period
import java.time.ZoneId
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * From the app's start: the signed-in user was born on 1995-05-05 (the backend answers the date as
 * midnight UTC); her own profile shows her name with her age in completed years.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileAgeFromStartTest {
    private val app = LolaAppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun theOwnProfileShowsTheAgeFromTheBirthDate() {
        app.start(signedIn = true, username = "Anna")
        val born = Instant.parse("1995-05-05T00:00:00Z").atZone(ZoneId.systemDefault()).toLocalDate()
        val ui = app.launchToHome()

        ui.openOwnProfile(app)
        ui.waitFor("Anna, ${Period.between(born, LocalDate.now()).years}")
    }
}
